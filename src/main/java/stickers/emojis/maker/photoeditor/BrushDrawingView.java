/*
 * Turns touches into BrushActions while drawing mode is on. A down event starts a stroke with a
 * copy of the current paint, and moves extend its path or lay image stamps. Up or cancel pushes
 * the stroke onto drawPaths and clears redoPaths. onDraw replays every finished stroke and then
 * the one in progress. Each finished stroke is reported to the change listener, which PhotoEditor
 * sets.
 */
package stickers.emojis.maker.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

import stickers.emojis.maker.models.DrawImageModel;

/**
 * The drawing layer of the editor: line, neon (blur) and image brushes, and an eraser that clears
 * strokes only. Strokes are kept for undo (drawPaths) and redo (redoPaths).
 */
public class BrushDrawingView extends View {
    public enum DrawType { LINE, BLUR, EMOJI, ERASE }

    public enum DrawMode { DRAW, ERASE }

    /**
     * Strokes in eraser mode take paint and all others take drawPaint; the setters keep both in
     * step.
     */
    public Paint paint = newPaint();
    public Paint drawPaint = newPaint();
    public float brushSize = 25f;
    public float eraserSize = 50f;
    public float imageSize = 25f;
    public boolean eraserMode;
    public DrawMode drawMode = DrawMode.DRAW;
    public DrawType drawType = DrawType.LINE;
    public final Stack<BrushAction> drawPaths = new Stack<>();
    public final Stack<BrushAction> redoPaths = new Stack<>();
    public DrawingCallback changeListener;
    private boolean brushDrawingMode;
    private int alpha = 255;
    private DrawImageModel image;
    private final ArrayList<Bitmap> images = new ArrayList<>();
    private final Random random = new Random();
    private BrushAction current;
    private float lastX, lastY;

    public BrushDrawingView(Context context) { this(context, null); }

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Software layer: the blur mask filter needs it, and CLEAR then erases only this layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setVisibility(GONE);
    }

    private static Paint newPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        p.setColor(Color.BLACK);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeWidth(25f);
        return p;
    }

    public void setBrushDrawingMode(boolean enabled) {
        brushDrawingMode = enabled;
        if (enabled) setVisibility(VISIBLE);
    }

    public boolean getBrushDrawingMode() { return brushDrawingMode; }

    public void setDrawType(DrawType type) {
        drawType = type;
        // ERASE returns before the reset and leaves xfermode, width and alpha as they were.
        if (type == DrawType.ERASE) return;
        eraserMode = false;
        drawMode = DrawMode.DRAW;
        for (Paint p : new Paint[]{paint, drawPaint}) {
            p.setXfermode(null);
            p.setStrokeWidth(brushSize);
            p.setAlpha(alpha);
        }
        // BLUR keeps any existing mask filter; only setBlurMode(true) turns the blur on.
        if (type != DrawType.BLUR) setBlurMode(false);
    }

    public void setBrushSize(float size) {
        brushSize = size;
        paint.setStrokeWidth(size);
        drawPaint.setStrokeWidth(size);
    }

    public void setBrushEraserSize(float size) { eraserSize = size; }

    public void setBrushColor(int color) {
        for (Paint p : new Paint[]{paint, drawPaint}) {
            p.setColor(color);
            // setColor also takes alpha from the colour, so the chosen opacity is applied again
            // afterwards.
            p.setAlpha(alpha);
        }
    }

    /** Opacity in percent (0-100) of the following strokes. */
    public void setOpacity(int opacity) {
        // Scales to 0-255 and rounds: 50 percent gives round(127.5) = 128, and 100 gives 255.
        alpha = Math.round(opacity * 255 / 100f);
        paint.setAlpha(alpha);
        drawPaint.setAlpha(alpha);
    }

    /** Neon brush: the stroke glows with a blur as wide as half the brush. */
    public void setBlurMode(boolean blur) {
        // The radius stays at least 1 because BlurMaskFilter rejects a radius that is not
        // positive; brush size 25 gives 12.5.
        BlurMaskFilter filter = blur ? new BlurMaskFilter(Math.max(1f, brushSize / 2f), BlurMaskFilter.Blur.NORMAL) : null;
        paint.setMaskFilter(filter);
        drawPaint.setMaskFilter(filter);
    }

    public void setImage(DrawImageModel model) {
        image = model;
        // Files that fail to decode are skipped; if none decode, isStamping is false and the brush
        // draws plain lines.
        images.clear();
        for (String file : model.getImages()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file);
            if (bitmap != null) images.add(bitmap);
        }
    }

    public void setImageSize(float size) { imageSize = size; }

    public void undo() {
        // Moves the last stroke to redoPaths; with an empty stack the view is only redrawn.
        if (!drawPaths.empty()) redoPaths.push(drawPaths.pop());
        invalidate();
    }

    public void clearAll() {
        drawPaths.clear();
        redoPaths.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (BrushAction action : drawPaths) action.draw(canvas);
        if (current != null) current.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach the views below while drawing mode is off.
        if (!brushDrawingMode) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                // The paint is copied so that later colour, size or opacity changes leave this
                // stroke as it was drawn.
                current = new BrushAction(path, new Paint(eraserMode ? paint : drawPaint));
                lastX = x;
                lastY = y;
                if (isStamping()) stamp(x, y, 0f);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) return false;
                if (isStamping()) {
                    // Stamp distance in px: imageSize 25 at density 2 with spacing 0.5 gives 25.
                    // Spacing is floored at 0.1 and the step at 1.
                    float step = Math.max(1f, imageSize * getResources().getDisplayMetrics().density * Math.max(0.1f, image.getSpacing()));
                    float dx = x - lastX, dy = y - lastY;
                    // Breaks before lastX and lastY change, so the distance is measured from the
                    // last stamp, not from the last event.
                    if (Math.hypot(dx, dy) < step) break;
                    // atan2 gives the move's direction in degrees: 0 points right, and with y
                    // pointing down, positive angles turn clockwise.
                    stamp(x, y, (float) Math.toDegrees(Math.atan2(dy, dx)));
                } else {
                    // Smooths the line: the previous point is the control point, and the midpoint
                    // to the new point is the end.
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current == null) return false;
                current.path.lineTo(x, y);
                drawPaths.push(current);
                current = null;
                redoPaths.clear();
                if (changeListener != null) changeListener.onViewAdded(this);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private boolean isStamping() {
        // Stamping needs the EMOJI type, no eraser, and at least one decoded image.
        return drawType == DrawType.EMOJI && !eraserMode && image != null && !images.isEmpty();
    }

    private void stamp(float x, float y, float direction) {
        float size = imageSize * getResources().getDisplayMetrics().density;
        // Random scale spans 0.6 to 1.4 times: 25 at density 2 is 50 px, so stamps range from 30
        // to 70 px.
        if (image.isRandomScale()) size *= 0.6f + random.nextFloat() * 0.8f;
        // Random rotation wins over finger rotation; with neither, the stamp stays upright.
        float degrees = image.isRandomRotation() ? random.nextFloat() * 360f : image.isFingerRotation() ? direction : 0f;
        current.images.add(images.get(random.nextInt(images.size())));
        current.places.add(new float[]{x, y, degrees, size});
    }
}
