/*
 * Sets the click handler once, at construction, so it lasts across rebinds. The handler is built
 * from this holder and kind -1 after listener is assigned.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickListener;
import app.listeners.ViewClickHandler;

/** A list cell whose tap is reported to the listener as SELECT (ViewClickHandler's default kind). */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemClickListener listener;

    public ItemViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(new ViewClickHandler(this, -1));
    }
}
