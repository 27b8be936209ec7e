/*
 * Builds editor directions from a file uri alone, passing null for the other three arguments.
 */
package app.listeners

import android.net.Uri

/** The sticker details screen's directions as StickerDetailsViewCoroutine builds them (Safe Args style). */
object StickerDetailsFragmentDirections {
    fun actionStickerDetailsFragmentToEditorFragment(fileUri: Uri?) = ActionStickerDetailsFragmentToEditorFragment(fileUri, null, null, null)
}
