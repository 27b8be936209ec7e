/*
 * Gives every RecyclerView item fixed left and right insets and splits the vertical spacing so the
 * gap between items matches the space above the first one.
 */
package app.viewholders;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int topSpacing;
    public final int rightSpacing;
    public final int leftSpacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // With topSpacing 16, item 0 gets 16 above it, and every other item gets 8 above and 8
        // below, so neighbours sit 8 + 8 = 16 apart. An odd value loses a pixel: 15 gives 7 and 7,
        // a gap of 14.
        if (position == 0) {
            outRect.top = this.topSpacing;
        } else {
            outRect.top = this.topSpacing / 2;
        }
        outRect.left = leftSpacing;
        outRect.right = rightSpacing;
        outRect.bottom = this.topSpacing / 2;
    }

    public StickerSpacingDecoration(int topSpacing, int rightSpacing, int leftSpacing) {
        super();
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.leftSpacing = leftSpacing;
    }
}
