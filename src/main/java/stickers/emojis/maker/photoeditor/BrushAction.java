/*
 * Records one stroke for BrushDrawingView to redraw. A stroke is either a path with its own copy
 * of the paint, or a list of bitmap stamps with a matching list of places.
 */
package stickers.emojis.maker.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

/** One stroke of the brush: a path with its paint, or the image stamps laid along it. */
public class BrushAction {
    public final Path path;
    public final Paint paint;
    /** Image stamps: the bitmap and {x, y, degrees, size in px} of each. */
    public final ArrayList<Bitmap> images = new ArrayList<>();
    /**
     * Uses the same index as images: places.get(i) positions images.get(i).
     */
    public final ArrayList<float[]> places = new ArrayList<>();

    public BrushAction(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }

    public void draw(Canvas canvas) {
        if (images.isEmpty()) {
            canvas.drawPath(path, paint);
            return;
        }
        Matrix matrix = new Matrix();
        for (int i = 0; i < images.size(); i++) {
            Bitmap image = images.get(i);
            float[] place = places.get(i);
            // The longer side becomes the stamp size: a 100x50 image at size 50 gets scale 0.5.
            float scale = place[3] / Math.max(image.getWidth(), image.getHeight());
            matrix.reset();
            // Order matters: the image is centred on the origin, scaled and rotated about that
            // centre, then moved to the touch point.
            matrix.postTranslate(-image.getWidth() / 2f, -image.getHeight() / 2f);
            matrix.postScale(scale, scale);
            matrix.postRotate(place[2]);
            matrix.postTranslate(place[0], place[1]);
            canvas.drawBitmap(image, matrix, paint);
        }
    }
}
