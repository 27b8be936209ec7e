/*
 * Handles a click in the theme dialog. It maps the chosen row to an AppCompat night mode and
 * records the matching label in the activity's ThemeViewModel. It then saves the mode under
 * NIGHT_MODE in the given preferences, dismisses the dialog and applies the mode app-wide.
 */
package app.asyncwork;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.Lazy;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.ThemeViewModel;

public final class NightModeListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final SharedPreferences prefs;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        Lazy themeViewModelLazy = activity.themeViewModel;
        // Row 0 keeps 2 (night on) with the label on. Row 1 gives 1 (night off) with off, and row
        // 2 gives -1 (follow system) with sys_default. Any other index also gives 1 but selects no
        // label.
        int nightMode = 2;
        if (which != 0) {
            if (which != 1) {
                if (which == 2) {
                    ((ThemeViewModel) themeViewModelLazy.getValue()).selectItem(activity.getString(R.string.sys_default));
                    nightMode = -1;
                } else {
                    nightMode = 1;
                }
            } else {
                ((ThemeViewModel) themeViewModelLazy.getValue()).selectItem(activity.getString(R.string.off));
                nightMode = 1;
            }
        } else {
            ((ThemeViewModel) themeViewModelLazy.getValue()).selectItem(activity.getString(R.string.on));
        }
        // Saved before setDefaultNightMode, which can recreate activities, so the choice is stored
        // first.
        this.prefs.edit().putInt("NIGHT_MODE", nightMode).apply();
        dialog.dismiss();
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    public NightModeListener(HomeActivity homeActivity, SharedPreferences sharedPreferences) {
        this.activity = homeActivity;
        this.prefs = sharedPreferences;
    }
}
