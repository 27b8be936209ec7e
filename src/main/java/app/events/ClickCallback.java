/*
 * Click handler bound to one pack row. It reads the holder's listener at tap time, so a listener
 * set or cleared after binding still takes effect.
 */
package app.events;

import android.view.View;

import app.viewholders.PackSummaryHolder;
import stickers.emojis.util.Actions;

/** Row tap of a pack to choose (PackSummaryHolder): ITEM_PRESS at the row's position. */
public final class ClickCallback implements View.OnClickListener {
    public final PackSummaryHolder holder;

    public ClickCallback(PackSummaryHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read on each tap, so it follows a row that has moved since binding.
        if (holder.listener != null) holder.listener.onItemClick(holder.getBindingAdapterPosition(), Actions.ITEM_PRESS);
    }
}
