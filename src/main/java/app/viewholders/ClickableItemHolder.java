/*
 * Holds a clickable row: the constructor keeps the click callback and sends every tap on the item
 * view to a MultiClickListener built with this holder and the code 6.
 */
package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickListener;
import app.listeners.MultiClickListener;

public final class ClickableItemHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemClickListener listener;

    public ClickableItemHolder(View itemView, ItemClickListener onItemClickListener) {
        super(itemView);
        this.listener = onItemClickListener;
        itemView.setOnClickListener(new MultiClickListener(this, 6));
    }

}
