/*
 * Draws a white outlined circle, centred in the view, whose diameter is the last size given to
 * setDrawSize.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Shows the brush size being chosen as a circle of that diameter (px). */
public class DrawImageSizePreview extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float drawSize;

    public DrawImageSizePreview(Context context) { this(context, null); }

    public DrawImageSizePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The 2 dp stroke is turned into pixels with the display density, so it keeps the same
        // physical thickness on every screen.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setDrawSize(float size) {
        drawSize = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, drawSize / 2f, paint);
    }
}
