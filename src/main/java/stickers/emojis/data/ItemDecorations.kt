/*
 * RecyclerView spacing decorations: two subclasses reuse SpacesItemDecoration's even padding, and
 * DrawItemDecoration pads a horizontal row.
 */
package stickers.emojis.data

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The editor's colour and decoration grids' spacing. */
class SpacesItemDecoration2(space: Int) : SpacesItemDecoration(space)

/** The emoji words strip's spacing. */
class EmojiItemDecoration(space: Int) : SpacesItemDecoration(space)

/** A horizontal list (the brushes): spacing between items, edgeSpacing before the first and after the last. */
class DrawItemDecoration(private val spacing: Int, private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed can report -1; it then matches neither edge and gets half spacing
        // on both sides.
        val position = parent.getChildAdapterPosition(view)
        // Two inner halves make one full gap; a single item is both first and last and gets
        // edgeSpacing on each side.
        outRect.left = if (position == 0) edgeSpacing else spacing / 2
        outRect.right = if (position == state.itemCount - 1) edgeSpacing else spacing / 2
    }
}
