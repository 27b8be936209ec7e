/*
 * Sends several picked image URIs straight to the add-sticker screen with the picker's current
 * action and pack, skipping the choose-pack step that other multi-image picks go through.
 */
package app.listeners

import android.net.Uri
import androidx.navigation.fragment.findNavController
import stickers.emojis.frg.NewStickerPickerFragment

internal class MyPackImportCoroutine(
    private val uris: List<Uri>,
    private val fragment: NewStickerPickerFragment,
) {

    fun execute() {
        val stickersUris = uris.toTypedArray()
        val resultDirAddSticker =
            ActionNewStickerPickerToAddSticker(
                fragment.viewModel.action,
                fragment.viewModel.pack,
                null,
                null,
                stickersUris
            )
        fragment.findNavController()
            .navigate(resultDirAddSticker)
    }
}
