/*
 * Receives the loaded photo's pixel size and finds the photo view inside the given layout.
 */
package stickers.emojis.maker.photoeditor;

import android.view.View;

import stickers.emojis.maker.views.DrawImageDraweeView;

/** When the photo has loaded, its view takes the photo's aspect ratio. */
public class ImageLoadListener implements DrawImageDraweeView.LoadImageListener {
    public final View view;

    public ImageLoadListener(View view) { this.view = view; }

    @Override
    public void onImageLoaded(int width, int height) {
        View image = view.findViewById(stickers.emojis.R.id.imgPhotoEditorSticker);
        // Zero sizes are skipped, which avoids dividing by zero; a 1200x800 photo gives a ratio of
        // 1.5.
        if (image instanceof DrawImageDraweeView && width > 0 && height > 0) ((DrawImageDraweeView) image).setAspectRatio(width / (float) height);
    }
}
