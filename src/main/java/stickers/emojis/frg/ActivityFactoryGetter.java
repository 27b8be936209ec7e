package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.ActivityViewModelFactory;

public final class ActivityFactoryGetter extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            // Supplies the view model factory from ActivityViewModelFactory for the given
            // fragment, passing the string as given.
            return ActivityViewModelFactory.get(fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public ActivityFactoryGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
    }
