/*
 * Two pages: position 0 is EditorFontsFragment titled tab_font, and every other position is
 * TextStyleFragment2 titled tab_text_color. Both pages are built with no arguments or listeners.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.background.TextStyleFragment2
import stickers.emojis.R
import stickers.emojis.maker.frg.EditorFontsFragment

/** The text panel: fonts and effects, then colours, outline, label and shadow. */
class TextStylePagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    fun getPageTitle(position: Int): String =
        fragment.getString(if (position == 0) R.string.tab_font else R.string.tab_text_color)

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) EditorFontsFragment() else TextStyleFragment2()
}
