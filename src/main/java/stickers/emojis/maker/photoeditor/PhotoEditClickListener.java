/*
 * Negates scaleX on every tap, so taps alternate between mirrored and normal: 1 becomes -1, then 1
 * again.
 */
package stickers.emojis.maker.photoeditor;

import android.view.View;

import stickers.emojis.maker.views.DrawImageDraweeView;

/** The edit handle of a photo mirrors it horizontally. */
public class PhotoEditClickListener implements View.OnClickListener {
    public final DrawImageDraweeView image;

    public PhotoEditClickListener(DrawImageDraweeView image) { this.image = image; }

    @Override
    public void onClick(View v) { image.setScaleX(-image.getScaleX()); }
}
