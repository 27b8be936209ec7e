/*
 * Callback for list rows. onItemAction only forwards to onItemClick, so implementers override
 * onItemClick alone.
 */
package app.callbacks;

import stickers.emojis.util.Actions;

/** A click on an item of a list: its adapter position and what was asked for. */
public interface ItemClickListener {
    void onItemClick(int position, Actions action);

    default void onItemAction(int position, Actions action) {
        onItemClick(position, action);
    }
}
