/*
 * On any click, casts the fragment's activity to HomeActivity and opens its feedback dialog; kind
 * is kept but never read, and any other host activity fails the cast with ClassCastException.
 */
package ui;

import android.view.View;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.frg.SettingFragment;

/** The settings screen's email panel (kind 5): opens the activity's feedback dialog. */
public final class ClickDispatcher implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int kind;

    public ClickDispatcher(SettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((HomeActivity) fragment.requireActivity()).showFeedbackDialog();
    }
}
