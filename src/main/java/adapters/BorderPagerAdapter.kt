/*
 * A one-page pager titled tab_border at every position. Its BorderColorFragment copies the
 * listener current when the page is created, so set listener first; later assignments miss an
 * existing page.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.background.BorderColorFragment
import listeners.ColorChangeListener
import stickers.emojis.R

/** The border panel: border on/off and its colour. */
class BorderPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    var listener: ColorChangeListener? = null

    fun getPageTitle(position: Int): String = fragment.getString(R.string.tab_border)

    override fun getItemCount() = 1

    override fun createFragment(position: Int): Fragment =
        BorderColorFragment().also { it.listener = listener }
}
