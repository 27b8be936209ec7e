// Stand-in for Fresco's WebPFrame (animated-webp, native decoder; see WebPImage): draws the decoded
// image scaled into the given bitmap.
package com.facebook.animated.webp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class WebPFrame {
    private final Bitmap image;

    WebPFrame(Bitmap image) {
        this.image = image;
    }

    public void renderFrame(int width, int height, Bitmap bitmap) {
        new Canvas(bitmap).drawBitmap(image, null, new Rect(0, 0, width, height), null);
    }
}
