/*
 * Stores outline points as float pairs, which serialize, and rebuilds a scaled, closed Path from
 * them on demand.
 */
package stickers.emojis.maker.photoeditor;

import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;

/** A drawn outline kept as points, so it can travel as a navigation argument. */
public class CustomPath implements Serializable {
    public final ArrayList<float[]> points = new ArrayList<>();

    public void moveTo(float x, float y) {
        // Starting again discards any earlier outline.
        points.clear();
        points.add(new float[]{x, y});
    }

    public void lineTo(float x, float y) {
        points.add(new float[]{x, y});
    }

    /** The closed path through the points, scaled by sx/sy (view to bitmap coordinates). */
    public Path toPath(float sx, float sy) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float[] p = points.get(i);
            // With sx and sy of 2, point (100, 50) maps to (200, 100); with no points the path is
            // empty.
            if (i == 0) path.moveTo(p[0] * sx, p[1] * sy);
            else path.lineTo(p[0] * sx, p[1] * sy);
        }
        path.close();
        return path;
    }
}
