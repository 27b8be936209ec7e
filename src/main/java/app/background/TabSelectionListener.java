package app.background;

import com.google.android.material.tabs.TabLayout;

/**
 * All three tab callbacks do nothing, so tab events trigger no work here.
 */
public final class TabSelectionListener implements TabLayout.d_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.f tab) {
    }

    @Override
    public final void c() {
    }
}
