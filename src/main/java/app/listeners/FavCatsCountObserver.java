/*
 * Reacts to each new favourite sticker count by updating the favourites screen: a non-zero count
 * shows the count and panel and starts a FavCatsLoader, while zero hides the panel. It then stores
 * the count on the fragment and decides the empty view from it together with the fragment's
 * packsCount. Finally it hides the progress bar. All work runs inside one try block, so an
 * exception stops the remaining view updates.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.databinding.FavCatsBinding;

import stickers.emojis.frg.FavCatsFragment;

public final class FavCatsCountObserver implements Observer {
    public final FavCatsFragment fragment;

    public FavCatsCountObserver(FavCatsFragment favCatsFragment) {
        this.fragment = favCatsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Integer count = (Integer) value;
        int noValue = FavCatsFragment.NO_VALUE;
        FavCatsFragment favCatsFragment = this.fragment;
        try {
            // A null count also takes this branch, and String.valueOf shows it as the text "null".
            if (count == null || count.intValue() != 0) {
                FavCatsBinding countBinding = favCatsFragment.binding;
                countBinding.favStickersCountText.setText(String.valueOf(count));
                FavCatsBinding panelBinding = favCatsFragment.binding;
                panelBinding.favStickersPanel.setVisibility(0);
                ge.b_2.u(androidx.activity.q_2.F(favCatsFragment.y()), ki.l0_2.b, 0, new FavCatsLoader(favCatsFragment, null), 2);
            } else {
                FavCatsBinding hiddenBinding = favCatsFragment.binding;
                hiddenBinding.favStickersPanel.setVisibility(8);
            }
            // With a null count this unboxing throws. The catch then ends the call, and emptyView
            // and progressBar keep their previous state.
            int stickersCount = count.intValue();
            favCatsFragment.stickersCount = stickersCount;
            // The empty view shows only when both counts are zero: 0 stickers and 2 packs hides
            // it, while 0 and 0 shows it.
            if (stickersCount == 0) {
                if (favCatsFragment.packsCount != 0) {
                    FavCatsBinding filledBinding = favCatsFragment.binding;
                    filledBinding.emptyView.setVisibility(8);
                } else {
                    FavCatsBinding emptyBinding = favCatsFragment.binding;
                    emptyBinding.emptyView.setVisibility(0);
                }
            } else {
                FavCatsBinding listBinding = favCatsFragment.binding;
                listBinding.emptyView.setVisibility(8);
            }
            FavCatsBinding progressBinding = favCatsFragment.binding;
            // INVISIBLE (4) hides the bar but keeps its layout space.
            progressBinding.progressBar.setVisibility(4);
        } catch (Exception ignored) {
        }
    }
}
