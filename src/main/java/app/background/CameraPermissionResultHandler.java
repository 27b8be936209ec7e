/*
 * Handles a fragment result for an EditorFragment: when the bundle's camera_result_key flag is
 * true, it opens this app's details page in system settings, and otherwise it does nothing. The
 * request key argument is not used.
 */
package app.background;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stickers.emojis.maker.frg.EditorFragment;

public final class CameraPermissionResultHandler implements Function2<String, Bundle, Unit> {

    public final EditorFragment fragment;

    public CameraPermissionResultHandler(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final Unit invoke(String obj, Bundle bundle) {
        // getBoolean returns false for an absent key, so a missing flag does nothing.
        if (bundle.getBoolean("camera_result_key")) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            EditorFragment editorFragment = this.fragment;
            // open the system settings page of this app
            Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", editorFragment.requireContext().getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            editorFragment.startActivity(addFlags);
        }
        return Unit.INSTANCE;
    }
}
