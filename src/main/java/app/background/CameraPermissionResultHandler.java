package app.background;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import if_.m_2;
import stickers.emojis.maker.frg.EditorFragment;
import tf.p;
import uf.k_2;

/**
 * Fragment-result callback; the second argument is the result Bundle.
 */
public final class CameraPermissionResultHandler extends k_2 implements p {

    public final EditorFragment fragment;

    public CameraPermissionResultHandler(EditorFragment editorFragment) {
        super(2);
        this.fragment = editorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Bundle bundle = (Bundle) obj2;
        // A missing key reads as false, so nothing happens.
        if (bundle.getBoolean("camera_result_key")) {
            EditorFragment editorFragment = this.fragment;
            // open the system settings page of this app
            Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", editorFragment.c0().getPackageName(), null)).addFlags(268435456);
            editorFragment.h0(addFlags);
        }
        return m_2.a;
    }
}
