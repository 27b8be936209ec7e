/*
 * Zero-argument function that returns the fragment it was built with, letting the choice of view
 * model store owner be deferred until a lazy is first read.
 */
package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return this.fragment;
        }

        public FragmentGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
    }
