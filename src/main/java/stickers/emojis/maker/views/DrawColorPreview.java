/*
 * A circle swatch whose setDrawColor just hands the colour to CircleColor.setColor, which repaints
 * it.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.util.AttributeSet;

/** Shows the brush colour being picked on the colour bar. */
public class DrawColorPreview extends CircleColor {
    public DrawColorPreview(Context context) { super(context); }

    public DrawColorPreview(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawColor(int color) { setColor(color); }
}
