/*
 * Passes every click to a new ClickHandler built from the stored kind and fragment, so no handler
 * state carries from one click to the next and this listener holds only those two final fields.
 */
package ui;

import android.view.View;

import app.listeners.ClickHandler;
import stickers.emojis.frg.SettingFragment;

/** The settings screen's theme panel (kind 5): the night-mode chooser of ClickHandler's kind 5. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingFragment fragment;

    public FragmentClickListener(int kind, SettingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new ClickHandler(kind, fragment).onClick(view);
    }
}
