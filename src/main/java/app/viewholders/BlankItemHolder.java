/*
 * Holds a spacer row and applies the height from its BlankModel to the row's view.
 */
package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import stickers.emojis.data.BlankModel;

public final class BlankItemHolder extends RecyclerView.ViewHolder {

    public BlankItemHolder (View itemView) {
        super(itemView);
    }

    public final void bind(BlankModel blank) {
        // A height of zero or less keeps the layout's own height; a positive one is written into
        // the existing layout params object.
        if (blank.h > 0) {
            itemView.getLayoutParams().height = blank.h;
        }

    }


}
