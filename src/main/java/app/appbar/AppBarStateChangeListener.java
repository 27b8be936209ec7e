/*
 * Maps each offset to a state. An offset of 0 is EXPANDED, a distance of at least the total scroll
 * range is COLLAPSED, and anything between is IDLE. With a range of 300, -300 collapses and -150
 * is IDLE.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset changes into EXPANDED / COLLAPSED / IDLE states and reports each
 * change of state once.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starts as IDLE, so a first offset mid-scroll reports nothing, while a first offset of 0
     * reports EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
