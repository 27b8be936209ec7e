/*
 * Routes a gallery pick by how many URIs came back. One image is decoded, cached and handed to
 * SingleImageResultCoroutine. Several are checked against the 30 limits, then sent to the
 * add-sticker screen for NEW_FROM_MY_PACK or to the choose-pack screen otherwise. An empty pick
 * dismisses the picker. Each UI step runs in withContext(Dispatchers.Main), so execute can be
 * called from a background dispatcher.
 */
package app.listeners

import android.net.Uri
import imaging.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.NewStickerPickerFragment
import stickers.emojis.util.Actions

internal class SelectImageFromGalleryCoroutine(
    private val uris: List<Uri>,
    private val fragment: NewStickerPickerFragment
) {

    suspend fun execute() {
        when {
            uris.size == 1 -> {
                val imageUri = uris[0]
                val image: Uri?
                image = try {
                    fragment.context?.let { context ->
                        val bitmap = BitmapUtils.loadBitmap(context, imageUri)
                        fragment.saveBitmapToCache(bitmap)
                    }
                } catch (e: Exception) {
                    null
                }
                withContext(Dispatchers.Main) {
                    SingleImageResultCoroutine(image, fragment).execute()
                }
            }

            uris.size > 1 -> {
                if (fragment.viewModel.pack != null) {
                    // For example, a pack holding 28 stickers plus 3 picked URIs gives 31 > 30, so
                    // the sticker limit is shown and nothing is imported.
                    if (fragment.viewModel.pack!!.stickersCount + uris.size > 30) {
                        withContext(Dispatchers.Main) {
                            StickerLimitCoroutine(fragment).execute()
                        }
                        return
                    }
                }
                // This check applies with or without a pack, so picking 31 images always hits the
                // photo limit.
                if (uris.size > 30) {
                    withContext(Dispatchers.Main) {
                        PhotoLimitCoroutine(fragment).execute()
                    }
                    return
                }

                if (fragment.viewModel.action == Actions.NEW_FROM_MY_PACK) {
                    withContext(Dispatchers.Main) {
                        MyPackImportCoroutine(uris, fragment).execute()
                    }
                    return
                }
                val stickersUris = uris.toTypedArray()
                val resultDir =
                    ActionNewStickerPickerToChoosePack(
                        null,
                        null,
                        fragment.viewModel.action,
                        stickersUris
                    )
                withContext(Dispatchers.Main) {
                    NavigateCoroutine(fragment, resultDir).execute()
                }
            }

            else -> {
                if (fragment.binding != null) {
                    withContext(Dispatchers.Main) {
                        DismissCoroutine(fragment).execute()
                    }
                }
            }
        }
    }
}
