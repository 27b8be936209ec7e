/*
 * Coroutine body that shares the fragment's current sticker through a chooser and reports whether
 * the chooser was started. invokeSuspend downloads the sticker through Glide, retrying once with
 * the fragment's fallback URL, and writes it into a temp file under the cache images directory. It
 * then turns that file into a content URI with FileProvider and fires an ACTION_SEND chooser. The
 * result is true when the chooser starts, and false when no URI could be made or any step throws.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import stickers.emojis.data.GlideApp;
import stickers.emojis.frg.StickerDetailsFragment;
import kotlin.Result;

@DebugMetadata(c = "stickers.emojis.frg.StickerDetailsFragment$shareSticker$2", f = "StickerDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareStickerCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final StickerDetailsFragment fragment;

    public ShareStickerCoroutine3(StickerDetailsFragment stickerDetailsFragment, Continuation<? super ShareStickerCoroutine3> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = stickerDetailsFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ShareStickerCoroutine3 shareStickerCoroutine3 = new ShareStickerCoroutine3(this.fragment, (Continuation) continuation);
        shareStickerCoroutine3.scope = obj;
        return (Continuation<Unit>) (Continuation) shareStickerCoroutine3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareStickerCoroutine3) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object result;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StickerDetailsFragment stickerDetailsFragment = this.fragment;
        // The images directory is created on demand and the mkdirs result is ignored, so if
        // creation fails, createTempFile is the call that throws.
        File file = new File(stickerDetailsFragment.requireContext().getCacheDir().getAbsolutePath(), "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            // The pack id is the prefix and the file name the suffix; File.createTempFile inserts
            // a random part between them and throws if the prefix is shorter than three
            // characters.
            File createTempFile = File.createTempFile(stickerDetailsFragment.getArgs().getSticker().getPackId(), String.valueOf(stickerDetailsFragment.getArgs().getSticker().getFileName()), file);
            File f;
            try {
                // get() blocks the current thread until the download finishes. Any failure on the
                // primary URI triggers one attempt with getFallbackUrl, and a failure of that
                // attempt reaches the outer catch.
                f = GlideApp.with(stickerDetailsFragment).downloadOnly().load(stickerDetailsFragment.getArgs().getSticker().getFileUri()).placeholder(android.R.drawable.progress_indeterminate_horizontal).error(android.R.drawable.stat_notify_error).submit().get();
            } catch (Exception e) {
                f = GlideApp.with(stickerDetailsFragment).downloadOnly().load(stickerDetailsFragment.getFallbackUrl(stickerDetailsFragment.getArgs().getSticker().getFileUri())).placeholder(android.R.drawable.progress_indeterminate_horizontal).error(android.R.drawable.stat_notify_error).submit().get();
            }
            Intrinsics.checkNotNullExpressionValue(f, "f");
            Intrinsics.checkNotNullExpressionValue(createTempFile, "file");
            StickerDetailsFragment.writeFileToUri(stickerDetailsFragment, f, createTempFile);
            Uri uri;
            try {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // the app declares; an IllegalArgumentException here gives a null URI and a false
                // result.
                uri = FileProvider.getUriForFile(stickerDetailsFragment.requireContext(), stickerDetailsFragment.requireContext().getPackageName() + ".provider", createTempFile);
            } catch (IllegalArgumentException e) {
                createTempFile.toString();
                e.printStackTrace();
                uri = null;
            }
            boolean shared;
            if (uri == null) {
                shared = false;
            } else {
                Intent intent = new Intent("android.intent.action.SEND");
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI, and
                // the MIME type comes from the content resolver for that URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, stickerDetailsFragment.requireActivity().getContentResolver().getType(uri));
                intent.putExtra("android.intent.extra.STREAM", uri);
                stickerDetailsFragment.startActivity(Intent.createChooser(intent, stickerDetailsFragment.getString(stickers.emojis.R.string.btn_share)));
                shared = true;
            }
            result = shared;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Example: an IOException becomes a Failure, so error is non-null and false is returned;
        // on success the stored Boolean is returned.
        boolean succeeded = !(result instanceof Result.Failure);
        if (succeeded) {
            return ((Boolean) result).booleanValue();
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            error.getMessage();
            return Boolean.FALSE;
        }
        return succeeded;
    }
}
