// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper, not
// served): shows the image fitted in the view with the crop rectangle drawn over it; rotate and flip turn
// the image itself; cropping cuts the rectangle (image pixels) out of it and masks it by the crop shape.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.InputStream;

public class CropImageView extends ImageView {
    /** SHAPE1 is a heart. */
    public enum CropShape { RECTANGLE, OVAL, SHAPE1 }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /** Results are bitmaps only (getCroppedImageAsync writes no file). */
        public Uri getUri() {
            return null;
        }

        public Exception getError() {
            return error;
        }
    }

    private Bitmap bitmap;
    private Rect cropRect;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean showCropOverlay = true;
    private OnSetImageUriCompleteListener onSetImageUriComplete;
    private OnCropImageCompleteListener onCropImageComplete;
    private final Paint border = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(3);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriComplete = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageComplete = listener;
    }

    /** Decodes the image off the main thread and reports on it. */
    public void setImageUriAsync(Uri uri) {
        new Thread(() -> {
            Bitmap decoded = null;
            Exception error = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                // The image is decoded at full size and is not turned by its EXIF orientation. The
                // library samples large images down and turns them upright.
                decoded = BitmapFactory.decodeStream(in);
                if (decoded == null) error = new IllegalArgumentException("Failed to decode image: " + uri);
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = decoded;
            Exception failure = error;
            post(() -> {
                if (result != null) setBitmap(result);
                if (onSetImageUriComplete != null) onSetImageUriComplete.onSetImageUriComplete(this, uri, failure);
            });
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        setBitmap(bm);
    }

    private void setBitmap(Bitmap bm) {
        bitmap = bm;
        cropRect = null;
        super.setImageBitmap(bm);
    }

    public Rect getWholeImageRect() {
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The crop rectangle in image pixels; null means the whole image. */
    public Rect getCropRect() {
        // With no rectangle set, the whole image is selected. The library instead starts with a
        // crop window set in from the image edges.
        return cropRect != null ? new Rect(cropRect) : getWholeImageRect();
    }

    public void setCropRect(Rect rect) {
        cropRect = rect == null ? null : new Rect(rect);
        invalidate();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        Rect r = getCropRect();
        // Only the current rectangle is squared, once, using its shorter side around the same
        // centre. For example, 50,30–250,130 becomes 100,30–200,130. Later setCropRect calls are
        // not held to the ratio, and passing false changes nothing. The library keeps the window
        // at its aspect ratio while it is moved.
        if (fixedAspectRatio && r != null) {
            int side = Math.min(r.width(), r.height());
            setCropRect(new Rect(r.centerX() - side / 2, r.centerY() - side / 2, r.centerX() - side / 2 + side, r.centerY() - side / 2 + side));
        }
    }

    /** Moving the crop rectangle by touch is not offered here. */
    public void setMultiTouchEnabled(boolean multiTouchEnabled) {
    }

    public void rotateImage(int degrees) {
        transform(m -> m.postRotate(degrees));
    }

    public void flipImageHorizontally() {
        transform(m -> m.postScale(-1, 1));
    }

    public void flipImageVertically() {
        transform(m -> m.postScale(1, -1));
    }

    private void transform(java.util.function.Consumer<Matrix> op) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        op.accept(m);
        // setBitmap drops the crop rectangle, so after a rotate or flip the whole image is
        // selected again. The library carries the crop window along with the image.
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The crop rectangle cut out of the image; outside an oval or heart shape it is transparent. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect r = getCropRect();
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (cropShape == CropShape.RECTANGLE) {
            canvas.drawBitmap(bitmap, -r.left, -r.top, null);
            return out;
        }
        canvas.drawPath(shapePath(new RectF(0, 0, r.width(), r.height())), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, -r.left, -r.top, paint);
        return out;
    }

    /** Crops and reports to the OnCropImageCompleteListener on the main thread. */
    public void getCroppedImageAsync() {
        // The crop itself runs on the calling thread, and only the listener call is posted. The
        // library crops in a background task.
        Bitmap cropped = null;
        Exception error = null;
        try {
            cropped = getCroppedImage();
        } catch (Exception e) {
            error = e;
        }
        CropResult result = new CropResult(cropped, error);
        post(() -> {
            if (onCropImageComplete != null) onCropImageComplete.onCropImageComplete(this, result);
        });
    }

    private Path shapePath(RectF r) {
        Path p = new Path();
        if (cropShape == CropShape.OVAL) {
            p.addOval(r, Path.Direction.CW);
        } else if (cropShape == CropShape.SHAPE1) {
            float w = r.width(), h = r.height();
            p.moveTo(r.left + w / 2, r.top + h);
            p.cubicTo(r.left - w / 4, r.top + h / 2, r.left + w / 4, r.top - h / 4, r.left + w / 2, r.top + h / 4);
            p.cubicTo(r.left + 3 * w / 4, r.top - h / 4, r.left + 5 * w / 4, r.top + h / 2, r.left + w / 2, r.top + h);
        } else {
            p.addRect(r, Path.Direction.CW);
        }
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect r = getCropRect();
        if (!showCropOverlay || r == null) return;
        RectF shown = new RectF(r);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawPath(shapePath(shown), border);
    }
}
