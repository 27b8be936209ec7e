/*
 * Bridges a Material slider's touch start and end to the editor's draw listener, so the size
 * preview shows only during a drag; size values themselves do not pass through here.
 */
package editor;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import stickers.emojis.maker.frg.EditorDrawFragment;

/** While a size slider is dragged, the size preview is shown (through the fragment's drawListener). */
public final class BrushSizeTouchListener implements Slider.OnSliderTouchListener {
    public final EditorDrawFragment fragment;

    public BrushSizeTouchListener(EditorDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {
        // drawListener can be null, and then the touch is ignored.
        if (fragment.drawListener != null) fragment.drawListener.onTrackingStarted();
    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {
        if (fragment.drawListener != null) fragment.drawListener.onTrackingStopped();
    }
}
