/*
 * Holds the neon brush's icon and a selection flag that is only stored here and read through its
 * accessors.
 */
package stickers.emojis.maker.models;

import java.util.Collections;
import java.util.List;

import stickers.emojis.data.RecyclerItem;

/** The neon (blur) brush of the brush list, shown with its drawable. */
public class DrawBlurModel implements RecyclerItem {
    public final int icon;
    private boolean selected;

    public DrawBlurModel(int icon) { this.icon = icon; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    /**
     * Always an empty list, so this entry has no genre ids.
     */
    @Override
    public List<Integer> getGenreIds() { return Collections.emptyList(); }
}
