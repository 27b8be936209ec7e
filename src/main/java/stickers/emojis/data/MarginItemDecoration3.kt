package stickers.emojis.data

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import stickers.emojis.R

/**
 * Only left and right offsets are used below.
 */
class MarginItemDecoration3(
    private val top: Int,
    private val bottom: Int,
    private val right: Int,
    private val left: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // Sets the right offset only on the item at adapter position 0, and then only when that
        // view's id is rem_color.
        if (pos == 0) {
            if (view.id == R.id.rem_color) {
                outRect.right = right
            }
        }
        // Applies the left offset to every item, including position 0.
        outRect.left = left
    }
}
