package app.background;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import stickers.emojis.maker.frg.EditorFragment;
import utils.BitmapUtils;

/**
 * Tab item click listener.
 */
public final class TabItemClickListener implements View.OnClickListener {
    public final EditorFragment fragment;

    public final int position;

    /**
     * Tab item click listener.
     */
    public TabItemClickListener(EditorFragment fragment, int position) {
        super();
        this.fragment = fragment;
        this.position = position;
    }

    @Override()
    public void onClick(View view) {
        // position is fixed when the listener is created. The tab is selected before the strip
        // scrolls.
        TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(position);
        // The scroll offset centers the view. For example, left 700, width 100 and screen 1080
        // give 700 - 540 + 50 = 210.
        fragment.binding.tabLayout.selectTab(tab, true);
        // Scroll so the tapped view ends up centered on screen
        fragment.binding.tabScroll.smoothScrollTo((((view.getLeft() - (BitmapUtils.getScreenWidth() / 2)) + (view.getWidth() / 2))), 0);
    }

}
