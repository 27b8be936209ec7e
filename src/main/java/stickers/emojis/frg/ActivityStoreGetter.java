package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's view model store for the given fragment.
 */
public final class ActivityStoreGetter extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }

        public ActivityStoreGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
    }
