/*
 * A RelativeLayout used as the editor canvas; callers reach its brush layer through
 * getBrushDrawingView, which finds it among the direct children instead of keeping a reference.
 */
package stickers.emojis.maker.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** The editor canvas: holds the photo, the added views and the brush layer; its background is the sticker background. */
public class PhotoEditorView extends RelativeLayout {
    public PhotoEditorView(Context context) { super(context); }

    public PhotoEditorView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Returns the first direct child that is a BrushDrawingView, or null when none has been added;
     * nested children are not searched.
     */
    public BrushDrawingView getBrushDrawingView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BrushDrawingView) return (BrushDrawingView) child;
        }
        return null;
    }
}
