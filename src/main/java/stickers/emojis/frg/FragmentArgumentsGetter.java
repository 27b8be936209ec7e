/*
 * Supplies the fragment's argument bundle to the navigation-args lazy. It fails fast with an
 * IllegalStateException naming the fragment when no arguments were set, instead of handing on a
 * null bundle.
 */
package stickers.emojis.frg;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements Function0 {
        @Override
        public Bundle invoke() {
            // Read on every invoke, so a bundle set after construction is still seen.
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            return arguments;
        }

        public FragmentArgumentsGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
    }
