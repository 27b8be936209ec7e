// Stand-in for Fresco's WebPImage (animated-webp: served, but it decodes through a native library that
// has no build for the host JVM): the image is decoded by Android's BitmapFactory; one frame.
package com.facebook.animated.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

/**
 * Only frame 0 exists, unlike Fresco, which serves every frame of an animated WebP.
 */
public class WebPImage {
    private final Bitmap bitmap;

    private WebPImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static WebPImage createFromByteArray(byte[] bytes, ImageDecodeOptions options) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new IllegalArgumentException("not a WebP image");
        return new WebPImage(bitmap);
    }

    public WebPFrame getFrame(int frameNumber) {
        if (frameNumber != 0) throw new IndexOutOfBoundsException("frame " + frameNumber);
        return new WebPFrame(bitmap);
    }
}
