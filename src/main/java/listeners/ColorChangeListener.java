/*
 * Palette callback; implementations must handle a null colour.
 */
package listeners;

import stickers.emojis.maker.models.ColorModel;

/** Told the colour picked in a palette, or null when the colour is switched off. */
public interface ColorChangeListener {
    void onColorChanged(ColorModel colorModel);
}
