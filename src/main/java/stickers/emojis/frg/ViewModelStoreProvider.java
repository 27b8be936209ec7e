/*
 * Returns the host activity's ViewModelStore on each invocation, so view models resolved through
 * it are shared by all fragments of that activity; invoking it before attachment throws.
 */
package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment2) {
        super(0);
        fragment = fragment2;
    }
}
