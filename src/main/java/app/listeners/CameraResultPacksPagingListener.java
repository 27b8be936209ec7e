package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import stickers.emojis.frg.PacksPagingFragment;

public final class CameraResultPacksPagingListener extends uf.k_2 implements tf.p {
    public final PacksPagingFragment fragment;

    public CameraResultPacksPagingListener(PacksPagingFragment packsPagingFragment) {
        super(2);
        this.fragment = packsPagingFragment;
    }

    /**
     * Only a true "camera_result_key" opens this app's system settings page. False or a missing
     * key does nothing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        uf.j_2.f(str, "<anonymous parameter 0>");
        uf.j_2.f(bundle, "bundle");
        if (bundle.getBoolean("camera_result_key")) {
            int i = PacksPagingFragment.DEFAULT_INDEX;
            androidx.fragment.app.p hostFragment = this.fragment;
            // The new-task flag is added as the check string names it. The URI has the form
            // package:<packageName>.
            Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", hostFragment.c0().getPackageName(), (String) null)).addFlags(268435456);
            uf.j_2.e(addFlags, "Intent(Settings.ACTION_A…t.FLAG_ACTIVITY_NEW_TASK)");
            hostFragment.h0(addFlags);
        }
        return if_.m_2.a;
    }
}
