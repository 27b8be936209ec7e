/*
 * Single-method interface, so a lambda can implement it.
 */
package app.listeners;

/** Told which decoration sticker (its file url) the user picked. */
public interface StickerSelectListener {
    void onIconSelected(String url);
}
