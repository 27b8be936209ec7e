/*
 * Zero-argument function for view model lookups that reaches the fragment's hosting activity
 * through requireActivity, so it works only while the fragment is attached to an activity.
 */
package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryGetter extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            // Supplies the hosting activity's default view model factory.
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public ActivityFactoryGetter(Fragment fragment) {
            // Arity zero matches the Function0 contract that the Kotlin Lambda base reports.
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
    }
