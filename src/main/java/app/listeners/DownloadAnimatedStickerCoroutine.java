package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import stickers.emojis.data.GlideApp;
import stickers.emojis.frg.MyStickerDetailsFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "stickers.emojis.frg.MyStickerDetailsFragment$downloadAnimatedSticker$2", f = "MyStickerDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadAnimatedStickerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final MyStickerDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadAnimatedStickerCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MyStickerDetailsFragment fragment = this.fragment;
        // The folder is Pictures/<app name>, created with its parents if it is missing.
        File file = new File((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/" + fragment.getString(stickers.emojis.R.string.app_name)));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is packId + "_" + fileName; ids "p1" and "a.webp" give "p1_a.webp".
        File file1 = new File(file, (fragment.getStickerDetails().sticker.getPackId() + "_" +
                fragment.getStickerDetails().sticker.getFileName()));
        // An existing file counts as success, and nothing is downloaded.
        if (file1.exists()) {
            return Boolean.TRUE;
        }
        // holds either the Boolean result or a failure
        Object result;
        try {
            // get() blocks until the download finishes, so this body must not run on the main
            // thread.
            File file2 = (File) GlideApp.with(fragment).downloadOnly().load(fragment.getStickerDetails().sticker.getFileUri()).submit().get();
            // A null binding means the view is gone; return false without saving.
            if (fragment.getBinding() == null) {
                return Boolean.FALSE;
            }
            boolean z;
            // From API 29 the file goes through MediaStore and needs no storage permission. Its
            // name there has no "_" between pack id and file name, unlike file1.
            if (Build.VERSION.SDK_INT >= 29) {
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file2, "f");
                Uri uri = fragment.saveWebpToMediaStore(context, file2,
                        fragment.getStickerDetails().sticker.getPackId() + "_" + fragment.getStickerDetails().sticker.getFileName());
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                if (fragment.isAdded()) {
                    Context context1 = fragment.getContext();
                    if (context1 != null) {
                        context1.sendBroadcast(intent);
                    }
                }
                z = true;
            } else if (!fragment.hasStoragePermissions()) {
                fragment.requestStoragePermission();
                z = false;
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file2, "f");
                // On older APIs the download is copied to file1, and the media scanner is asked to
                // index it.
                fragment.copyFile(file2, file1);
                String absolutePath = file1.getAbsolutePath();
                if (absolutePath != null) {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri uri = Uri.fromFile(new File(absolutePath));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "fromFile(f)");
                    intent.setData(uri);
                    if (fragment.isAdded()) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            context.sendBroadcast(intent);
                        }
                    }
                }
                z = true;
            }
            result = z;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Any throwable ends as false; its message is read but not reported.
        boolean isSuccess = !(result instanceof kotlin.Result.Failure);
        if (isSuccess) {
            return ((Boolean) result).booleanValue();
        }
        Throwable th = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (th != null) {
            th.getMessage();
            return Boolean.FALSE;
        }
        return isSuccess;
    }

    public DownloadAnimatedStickerCoroutine(MyStickerDetailsFragment myStickerDetailsFragment, kotlin.coroutines.Continuation<? super DownloadAnimatedStickerCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = myStickerDetailsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        DownloadAnimatedStickerCoroutine coroutine = new DownloadAnimatedStickerCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
        coroutine.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }
}
