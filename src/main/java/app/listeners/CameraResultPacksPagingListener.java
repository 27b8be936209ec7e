/*
 * Fragment-result callback for the paged packs screen. When the result bundle's camera_result_key
 * is true, it opens the system app-details settings page for this app; when it is false or absent,
 * it does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import stickers.emojis.frg.PacksPagingFragment;

public final class CameraResultPacksPagingListener extends Lambda implements Function2 {
    public final PacksPagingFragment fragment;

    public CameraResultPacksPagingListener(PacksPagingFragment packsPagingFragment) {
        super(2);
        this.fragment = packsPagingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // Both arguments must be non-null or checkNotNullParameter throws, although only the
        // bundle is read.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (bundle.getBoolean("camera_result_key")) {
            int i = PacksPagingFragment.DEFAULT_INDEX;
            Fragment hostFragment = this.fragment;
            // The package: URI built from the host's own package name points the settings screen
            // at this app, and FLAG_ACTIVITY_NEW_TASK launches it as a separate task;
            // requireContext throws if the fragment is no longer attached.
            Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", hostFragment.requireContext().getPackageName(), (String) null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(Settings.ACTION_A…t.FLAG_ACTIVITY_NEW_TASK)");
            hostFragment.startActivity(addFlags);
        }
        return Unit.INSTANCE;
    }
}
