/*
 * A view that paints a filled circle in one colour, black until setColor is called, centred and
 * sized to the smaller of its width and height.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A round colour swatch. */
public class CircleColor extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleColor(Context context) { this(context, null); }

    public CircleColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side, so a 40x30 view gets a 15 px circle touching its
        // top and bottom.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
