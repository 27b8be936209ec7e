/*
 * Coroutine body that shares the fragment's current sticker through the system chooser and returns
 * a Boolean saying whether that worked. It makes an images folder under the app cache and creates
 * a temp file there. It then downloads the sticker's file through Glide, copies it into the temp
 * file, and turns that file into a content URI from the app's .provider FileProvider. If the URI
 * cannot be made, the result is false, and any throwable along the way also gives false instead of
 * propagating.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import stickers.emojis.R;
import stickers.emojis.data.GlideApp;
import stickers.emojis.frg.MyStickerDetailsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "stickers.emojis.frg.MyStickerDetailsFragment$shareSticker$2", f = "MyStickerDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareStickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the first argument passed to create, the CoroutineScope; invokeSuspend does not read
    // it.
    public Object scope;
    public final MyStickerDetailsFragment fragment;

    public ShareStickerCoroutine(MyStickerDetailsFragment myStickerDetailsFragment, Continuation<? super ShareStickerCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = myStickerDetailsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        ShareStickerCoroutine shareStickerCoroutine = new ShareStickerCoroutine(this.fragment, (Continuation) continuation2);
        shareStickerCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) shareStickerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareStickerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MyStickerDetailsFragment myStickerDetailsFragment = this.fragment;
        boolean z = true;
        // mkdirs runs only when the folder is missing; if the folder still does not exist,
        // createTempFile throws and the catch below turns that into false.
        File file = new File(myStickerDetailsFragment.requireContext().getCacheDir().getAbsolutePath(), "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            // Prefix is the pack id and suffix is the sticker file name, so the name is packId,
            // then random digits, then fileName; a prefix shorter than three characters makes
            // createTempFile throw IllegalArgumentException.
            File createTempFile = File.createTempFile(myStickerDetailsFragment.getStickerDetails().sticker.getPackId(), myStickerDetailsFragment.getStickerDetails().sticker.getFileName(), file);
            // submit().get() blocks the running thread until Glide has the downloaded file on
            // disk.
            File f = GlideApp.with(myStickerDetailsFragment).downloadOnly().load(myStickerDetailsFragment.getStickerDetails().sticker.getFileUri()).submit().get();
            Intrinsics.checkNotNullExpressionValue(f, "f");
            Intrinsics.checkNotNullExpressionValue(createTempFile, "file");
            myStickerDetailsFragment.copyFile(f, createTempFile);
            Uri uri = null;
            try {
                // The authority is the package name plus .provider; getUriForFile throws
                // IllegalArgumentException for a file outside the provider's configured paths,
                // which leaves uri null.
                uri = FileProvider.getUriForFile(myStickerDetailsFragment.requireContext(), myStickerDetailsFragment.requireContext().getPackageName() + ".provider", createTempFile);
            } catch (IllegalArgumentException e) {
                createTempFile.toString();
                e.printStackTrace();
            }
            if (uri == null) {
                z = false;
            } else {
                Intent intent = new Intent("android.intent.action.SEND");
                // NEW_TASK with CLEAR_TOP starts the share flow as its own task, and
                // READ_URI_PERMISSION lets the receiving app open the content URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type comes from the content resolver for the provider URI; if getType
                // returns null, no type is set.
                intent.setDataAndType(uri, myStickerDetailsFragment.requireActivity().getContentResolver().getType(uri));
                intent.putExtra("android.intent.extra.STREAM", uri);
                myStickerDetailsFragment.startActivity(Intent.createChooser(intent, myStickerDetailsFragment.getString(R.string.btn_share)));
            }
            return Boolean.valueOf(z);
        } catch (Throwable th) {
            th.getMessage();
            return Boolean.FALSE;
        }
    }
}
