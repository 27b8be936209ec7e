/*
 * Click handler bound to one own-pack row. Both the listener and the position are read on each
 * tap, not at binding time.
 */
package app.interactions;

import android.view.View;

import app.viewholders.PackDetailHolder;
import stickers.emojis.util.Actions;

/** Row tap of an own pack (PackDetailHolder): SELECT at the row's position. */
public final class ShadowClickCallback implements View.OnClickListener {
    public final PackDetailHolder holder;

    public ShadowClickCallback(PackDetailHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, nothing is reported.
        if (holder.listener != null) holder.listener.onItemClick(holder.getBindingAdapterPosition(), Actions.SELECT);
    }
}
