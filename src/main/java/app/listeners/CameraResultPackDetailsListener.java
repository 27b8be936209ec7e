package app.listeners;

import android.os.Bundle;

import stickers.emojis.R;
import stickers.emojis.frg.PackDetailsFragment;

public final class CameraResultPackDetailsListener extends uf.k_2 implements tf.p {
    public final PackDetailsFragment fragment;

    public CameraResultPackDetailsListener(PackDetailsFragment packDetailsFragment) {
        super(2);
        this.fragment = packDetailsFragment;
    }

    /**
     * Result-listener callback. The request key is ignored. A missing "camera_result_key" reads as
     * false and shows the error toast for 3500 ms.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        uf.j_2.f(str, "<anonymous parameter 0>");
        uf.j_2.f(bundle, "bundle");
        boolean z = bundle.getBoolean("camera_result_key");
        PackDetailsFragment packDetailsFragment = this.fragment;
        if (!z) {
            int i = PackDetailsFragment.DEFAULT_INDEX;
            packDetailsFragment.showToast(R.string.error_downloading_pack, 3500L);
        } else {
            PackDetailsFragment.shareToWhatsApp(packDetailsFragment);
        }
        return if_.m_2.a;
    }
}
