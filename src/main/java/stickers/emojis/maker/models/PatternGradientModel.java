/*
 * Keeps its own orientation instead of deriving one from the type, which is fixed at
 * GRADIENT_DIAGONAL; equals compares this orientation too.
 */
package stickers.emojis.maker.models;

import android.graphics.drawable.GradientDrawable;

/** A preset gradient with its own orientation. */
public class PatternGradientModel extends ColorModel {
    public final GradientDrawable.Orientation orientation;

    public PatternGradientModel(GradientDrawable.Orientation orientation, int[] colors) {
        super(ColorType.GRADIENT_DIAGONAL, colors);
        this.orientation = orientation;
    }

    @Override
    public GradientDrawable.Orientation getOrientation() { return orientation; }
}
