/*
 * On every click navigates the given NavController along the global action to the create-sticker
 * destination; both fields are final and set once by the constructor.
 */
package ui;

import android.view.View;

import androidx.navigation.NavController;

import stickers.emojis.R;

/** The own packs screen's add button (kind 2): the new pack sheet (an empty pack; the list shows it). */
public final class NavClickListener implements View.OnClickListener {
    public final NavController navController;
    public final int kind;

    public NavClickListener(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        navController.navigate(R.id.action_global_create_stickerFragment);
    }
}
