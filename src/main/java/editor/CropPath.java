/*
 * Holds one crop-adjust stroke and builds the paint that traces it.
 */
package editor;

import android.graphics.Paint;
import android.graphics.Path;

/** One stroke of the crop adjust brush: erases (or, with restore, brings back) the image under it. */
public class CropPath {
    public final Path path;
    public final float size;
    public final boolean restore;

    public CropPath(Path path, float size, boolean restore) {
        this.path = path;
        this.size = size;
        this.restore = restore;
    }

    /**
     * Gives a new anti-aliased, round-capped stroke paint of width size on each call; only size is
     * read, so erasing or restoring is left to the code that draws path.
     */
    public Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size);
        return paint;
    }
}
