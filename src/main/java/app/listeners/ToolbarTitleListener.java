/*
 * Shows the pack name as the toolbar title while the pack details app bar is collapsed, and clears
 * the title when it is fully expanded.
 */
package app.listeners;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.appbar.AppBarStateChangeListener;
import stickers.emojis.databinding.FragmentHome2Binding;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.PackDetailsFragment;

public final class ToolbarTitleListener extends AppBarStateChangeListener {
    public final PackDetailsFragment fragment;

    public ToolbarTitleListener(PackDetailsFragment packDetailsFragment) {
        this.fragment = packDetailsFragment;
    }

    @Override
    public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        Toolbar toolbar;
        String title;
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // The binding must be non-null in both handled states, or checkNotNull throws.
        if (state == AppBarStateChangeListener.State.COLLAPSED) {
            FragmentHome2Binding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            // Reads the name from the view model's current pack each time, so a renamed pack shows
            // its new name on the next collapse.
            title = this.fragment.getPackViewModel().pack.getName();
            toolbar = binding.toolbar;
        } else if (state != AppBarStateChangeListener.State.EXPANDED) {
            // Any other state returns here and leaves the title as it was.
            return;
        } else {
            FragmentHome2Binding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            toolbar = binding2.toolbar;
            title = "";
        }
        toolbar.setTitle(title);
    }
}
