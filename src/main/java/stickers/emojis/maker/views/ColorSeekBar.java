/*
 * A colour picker bar: onDraw paints a gradient through COLORS along its longer side, and a touch
 * becomes a fraction along that side and then a colour through colorAt. colorAt matches the
 * gradient by interpolating linearly between neighbouring stops. The listener hears tracking
 * start, each colour change and tracking stop; without a listener, touches are not consumed.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A rainbow bar (black, hues, white) along its longer side; touching it picks a colour. */
public class ColorSeekBar extends View {
    public interface OnColorSeekListener {
        void onColorChanged(int color);

        void onTrackingStarted();

        void onTrackingStopped();
    }

    /**
     * Nine stops spread evenly from 0 to 1; red appears twice, so the hues run full circle before
     * white.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED, Color.WHITE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSeekListener listener;

    public ColorSeekBar(Context context) { super(context); }

    public ColorSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnColorChangeListener(OnColorSeekListener listener) { this.listener = listener; }

    /**
     * Height greater than width means vertical; a square bar counts as horizontal.
     */
    private boolean vertical() { return getHeight() > getWidth(); }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null positions spread the colours evenly, matching the spacing colorAt assumes.
        paint.setShader(new LinearGradient(0, 0, vertical() ? 0 : getWidth(), vertical() ? getHeight() : 0, COLORS, null, Shader.TileMode.CLAMP));
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
    }

    /** The colour at a fraction (0-1) of the bar. */
    public static int colorAt(float fraction) {
        // Clamped so that touches beyond the ends give black or white. Example: fraction 0.5 gives
        // position 4, the cyan stop; 0.5625 gives 4.5, halfway from cyan to blue, rgb(0,128,255).
        float position = Math.max(0f, Math.min(1f, fraction)) * (COLORS.length - 1);
        // Caps the index at the last pair, so fraction 1 gives white with t = 1 instead of reading
        // past the array.
        int i = Math.min((int) position, COLORS.length - 2);
        float t = position - i;
        int a = COLORS[i], b = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return false;
        // The fraction can fall outside 0-1 as the finger slides off the bar; colorAt clamps it.
        float fraction = vertical() ? event.getY() / getHeight() : event.getX() / getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onTrackingStarted();
                listener.onColorChanged(colorAt(fraction));
                return true;
            case MotionEvent.ACTION_MOVE:
                listener.onColorChanged(colorAt(fraction));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting sends no colour, so the last move's colour stands.
                listener.onTrackingStopped();
                return true;
            default:
                return false;
        }
    }
}
