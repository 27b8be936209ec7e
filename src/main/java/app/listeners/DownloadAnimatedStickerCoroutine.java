/*
 * Saves the fragment's current sticker image into an app-named folder under the public Pictures
 * directory and reports success as a Boolean. invoke builds a fresh instance through create, which
 * stores the scope object, and then runs invokeSuspend, which does the whole job in one pass. The
 * image is fetched with a download-only GlideApp request and waited on with get, so that step
 * blocks its thread. Saving then takes one of two routes by SDK level, and any Throwable along the
 * way turns into false.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import stickers.emojis.data.GlideApp;
import stickers.emojis.frg.MyStickerDetailsFragment;

@of.e_2(c = "stickers.emojis.frg.MyStickerDetailsFragment$downloadAnimatedSticker$2", f = "MyStickerDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadAnimatedStickerCoroutine extends of.i_2 implements tf.p {
    public Object scope;
    public final MyStickerDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadAnimatedStickerCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        ki.c0_2 coroutineScope = (ki.c0_2) this.scope;
        MyStickerDetailsFragment fragment = this.fragment;
        // The folder path is the Pictures directory, a slash and the app name string; mkdirs
        // creates it together with any missing parents.
        File file = new File(androidx.activity.r.h(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString(), "/", fragment.w(stickers.emojis.R.string.app_name)));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The target name is the pack id, an underscore and the file name, so pack 7 with a.webp
        // gives 7_a.webp. If that file already exists, the method returns true without
        // downloading.
        File file1 = new File(file, androidx.activity.r.h(fragment.getStickerDetails().sticker.getPackId(), "_",
                fragment.getStickerDetails().sticker.getFileName()));
        if (file1.exists()) {
            return Boolean.TRUE;
        }
        // holds either the Boolean result or a failure
        Object result;
        try {
            File file2 = (File) GlideApp.with(fragment).downloadOnly().load(fragment.getStickerDetails().sticker.getFileUri()).submit().get();
            // A null binding ends the method with false after the download has run, and nothing is
            // saved.
            if (fragment.binding == null) {
                return Boolean.FALSE;
            }
            boolean z;
            // On SDK 29 and up the image goes to the MediaStore under the pack id joined directly
            // to the file name, with no underscore, and file1 is not written. Below 29 the file is
            // copied to file1 only when storage permission is held.
            if (Build.VERSION.SDK_INT >= 29) {
                Context context = fragment.c0();
                uf.j_2.e(file2, "f");
                Uri uri = fragment.saveWebpToMediaStore(context, file2,
                        fragment.getStickerDetails().sticker.getPackId() + fragment.getStickerDetails().sticker.getFileName());
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                // When fragment.C is true or m() gives null, no scan broadcast is sent, but the
                // save still counts as success.
                if (!fragment.C) {
                    Context context1 = fragment.m();
                    if (context1 != null) {
                        context1.sendBroadcast(intent);
                    }
                }
                z = true;
            } else if (!fragment.hasStoragePermissions()) {
                // Without permission the request is started and this run reports false, saving
                // nothing.
                fragment.requestStoragePermission();
                z = false;
            } else {
                uf.j_2.e(file2, "f");
                MyStickerDetailsFragment.copyFile(fragment, file2, file1);
                String absolutePath = file1.getAbsolutePath();
                if (absolutePath != null) {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri uri = Uri.fromFile(new File(absolutePath));
                    uf.j_2.e(uri, "fromFile(f)");
                    intent.setData(uri);
                    if (!fragment.C) {
                        Context context = fragment.m();
                        if (context != null) {
                            context.sendBroadcast(intent);
                        }
                    }
                }
                z = true;
            }
            result = z;
        } catch (Throwable th) {
            result = v4.f.f(th);
        }
        // Any caught Throwable becomes false, so callers only learn whether the save worked.
        boolean isSuccess = !(result instanceof if_.h_2.a_2);
        if (isSuccess) {
            return ((Boolean) result).booleanValue();
        }
        Throwable th = if_.h_2.a(result);
        if (th != null) {
            th.getMessage();
            return Boolean.FALSE;
        }
        return isSuccess;
    }

    public DownloadAnimatedStickerCoroutine(MyStickerDetailsFragment myStickerDetailsFragment, mf.d_2<? super DownloadAnimatedStickerCoroutine> continuation) {
        super(2, (mf.d_2) continuation);
        this.fragment = myStickerDetailsFragment;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        DownloadAnimatedStickerCoroutine coroutine = new DownloadAnimatedStickerCoroutine(this.fragment, (mf.d_2) continuation);
        coroutine.scope = obj;
        return (mf.d_2<if_.m_2>) (mf.d_2) coroutine;
    }
}
