/*
 * Fragment result callback for a files screen. When the result bundle's "camera_result_key" flag
 * is true, it opens the system application details settings page for this app's own package. The
 * two-argument invoke casts its arguments, delegates to the typed overload and returns Unit as the
 * function contract requires.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.Function2;
import jvminternal.Intrinsics;
import jvminternal.Lambda;
import kotlincore.Unit;
import stickers.emojis.frg.FilesFragment;

public final class OpenSettingsResultHandler extends Lambda implements Function2 {
    public final FilesFragment fragment;
    public OpenSettingsResultHandler(FilesFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getBoolean returns false for a missing key, so only an explicit true opens the settings
        // page.
        if (bundle.getBoolean("camera_result_key")) {
            int defaultPosition = FilesFragment.DEFAULT_POSITION;
            Fragment settingsHost = this.fragment;
            // The data URI is built with Uri.fromParts from the "package" scheme and this app's
            // package name; requireContext throws if the fragment is not attached.
            Intent intent = (new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")).setData(Uri.fromParts("package", settingsHost.requireContext().getPackageName(), (String) null)).addFlags(268435456);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Settings.ACTION_A\u2026t.FLAG_ACTIVITY_NEW_TASK)");
            settingsHost.startActivity(intent);
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The arguments must be a String and a Bundle, or the casts throw ClassCastException.
        this.invoke((String) p1, (Bundle) p2);
        return Unit.INSTANCE;
    }
}
