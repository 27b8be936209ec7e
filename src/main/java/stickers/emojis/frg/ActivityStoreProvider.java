/*
 * Returns the host activity's default view-model creation extras each time it is invoked;
 * requireActivity throws if the fragment is not attached at that moment.
 */
package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    // The first argument is not used.
    public ActivityStoreProvider(Function0 func2, Fragment fragment2) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        fragment = fragment2;
    }
}
