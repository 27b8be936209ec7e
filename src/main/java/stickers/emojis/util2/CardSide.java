/*
 * Two plain constants, FRONT and BACK, with no fields or behavior.
 */
package stickers.emojis.util2;

public enum CardSide {
    FRONT,
    BACK
}
