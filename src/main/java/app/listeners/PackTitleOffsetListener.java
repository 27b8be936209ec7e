/*
 * Shows the current pack's name in the toolbar while the app bar is collapsed and clears the title
 * when it is expanded. The pack is read from the fragment's view model on each state change, so
 * the title uses whatever name the pack has at that moment.
 */
package app.listeners;

import com.google.android.material.appbar.AppBarLayout;

import app.appbar.AppBarStateChangeListener;
import stickers.emojis.databinding.MyPackDetailsBinding;

import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPackDetailsFragment;

public final class PackTitleOffsetListener extends AppBarStateChangeListener {
    public final MyPackDetailsFragment fragment;

    public PackTitleOffsetListener(MyPackDetailsFragment myPackDetailsFragment) {
        this.fragment = myPackDetailsFragment;
    }

    @Override // app.appbar.AppBarStateChangeListener
    public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        int code = MyPackDetailsFragment.DEFAULT_CODE;
        MyPackDetailsFragment myPackDetailsFragment = this.fragment;
        StickerPack stickerPack = myPackDetailsFragment.getViewModel().getPack().getValue();
        // With no pack loaded nothing changes, and states other than COLLAPSED and EXPANDED also
        // leave the title as it was.
        if (stickerPack != null) {
            if (state == AppBarStateChangeListener.State.COLLAPSED) {
                MyPackDetailsBinding collapsedBinding = myPackDetailsFragment.binding;
                collapsedBinding.toolbar.setTitle(stickerPack.getName());
            } else if (state == AppBarStateChangeListener.State.EXPANDED) {
                MyPackDetailsBinding expandedBinding = myPackDetailsFragment.binding;
                expandedBinding.toolbar.setTitle("");
            }
        }
    }
}
