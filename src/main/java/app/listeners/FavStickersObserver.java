/*
 * Observer that shows the favourite stickers once they arrive. It copies the stickers into a list
 * of recycler items, appends a blank entry and submits the list to the fragment's adapter, then
 * swaps the progress bar for the recycler view.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import stickers.emojis.data.BlankModel;
import stickers.emojis.data.RecyclerItem;
import stickers.emojis.data.Sticker;
import stickers.emojis.frg.FavStickersFragment;

public final class FavStickersObserver implements Observer {
    public final FavStickersFragment fragment;

    public FavStickersObserver(FavStickersFragment favStickersFragment) {
        this.fragment = favStickersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        FavStickersFragment fragment = this.fragment;
        try {
            ArrayList<RecyclerItem> items = new ArrayList<>();
            // An empty list still yields one item, the blank entry. An element that is not a
            // Sticker throws inside the try, so the error is printed and the progress bar stays
            // shown.
            for (Sticker sticker : (List<Sticker>) list) {
                items.add(sticker);
            }
            // Trailing blank item after the stickers
            items.add(new BlankModel());
            fragment.adapter.submitList(items);
            fragment.binding.progressBar.setVisibility(View.INVISIBLE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
