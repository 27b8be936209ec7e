/*
 * A one-page pager titled tab_brush at every position. Its EditorDrawFragment gets drawListener
 * from the listener current when the page is created, so set listener first; later assignments
 * miss an existing page.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import drawing.DrawSizeCallback
import stickers.emojis.R
import stickers.emojis.maker.frg.EditorDrawFragment

/** The draw panel: brushes, sizes, opacity, eraser and front/back. */
class DrawSizePagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    var listener: DrawSizeCallback? = null

    fun getPageTitle(position: Int): String = fragment.getString(R.string.tab_brush)

    override fun getItemCount() = 1

    override fun createFragment(position: Int): Fragment =
        EditorDrawFragment().also { it.drawListener = listener }
}
