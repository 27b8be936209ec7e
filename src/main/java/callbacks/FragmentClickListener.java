/*
 * Each click builds a new ClickHandler from the stored kind and fragment and passes it the clicked
 * view. All the handling therefore lives in ClickHandler, and no handler is kept between clicks.
 */
package callbacks;

import android.view.View;

import app.listeners.ClickHandler;
import stickers.emojis.frg.FavStickersFragment;

/** The favourite stickers screen's add-to-WhatsApp button (kind 2): ClickHandler's kind 2 makes a pack of them. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final FavStickersFragment fragment;

    public FragmentClickListener(int kind, FavStickersFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new ClickHandler(kind, fragment).onClick(view);
    }
}
