/*
 * Builds AndroidX Navigation's AppBarConfiguration once, in the constructor, from the given
 * destinations, drawer layout and fallback listener. Destinations in the set count as top level,
 * so they show the drawer icon instead of Up. The fallback answers Up only when the NavController
 * cannot navigate up itself.
 */
package appbar;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

/** A screen's app bar set-up: its top-level destinations, drawer and the fallback for Up. */
public final class AppBarConfig {
    public final AppBarConfiguration configuration;

    public AppBarConfig(Set<Integer> topLevelDestinationIds, Openable openableLayout,
                        AppBarConfiguration.OnNavigateUpListener fallbackOnNavigateUpListener, Object unused) {
        configuration = new AppBarConfiguration.Builder(topLevelDestinationIds)
                .setOpenableLayout(openableLayout)
                .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
                .build();
    }
}
