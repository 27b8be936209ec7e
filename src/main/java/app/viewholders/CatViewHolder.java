/*
 * Adds no fields or behaviour to RecyclerView.ViewHolder; it only gives category cells a type of
 * their own.
 */
package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A category cell of the home screen (data.CatsAdapter.CatHolder); the help lambda v0_2 casts to it. */
public class CatViewHolder extends RecyclerView.ViewHolder {
    public CatViewHolder(View itemView) {
        super(itemView);
    }
}
