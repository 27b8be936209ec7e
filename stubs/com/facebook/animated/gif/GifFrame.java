// Stand-in for Fresco's animated-gif GifFrame (see GifImage): one composed frame, drawn into a bitmap.
package com.facebook.animated.gif;

import android.graphics.Bitmap;

public class GifFrame {
    private final int[] pixels;
    private final int width;
    private final int height;

    GifFrame(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    /** Draws the frame into the top left of bitmap (width × height pixels). */
    public void renderFrame(int width, int height, Bitmap bitmap) {
        bitmap.setPixels(pixels, 0, this.width, 0, 0, Math.min(width, this.width), Math.min(height, this.height));
    }
}
