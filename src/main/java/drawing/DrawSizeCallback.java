/*
 * Callback set for size sliders: live values plus the start and end of a drag.
 */
package drawing;

/** Told the brush or image size while a size slider is dragged. */
public interface DrawSizeCallback {
    void onSizeChanged(float size);

    void onTrackingStarted();

    void onTrackingStopped();
}
