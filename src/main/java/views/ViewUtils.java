/*
 * Static helpers that hand straight to ViewBindings and NavigationUI; setupWithNavController
 * unwraps the AppBarConfiguration held in AppBarConfig's configuration field.
 */
package views;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import appbar.AppBarConfig;

/** The view lookups and toolbar set-up of the Java screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The child of [view] with [id], or null (the binding then reports the missing id). */
    public static View findChildViewById(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static void setupWithNavController(Toolbar toolbar, NavController navController, AppBarConfig config) {
        // The toolbar's title and up button then follow the controller's destinations, with the
        // top-level destinations taken from that configuration.
        NavigationUI.setupWithNavController(toolbar, navController, config.configuration);
    }
}
