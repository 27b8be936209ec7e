package stickers.emojis.data

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class StickersItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // Adding space in bottom and right side of item
        outRect.right = space
        outRect.bottom = space
        // Add left offset for every 3rd item
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            // Set only when the position is a multiple of 3, such as 0, 3 or 6, so those items also get
            // space on the left.
            outRect.left = space
        }
    }
}
