package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import fn.NoArgFunction;

import fragments.StoreLookup;

import runtime.LambdaBase;

/**
 * Defers the view model store lookup until invoke. Only the fragment reference is kept at
 * construction.
 */
public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return StoreLookup.getViewModelStore(fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreProvider(Fragment fragment2) {
        super(0);
        fragment = fragment2;
    }
}
