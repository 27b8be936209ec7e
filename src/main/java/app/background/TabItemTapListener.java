package app.background;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import stickers.emojis.maker.frg.EditorFragment;
import utils.BitmapUtils;

/**
 * Listener for individual tab clicks in the tab layout.
 */
public final class TabItemTapListener implements View.OnClickListener {
    public final EditorFragment fragment;

    public final int position;

    /**
     * Listener for individual tab clicks in the tab layout.
     */
    public TabItemTapListener(EditorFragment fragment, int position) {
        super();
        this.fragment = fragment;
        this.position = position;
    }

    @Override()
    public void onClick(View view) {
        // Selects the tab at the position captured at construction, then scrolls.
        TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(position);
        // Integer division truncates. For example, left 300, width 121 and screen 1080 give 300 -
        // 540 + 60 = -180.
        fragment.binding.tabLayout.selectTab(tab, true);
        // Scroll so the tapped view ends up centered on screen
        fragment.binding.tabScroll.smoothScrollTo((((view.getLeft() - (BitmapUtils.getScreenWidth() / 2)) + (view.getWidth() / 2))), 0);
    }

}
