/*
 * Feeds each list that LiveData delivers into the favourites adapter, then switches the screen
 * from the loading view to the content view.
 */
package app.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import java.util.List;

import stickers.emojis.databinding.FragmentFavPacksBinding;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.FavPacksFragment;

public final class FavPacksObserver implements Observer {
    public final FavPacksFragment fragment;

    public FavPacksObserver(FavPacksFragment favPacksFragment) {
        this.fragment = favPacksFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int favDefault = FavPacksFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        try {
            // The list is submitted before the binding check, so a fragment whose view is gone
            // still gets its adapter updated; the null binding then throws and the catch below
            // swallows it, leaving the visibility unchanged.
            this.fragment.adapter.submitList(list);
            Intrinsics.checkNotNull(this.fragment.binding);
            FragmentFavPacksBinding favBinding = this.fragment.binding;
            Intrinsics.checkNotNull(favBinding);
            favBinding.loadingView.setVisibility(View.INVISIBLE);
            favBinding.contentView.setVisibility(View.VISIBLE);
        } catch (Exception unused) {
        }
    }
}
