/*
 * After a short wait, shows a one-off guide that points at the add-to-WhatsApp button. It shows
 * only when the saved preference says the guide has not been shown and the user is still on the
 * sticker details screen. The built guide is stored on the fragment.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import kotlinx.coroutines.delay
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType
import stickers.emojis.R
import stickers.emojis.frg.StickerDetailsFragment

/**
 * Body of the WhatsApp help coroutine launched from StickerDetailsFragment.onViewCreated.
 */
suspend fun HelpShowcaseCoroutine(fragment: StickerDetailsFragment) {
    // The user may have left during this wait, which is why the destination is checked below.
    delay(500)
    val context = fragment.context
    // With no context, shown stays false, so the guide still counts as not yet shown.
    val shown = context != null && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("vIsAddStickerShown", false)
    if (!shown) {
        val currentDestination = fragment.findNavController().currentDestination
        // Prevents the guide from appearing over another screen if navigation changed during the
        // delay.
        if (currentDestination != null && currentDestination.id == R.id.stickerDetailsFragment) {
            val showcaseView = GuideView.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.help_add_to_whatsapp_sticker_title))
                .setContentText(fragment.getString(R.string.help_add_to_whatsapp_sticker_text))
                .setGravity(Gravity.center)
                .setDismissType(DismissType.targetView)
                .setTargetView(fragment.binding!!.addToWhatsAppButton)
                .setPointerType(PointerType.arrow)
                .setContentTextSize(16)
                .setTitleTextSize(18)
                .setGuideListener { }
                .build()
            // Kept on the fragment so the fragment can reach the guide that is showing.
            fragment.mGuideView = showcaseView
            showcaseView.show()
        }
    }
}
