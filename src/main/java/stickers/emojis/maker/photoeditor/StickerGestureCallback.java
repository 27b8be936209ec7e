/*
 * On a long press, raises the pressed view to the top of its parent's drawing order; taps fall to
 * the empty default and do nothing.
 */
package stickers.emojis.maker.photoeditor;

import android.view.View;

/** A long press on a photo brings it in front of the other views. */
public class StickerGestureCallback implements StickerTouchListener.OnGestureControl {
    @Override
    public void onLongClick(View view) { view.bringToFront(); }
}
