/*
 * Returns the hosting activity's default view model creation extras, so an activity-scoped view
 * model gets the activity's extras. It requires an attached fragment.
 */
package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreGetter extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public FragmentStoreGetter(Function0 extrasProducer, Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
    }
