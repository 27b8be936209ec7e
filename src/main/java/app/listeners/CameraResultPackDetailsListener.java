/*
 * Fragment-result callback for the pack details screen that reads the boolean camera_result_key
 * from the result bundle. When it is true, the fragment shares to WhatsApp. When it is false or
 * absent (getBoolean then returns false), it shows the error_downloading_pack toast for 3500 ms.
 */
package app.listeners;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import stickers.emojis.R;
import stickers.emojis.frg.PackDetailsFragment;

public final class CameraResultPackDetailsListener extends Lambda implements Function2 {
    public final PackDetailsFragment fragment;

    public CameraResultPackDetailsListener(PackDetailsFragment packDetailsFragment) {
        super(2);
        this.fragment = packDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // Both arguments must be non-null or checkNotNullParameter throws, although only the
        // bundle is read.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        boolean z = bundle.getBoolean("camera_result_key");
        PackDetailsFragment packDetailsFragment = this.fragment;
        if (!z) {
            int i = PackDetailsFragment.DEFAULT_INDEX;
            packDetailsFragment.showToast(R.string.error_downloading_pack, 3500L);
        } else {
            packDetailsFragment.shareToWhatsApp();
        }
        return Unit.INSTANCE;
    }
}
