/*
 * Applies a chosen ColorModel to the background view of the EditorFragment's PhotoEditor. Null
 * clears the background to transparent, and a ColorType.ONE model fills it with its first color.
 * Any other type becomes a GradientDrawable built from all its colors along the model's
 * orientation.
 */
package app.background;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import stickers.emojis.maker.photoeditor.PhotoEditor;
import listeners.ColorChangeListener;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.ColorType;

public final class ColorBackgroundCallback implements ColorChangeListener {

    public final EditorFragment fragment;

    public ColorBackgroundCallback(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void onColorChanged(ColorModel colorModel) {
        PhotoEditor eco = this.fragment.photoEditor;
        // Without a PhotoEditor the color change is dropped.
        if (eco != null) {
            View view = eco.backgroundView;
            try {
                if (colorModel == null) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                } else if (colorModel.colorType == ColorType.ONE) {
                    // Only colors[0] is used; an empty array throws
                    // ArrayIndexOutOfBoundsException, which the catch below prints.
                    view.setBackgroundColor(colorModel.colors[0]);
                } else {
                    GradientDrawable gradientDrawable = new GradientDrawable(colorModel.getOrientation(), colorModel.colors);
                    // A zero radius gives square corners, so the gradient covers the whole
                    // rectangular view.
                    gradientDrawable.setCornerRadius(0.0f);
                    view.setBackground(gradientDrawable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
