/*
 * Lets the user erase or restore parts of a bitmap with finger strokes, then bakes those strokes
 * into a new bitmap. Strokes are recorded in view coordinates, where the bitmap is drawn fitted
 * and centred. Each path is mapped back to bitmap space through the inverse of the fit matrix,
 * both for drawing on screen and in cropBitmap. Every new stroke clears undonePaths. On screen the
 * strokes go into an offscreen layer, so an erase cuts only the image and leaves the colour filled
 * below it showing.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import editor.CropPath;

/**
 * Erase/restore brush over a cropped image: strokes (paths, undone ones in undonePaths) cut the
 * image away or bring it back; erased parts show in the draw colour. cropBitmap applies them.
 */
public class AdjustCroppingView extends View {
    public Bitmap orgBitmap;
    /**
     * Strokes in drawing order; later strokes paint over earlier ones, so a restore stroke can
     * bring back part of an earlier erase.
     */
    public final Stack<CropPath> paths = new Stack<>();
    public final Stack<CropPath> undonePaths = new Stack<>();
    /**
     * Read when a stroke starts; each stroke keeps its own flag afterwards.
     */
    public boolean restoreMode;
    private float brushSize = 40f;
    private boolean drawingMode;
    private int drawColor = 0x80FF0000;
    /**
     * Reused by fit, so each call overwrites the last result; callers copy it when they need to
     * keep it.
     */
    private final Matrix matrix = new Matrix();
    private Path current;

    public AdjustCroppingView(Context context) { this(context, null); }

    public AdjustCroppingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * A new bitmap drops all strokes and the redo history, which were drawn against the old one.
     */
    public void setOriginalBitmap(Bitmap bitmap) {
        orgBitmap = bitmap;
        paths.clear();
        undonePaths.clear();
        invalidate();
    }

    public void setBrushSize(float size) { brushSize = size; }

    public void setBrushDrawingMode(boolean enabled) { drawingMode = enabled; }

    public void setDrawColor(int color) {
        drawColor = color;
        invalidate();
    }

    /** Fits the bitmap into the view, centred; maps bitmap to view coordinates. */
    private Matrix fit(Bitmap bitmap) {
        matrix.reset();
        // Before layout the view has no size, so the identity matrix is returned.
        if (getWidth() == 0 || getHeight() == 0) return matrix;
        // Example: a 1000x500 bitmap in a 500x500 view gives scale 0.5, drawn 500x250 and shifted
        // down 125 px to centre it.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        return matrix;
    }

    /** Draws the strokes over the image: erase cuts, restore paints the image back. */
    private void drawStrokes(Canvas canvas, Bitmap bitmap, Matrix toCanvas, float scale) {
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        for (CropPath cropPath : paths) {
            Paint paint = cropPath.paint();
            // Stroke sizes are in view pixels and scale converts them to the target canvas: 1 on
            // screen, while in cropBitmap with a fit scale of 0.5 a 40 px brush becomes 80 bitmap
            // pixels.
            paint.setStrokeWidth(cropPath.size * scale);
            if (cropPath.restore) {
                // Restore paints with the bitmap itself as a shader placed by toCanvas, so the
                // stroke shows the original pixels at the same spot.
                Matrix local = new Matrix(toCanvas);
                shader.setLocalMatrix(local);
                paint.setShader(shader);
            } else {
                // Erase clears whatever lies under the stroke in the destination.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            Path path = new Path(cropPath.path);
            Matrix pathMatrix = new Matrix();
            // Maps the path from view coordinates back to bitmap coordinates through the inverted
            // fit, then on to the target canvas through toCanvas.
            fit(bitmap).invert(pathMatrix);
            pathMatrix.postConcat(toCanvas);
            path.transform(pathMatrix);
            canvas.drawPath(path, paint);
        }
    }

    public Bitmap cropBitmap(Bitmap bitmap) {
        // Works on a new ARGB_8888 copy, which keeps the transparency that erase strokes leave.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, null);
        float[] values = new float[9];
        fit(bitmap).getValues(values);
        // The result is in bitmap space, so toCanvas is the identity and the brush width is
        // divided by the fit scale, with a zero scale guarded.
        drawStrokes(canvas, bitmap, new Matrix(), values[Matrix.MSCALE_X] == 0 ? 1 : 1 / values[Matrix.MSCALE_X]);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orgBitmap == null) return;
        // Fills the whole view first; erased parts of the layer drawn above show this colour.
        canvas.drawColor(drawColor);
        // The offscreen layer keeps CLEAR strokes from also wiping the colour fill beneath.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // Copied because drawStrokes calls fit again, which resets the shared matrix.
        Matrix toView = new Matrix(fit(orgBitmap));
        canvas.drawBitmap(orgBitmap, toView, null);
        drawStrokes(canvas, orgBitmap, toView, 1f);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed outside drawing mode or without a bitmap, so they pass on.
        if (!drawingMode || orgBitmap == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                // Gives the path a segment even when the finger never moves.
                current.lineTo(x, y);
                paths.push(new CropPath(current, brushSize, restoreMode));
                // Starting a stroke discards the redo entries.
                undonePaths.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no down seen by this view is ignored.
                if (current == null) return false;
                current.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
