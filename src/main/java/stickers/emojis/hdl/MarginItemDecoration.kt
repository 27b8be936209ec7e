/*
 * Spaces RecyclerView rows. Only adapter position 0 gets a top inset, so each pair of neighbouring
 * rows has one gap between them, not two.
 */
package stickers.emojis.hdl

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list's rows: [space] above the first row and below every row. */
class MarginItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = space
        outRect.bottom = space
    }
}
