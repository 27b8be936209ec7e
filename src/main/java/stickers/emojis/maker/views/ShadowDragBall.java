/*
 * A CircleColor subclass with no behaviour of its own: both constructors only pass their arguments
 * to CircleColor.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.util.AttributeSet;

/** The shadow ball shown in the text colour panel. */
public class ShadowDragBall extends CircleColor {
    public ShadowDragBall(Context context) { super(context); }

    public ShadowDragBall(Context context, AttributeSet attrs) { super(context, attrs); }
}
