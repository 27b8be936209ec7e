/*
 * Adds horizontal spacing around every item and top spacing above the first item of a
 * RecyclerView.
 */
package app.viewholders;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Only adapter position 0 gets a top offset; a view that reports NO_POSITION gets none.
        if (position == 0) {
            outRect.top = this.spacing;
        }

        // Each side gets half, so two neighbours together get the full spacing. With spacing 10
        // each side gets 5; with 7, integer division gives 3 per side.
        outRect.left = outRect.right = this.spacing / 2;
    }

    public SpacingDecoration(int spacing) {
        super();
        this.spacing = spacing;


    }
}
