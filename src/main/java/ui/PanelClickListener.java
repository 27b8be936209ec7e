/*
 * Hands every click to a new FragmentClickListener3 made from the stored kind and fragment, so
 * each click gets its own handler and this listener keeps no other state.
 */
package ui;

import android.view.View;

import app.listeners.FragmentClickListener3;
import stickers.emojis.frg.SettingFragment;

/** The settings screen's rate panel (kind 6): the rating dialog of FragmentClickListener3's kind 6. */
public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingFragment fragment;

    public PanelClickListener(int kind, SettingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new FragmentClickListener3(kind, fragment).onClick(view);
    }
}
