/*
 * Static helpers that screens call for navigation. Three names resolve a fragment's NavController
 * through NavHostFragment. Two names pass a result Bundle to the fragment's parent FragmentManager
 * under a request key.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The navigation calls the listeners make through one helper (also imported as nav., navhelpers.,
 * navutils. and app.navigation.NavigationHelper): the fragment's NavController, and a result handed
 * back to the screen below under a request key.
 */
public class NavigationHelper {
    public static NavController findNavController(Fragment fragment) {
        // Walks up from the fragment to its NavHostFragment and throws IllegalStateException when
        // the fragment is not inside one.
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findController(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController getNavController(Fragment fragment) {
        return findNavController(fragment);
    }

    public static void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    /**
     * Only sets the fragment result; no navigation happens here.
     */
    public static void navigateWithBundle(Bundle result, Fragment fragment, String requestKey) {
        setFragmentResult(result, fragment, requestKey);
    }
}
