/*
 * Reads an image's size without decoding its pixels, then decodes it at a power-of-two subsample
 * chosen from that size, so large images arrive already reduced. Both passes open their own stream
 * from the content resolver and close it when done. The remaining helpers derive sizes from the
 * whole display's metrics.
 */
package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Bitmap helpers: bounds, a size-capped decode and the screen-based sizes of the editor. */
public final class BitmapUtils {
    private static final int MAX_SIDE = 1024;

    private BitmapUtils() {
    }

    public static int getScreenWidth() {
        // Resources.getSystem() gives the default display's metrics, independent of any window or
        // activity.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Side of the square a text sticker is shown in: half the screen width. */
    public static int getStickerSize() {
        // For example, a 1080 px wide display gives 540 px; integer division drops an odd pixel.
        return getScreenWidth() / 2;
    }

    /** Reads only the bounds (outWidth/outHeight) of the image at uri. */
    public static BitmapFactory.Options getBitmapOptions(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return options;
    }

    /** Decodes the image at uri, subsampled so that no side exceeds 1024 px. */
    public static Bitmap decodeBitmap(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = getBitmapOptions(resolver, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        // A second stream is opened because the bounds pass has consumed and closed the first.
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // Undecodable data yields a null bitmap, which becomes an IOException, so callers
            // handle one failure path.
            if (bitmap == null) throw new IOException("Cannot decode " + uri);
            return bitmap;
        }
    }
}
