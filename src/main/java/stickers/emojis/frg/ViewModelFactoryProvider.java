package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import fn.NoArgFunction;

import fragments.FactoryLookup;

import runtime.LambdaBase;

/**
 * Defers the factory lookup until invoke and keeps only the fragment whose factory is requested.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements NoArgFunction {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FactoryLookup.getDefaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactoryProvider(Fragment fragment1) {
        super(0);
        fragment = fragment1;
    }
}
