/*
 * Asks PickerActionFragment for a new image file, turns it into a content Uri through
 * FileProvider, and hands that Uri to the fragment's cameraLauncher. The fragment is captured at
 * construction. Each invoke call builds a fresh copy through create before running invokeSuspend,
 * so no state carries over between runs.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import stickers.emojis.frg.PickerActionFragment;

@of.e_2(c = "stickers.emojis.frg.PickerActionFragment$onViewCreated$1", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class CameraUriCoroutine extends of.i_2 implements tf.p {
    public final PickerActionFragment this$0;

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        CameraUriCoroutine cameraUriCoroutine = new CameraUriCoroutine(this.this$0, (mf.d_2) continuation);
        return (mf.d_2<if_.m_2>) (mf.d_2) cameraUriCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraUriCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file;
        v4.f.s(obj);
        PickerActionFragment pickerActionFragment = this.this$0;
        try {
            file = pickerActionFragment.createImageFile();
        } catch (IOException unused) {
            file = null;
        }
        // Without a file there is nothing to pass to the launcher, so the step returns before
        // FileProvider is called.
        if (file == null) {
            return if_.m_2.a;
        }
        Context requireContext = pickerActionFragment.c0();
        uf.j_2.c(file);
        Uri uriForFile = FileProvider.b(requireContext, file);
        uf.j_2.e(uriForFile, "getUriForFile(\n         …photoFile!!\n            )");
        pickerActionFragment.cameraLauncher.a(uriForFile);
        return if_.m_2.a;
    }

    public CameraUriCoroutine(PickerActionFragment pickerActionFragment, mf.d_2<? super CameraUriCoroutine> continuation) {
        super(2, (mf.d_2) continuation);
        this.this$0 = pickerActionFragment;
    }
}
