/*
 * PhotoEditor sets these as view tags to mark each view's kind.
 */
package stickers.emojis.maker.models;

/** Kinds of views the photo editor adds to its canvas. */
public enum ViewType {
    IMAGE, TEXT, TEXT_STICKER, PHOTO, EMOJI
}
