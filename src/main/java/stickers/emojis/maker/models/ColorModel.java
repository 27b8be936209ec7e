/*
 * Holds a colour type and its ARGB colours, and the gradient orientation follows from the type.
 * The array is stored, not copied, so setAlpha also changes the caller's array.
 */
package stickers.emojis.maker.models;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.io.Serializable;
import java.util.Arrays;

/** A colour choice of the editor: one colour or a gradient; alpha is 0-255 on every colour. */
public class ColorModel implements Serializable {
    public ColorType colorType;
    public int[] colors;
    public boolean isSelected;

    public ColorModel(ColorType colorType, int[] colors) {
        this.colorType = colorType;
        this.colors = colors;
    }

    public ColorType getColorType() { return colorType; }

    public int[] getColors() { return colors; }

    /**
     * Reads alpha from the first colour only; an empty array reads as fully opaque, 255.
     */
    public int getAlpha() { return colors.length == 0 ? 255 : Color.alpha(colors[0]); }

    public void setAlpha(int alpha) {
        // Keeps each colour's RGB and replaces its top byte: 0xFF112233 with alpha 128 becomes
        // 0x80112233.
        for (int i = 0; i < colors.length; i++) colors[i] = (colors[i] & 0x00FFFFFF) | (alpha << 24);
    }

    public GradientDrawable.Orientation getOrientation() {
        if (colorType == ColorType.GRADIENT_VERTICAL) return GradientDrawable.Orientation.TOP_BOTTOM;
        if (colorType == ColorType.GRADIENT_DIAGONAL) return GradientDrawable.Orientation.TL_BR;
        // ONE and GRADIENT_HORIZONTAL both fall through to left to right.
        return GradientDrawable.Orientation.LEFT_RIGHT;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorModel)) return false;
        ColorModel other = (ColorModel) o;
        // isSelected is left out, so a selected model and an unselected one with the same colours
        // are equal.
        return colorType == other.colorType && Arrays.equals(colors, other.colors) && getOrientation() == other.getOrientation();
    }

    @Override
    public int hashCode() { return 31 * colorType.hashCode() + Arrays.hashCode(colors); }
}
