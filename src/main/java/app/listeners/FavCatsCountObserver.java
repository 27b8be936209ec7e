package app.listeners;

import androidx.lifecycle.Observer;

import stickers.emojis.databinding.FavCatsBinding;

import stickers.emojis.frg.FavCatsFragment;

/**
 * Keeps the favourite-sticker panel, the empty view and the progress bar in step with the observed
 * count.
 */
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
        // Any exception stops the remaining view updates without notice.
        try {
            // Null or a non-zero count shows the panel and starts FavCatsLoader. Zero hides the
            // panel with GONE.
            if (count == null || count.intValue() != 0) {
                FavCatsBinding countBinding = favCatsFragment.getBinding();
                countBinding.favStickersCount.setText(String.valueOf(count));
                FavCatsBinding panelBinding = favCatsFragment.getBinding();
                panelBinding.favStickersPanel.setVisibility(0);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(favCatsFragment.getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> FavCatsLoaderKt.FavCatsLoader(favCatsFragment, cont));
            } else {
                FavCatsBinding hiddenBinding = favCatsFragment.getBinding();
                hiddenBinding.favStickersPanel.setVisibility(8);
            }
            int stickersCount = count.intValue();
            favCatsFragment.setStickersCount(stickersCount);
            // The empty view shows only when both stickersCount and packsCount are zero.
            if (stickersCount == 0) {
                if (favCatsFragment.getPacksCount() != 0) {
                    FavCatsBinding filledBinding = favCatsFragment.getBinding();
                    filledBinding.noRecordsText.setVisibility(8);
                } else {
                    FavCatsBinding emptyBinding = favCatsFragment.getBinding();
                    emptyBinding.noRecordsText.setVisibility(0);
                }
            } else {
                FavCatsBinding listBinding = favCatsFragment.getBinding();
                listBinding.noRecordsText.setVisibility(8);
            }
            FavCatsBinding progressBinding = favCatsFragment.getBinding();
            progressBinding.progressBarCatsFav.setVisibility(4);
        } catch (Exception ignored) {
        }
    }
}
