/*
 * Captures a freehand outline: while touch is enabled, a finger stroke is drawn as a white line
 * and mirrored point by point into a CustomPath. On lift the on-screen path is closed and, if the
 * outline holds more than two points and a listener is set, the CustomPath is handed over. A fresh
 * CustomPath then starts, so the listener keeps the finished one. The drawn outline stays on
 * screen until the next touch-down or reset.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import stickers.emojis.maker.photoeditor.CustomPath;

/** The manual crop layer: the finger draws an outline, handed on as a CustomPath when lifted. */
public class DrawPaintViewLayer extends View {
    public interface ManualCropListener {
        void onPathDrawn(CustomPath path);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Not final because each finished stroke and each reset replace it rather than clearing it.
     */
    private CustomPath customPath = new CustomPath();
    private ManualCropListener listener;
    private boolean touchEnabled;

    public DrawPaintViewLayer(Context context) { this(context, null); }

    public DrawPaintViewLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setManualCropListener(ManualCropListener listener) { this.listener = listener; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void reset() {
        path.reset();
        customPath = new CustomPath();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) { canvas.drawPath(path, paint); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled, events fall through to the views below.
        if (!touchEnabled) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                customPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                customPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.close();
                // A tap or a very short drag with fewer than three recorded points gives no
                // outline.
                if (listener != null && customPath.points.size() > 2) listener.onPathDrawn(customPath);
                customPath = new CustomPath();
                break;
            default:
                // Other actions, such as cancel or extra fingers, are not consumed and leave the
                // stroke unfinished.
                return false;
        }
        invalidate();
        return true;
    }
}
