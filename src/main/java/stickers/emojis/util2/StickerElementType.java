/*
 * Four plain constants, TEXT, BORDER, LABEL and BACKGROUND, with no fields or behavior.
 */
package stickers.emojis.util2;

public enum StickerElementType {
    TEXT,
    BORDER,
    LABEL,
    BACKGROUND
}
