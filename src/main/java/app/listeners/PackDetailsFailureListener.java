/*
 * Failure handler for a pack-details lookup that ignores the exception and moves the fragment's
 * navigation controller to R.id.mobile_navigation with no arguments or options.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.navigation.fragment.NavHostFragment;
import stickers.emojis.R;
import stickers.emojis.frg.PackDetailsLinkFragment;

public final class PackDetailsFailureListener implements OnFailureListener {
    public final PackDetailsLinkFragment fragment;

    @Override
    public final void onFailure(Exception exc) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.mobile_navigation, null, null);
    }

    public PackDetailsFailureListener(PackDetailsLinkFragment packDetailsLinkFragment) {
        this.fragment = packDetailsLinkFragment;
    }
}
