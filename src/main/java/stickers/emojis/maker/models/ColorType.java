/*
 * ColorModel turns this into a gradient orientation; ONE paints like horizontal.
 */
package stickers.emojis.maker.models;

/** How a ColorModel paints: one solid colour or a gradient across its colours. */
public enum ColorType {
    ONE, GRADIENT_HORIZONTAL, GRADIENT_VERTICAL, GRADIENT_DIAGONAL
}
