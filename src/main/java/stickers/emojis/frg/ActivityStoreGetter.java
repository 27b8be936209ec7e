package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.ActivityViewModelStore;

/**
 * Supplies the view model store from ActivityViewModelStore for the given fragment, passing the
 * string as given.
 */
public final class ActivityStoreGetter extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return ActivityViewModelStore.get(fragment, "requireActivity().viewModelStore");
        }

        public ActivityStoreGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
    }
