/*
 * A one-page pager titled tab_color at every position. Its BackgroundPickerFragment gets the
 * listener value current when the page is created, so set listener first; later assignments miss
 * an existing page.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.background.BackgroundPickerFragment
import listeners.ColorChangeListener
import stickers.emojis.R

/** The background panel: the colour and gradient palette. */
class BackgroundPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    var listener: ColorChangeListener? = null

    fun getPageTitle(position: Int): String = fragment.getString(R.string.tab_color)

    override fun getItemCount() = 1

    override fun createFragment(position: Int): Fragment =
        BackgroundPickerFragment().also { it.colorSelectionListener = listener }
}
