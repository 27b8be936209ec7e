/*
 * Gives each cell half the space on every side, so neighbouring cells are one space apart while
 * the list's outer edges get only half.
 */
package stickers.emojis.data

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same space on every side of each grid cell (the sticker grids). */
open class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer halves: a space of 5 gives 2 per side, so adjacent cells end up 4 apart.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}

/** The GIF grid's spacing. */
class SpacesItemDecoration3(space: Int) : SpacesItemDecoration(space)

/** The gallery grid's spacing. */
class SpacesItemDecoration4(space: Int) : SpacesItemDecoration(space)
