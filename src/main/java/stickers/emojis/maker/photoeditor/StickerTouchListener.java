/*
 * Turns touch events on a canvas view into moves, pinch-scales and rotations, and forwards taps
 * and long presses through a GestureDetector built on first use. One finger drags by raw screen
 * deltas. A second finger records a start distance, angle, scale and rotation, and each later move
 * compares against those in coordinates freed of the view's own transform. Lifting one of two
 * fingers re-bases the drag anchor on the finger that stays, and the final lift asks
 * removeCallback to drop the view if it ended wholly outside its parent. One instance holds
 * per-gesture state, so it expects one view's gesture at a time.
 */
package stickers.emojis.maker.photoeditor;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Moves, scales and rotates a view on the canvas with one or two fingers; taps go to the gesture listeners. */
public class StickerTouchListener implements View.OnTouchListener {
    /** A tap or long press on a canvas view. */
    public interface OnGestureControl {
        default void onClick(View view) {
        }

        default void onLongClick(View view) {
        }
    }

    /** Called when a view is dropped wholly outside the canvas. */
    public interface OnRemoveListener {
        void onRemove();
    }

    public Context context;
    /**
     * When false, two-finger moves neither scale nor rotate the view.
     */
    public boolean scaleEnabled = true;
    public OnGestureControl gestureListener;
    /** A second gesture listener (the photo views' own), told after gestureListener. */
    public OnGestureControl gestureCallback;
    public OnGestureControl clickListener;
    public OnRemoveListener removeCallback;
    private final float minSize;
    private GestureDetector detector;
    /**
     * The view of the current event; the detector callbacks read it because they receive only the
     * MotionEvent.
     */
    private View touched;
    /**
     * Per-gesture state: lastX and lastY are the last raw screen position of the dragging finger;
     * the start values are captured when the second finger goes down and are reused by every
     * two-finger move until startDistance is reset to 0.
     */
    private float lastX, lastY, startDistance, startAngle, startScale, startRotation;

    /** minSize: the smallest side in px a view may be scaled down to. */
    public StickerTouchListener(float minSize) {
        this.minSize = minSize;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A disabled view gets no transform and no gestures, and returning false lets the event
        // pass on.
        if (!view.isEnabled()) return false;
        // Built on the first touch so that a context is at hand, using the touched view's context
        // when none was set; the same detector then serves every view this listener is attached
        // to.
        if (detector == null) detector = new GestureDetector(context != null ? context : view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // All three listeners are told in a fixed order, each only if set.
                if (gestureListener != null) gestureListener.onClick(touched);
                if (gestureCallback != null) gestureCallback.onClick(touched);
                if (clickListener != null) clickListener.onClick(touched);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gestureListener != null) gestureListener.onLongClick(touched);
                if (gestureCallback != null) gestureCallback.onLongClick(touched);
                if (clickListener != null) clickListener.onLongClick(touched);
            }
        });
        // Must be set before the detector runs, since its callbacks fire from inside onTouchEvent
        // and read touched.
        touched = view;
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used for dragging because local ones shift along with the
                // view as it is translated.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The copy is mapped through the view's own matrix, so the finger distance and
                // angle don't change merely because the view itself is scaled or turned.
                MotionEvent downInParent = inParent(view, event);
                startDistance = distance(downInParent);
                startAngle = angle(downInParent);
                // The copy comes from MotionEvent.obtain and must be recycled here; the original
                // event still belongs to the framework.
                downInParent.recycle();
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                // startDistance > 0 guards the division below and skips pinching after a finger
                // has lifted, because pointer up resets it to 0.
                if (event.getPointerCount() >= 2 && scaleEnabled && startDistance > 0) {
                    MotionEvent moveInParent = inParent(view, event);
                    // Example: fingers 100 px apart at the start and 150 px now, with startScale
                    // 1, give scale 1.5.
                    float scale = startScale * distance(moveInParent) / startDistance;
                    // Scaling is refused, not clamped, when the smaller side would fall under
                    // minSize: a 200x100 view with minSize 50 stops shrinking at scale 0.5, while
                    // rotation still applies.
                    if (Math.min(view.getWidth(), view.getHeight()) * scale >= minSize) {
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    // Rotation is the start rotation plus the change, in degrees, of the angle of
                    // the line between the two fingers.
                    view.setRotation(startRotation + angle(moveInParent) - startAngle);
                    moveInParent.recycle();
                } else if (event.getPointerCount() == 1) {
                    // Adds the raw movement since the last event, then stores the new position, so
                    // the view follows the finger one-to-one.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0;
                // Index of a finger that stays down: the other one of the first two pointers.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                // The raw position is estimated from getRawX plus the local offset between the
                // staying finger and pointer 0, so the next single-finger move continues from the
                // finger still down rather than jumping.
                lastX = event.getRawX() + event.getX(stay) - event.getX(0);
                lastY = event.getRawY() + event.getY(stay) - event.getY(0);
                break;
            case MotionEvent.ACTION_UP:
                View parent = (View) view.getParent();
                // Removal needs the translated bounds to lie wholly beyond one edge of the parent:
                // the right edge left of 0, the left edge past the parent's width, or likewise
                // vertically; scale and rotation are not counted.
                if (removeCallback != null && parent != null && (view.getRight() + view.getTranslationX() < 0 || view.getLeft() + view.getTranslationX() > parent.getWidth()
                        || view.getBottom() + view.getTranslationY() < 0 || view.getTop() + view.getTranslationY() > parent.getHeight())) {
                    removeCallback.onRemove();
                }
                break;
            default:
                break;
        }
        // Always consumes the event, so the following moves and ups keep coming to this listener.
        return true;
    }

    /**
     * Returns a new event that the caller must recycle.
     */
    private static MotionEvent inParent(View view, MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.transform(view.getMatrix());
        return copy;
    }

    /**
     * Uses pointers 0 and 1 only, so it needs at least two pointers down.
     */
    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    /**
     * Angle of the line from pointer 0 to pointer 1 in degrees, between -180 and 180.
     */
    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
