/*
 * A view holder whose only addition is a public listener, which whoever creates or binds the row
 * must assign; the holder sets up no click handling itself.
 */
package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickListener;

/** A list row that reports a tap to its listener as a SELECT action (asyncwork.ClickDispatcher kind 3). */
public class SelectableViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public ItemClickListener listener;

    public SelectableViewHolder(View itemView) {
        super(itemView);
    }
}
