/*
 * Fragment-result callback that opens the system app-details settings screen for this app when the
 * bundle's camera_result_key flag is true; a false or absent flag does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import stickers.emojis.frg.NewStickerPickerFragment;

public final class CameraPermissionResultListener extends Lambda implements Function2 {
    public final NewStickerPickerFragment fragment;

    public CameraPermissionResultListener(NewStickerPickerFragment newStickerPickerFragment) {
        super(2);
        this.fragment = newStickerPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // The request key is checked for null but otherwise ignored, so the outcome depends only
        // on the bundle contents.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (bundle.getBoolean("camera_result_key")) {
            int i = NewStickerPickerFragment.DEFAULT_CODE;
            NewStickerPickerFragment fragment = this.fragment;
            fragment.getClass();
            // The package URI is built from the fragment's own package name, so it targets this
            // app's settings page, and FLAG_ACTIVITY_NEW_TASK starts that screen in a separate
            // task.
            Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(Settings.ACTION_A…t.FLAG_ACTIVITY_NEW_TASK)");
            fragment.startActivity(addFlags);
        }
        return Unit.INSTANCE;
    }
}
