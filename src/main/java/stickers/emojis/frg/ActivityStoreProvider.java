package stickers.emojis.frg;

import androidx.fragment.app.Fragment;

import fn.NoArgFunction;

import runtime.LambdaBase;

public final class ActivityStoreProvider extends LambdaBase implements NoArgFunction {

    public final Fragment fragment;

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this is
     * invoked.
     */
    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    // The first argument is not used.
    public ActivityStoreProvider(NoArgFunction func2, Fragment fragment2) {
        super(0);
        fragment = fragment2;
    }
}
