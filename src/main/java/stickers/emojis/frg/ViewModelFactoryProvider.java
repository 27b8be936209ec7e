/*
 * Hands out the host activity's default ViewModelProvider factory on each invocation, so view
 * models built with it are created the activity's way; invoking it before the fragment is attached
 * throws.
 */
package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(Fragment fragment1) {
        super(0);
        fragment = fragment1;
    }
}
