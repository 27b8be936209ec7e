/*
 * Loads a pack's tray icon into the details screen's itemIcon with Glide, picking the source by
 * whether WhatsApp is installed. If it is not installed, the image comes from the view model's
 * trayImageUrl or its first preview image. If it is installed, the image comes from the tray.webp
 * file URI built by StickerFileLoader. Every request shows the place_holder colour while loading
 * and emoticon_confused on failure, and runs on Main because it touches the fragment and its view.
 */
package app.listeners

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import stickers.emojis.util.StickerFileLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.PackDetailsFragment

internal suspend fun packTrayLambda(frag: PackDetailsFragment) {
    if (!frag.isWhatsAppInstalled()) {
        // Load the tray from its URL, or from the first preview image when no URL is set
        withContext(Dispatchers.Main) {
            val trayImageUrl = frag.packViewModel.pack.trayImageUrl

            // Only the exact string "0" picks the preview image; any other value, even an empty
            // one, is loaded as the URL.
            val request = if (trayImageUrl != "0") {
                Glide.with(frag)
                    .load(frag.packViewModel.pack.trayImageUrl)
                    .placeholder(ColorDrawable(ContextCompat.getColor(frag.requireContext(), R.color.place_holder)))
                    .error(R.drawable.emoticon_confused)
            } else {
                Glide.with(frag)
                    .load(frag.packViewModel.pack.previewImages[0])
                    .placeholder(ColorDrawable(ContextCompat.getColor(frag.requireContext(), R.color.place_holder)))
                    .error(R.drawable.emoticon_confused)
            }

            // Apply the request to the ImageView
            request.into(frag.binding!!.itemIcon)
        }
    } else {
        // Load the tray from the pack's local tray file
        val StickerPackTrayIconInternal = StickerFileLoader.getFileUri(
            frag.packViewModel.pack.identifier,
            "tray.webp"
        )
        // The file URI is built before the switch, so only the Glide request runs on Main.
        withContext(Dispatchers.Main) {
            val request =
                Glide.with(frag ).load(StickerPackTrayIconInternal)
                    .placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                frag.requireContext(),
                                R.color.place_holder
                            )
                        )
                    )
                    .error(R.drawable.emoticon_confused)

            // Apply the request to the ImageView
            request.into(frag.binding!!.itemIcon)
        }
    }
}
