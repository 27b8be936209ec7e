/*
 * Navigates from an own sticker's details to the editor, passing the sticker's image, its pack and
 * the sticker itself.
 */
package listeners

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import app.listeners.ActionMyStickerDetailsToEditor
import stickers.emojis.frg.MyStickerDetailsFragment

/** The own sticker screen's edit button (kind 2): opens the sticker in the editor. */
class EditClickListener(private val fragment: MyStickerDetailsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val args = fragment.stickerDetails
        // fileUri is stored as a string and parsed back into a Uri here; the last editor argument
        // is passed as null.
        fragment.findNavController().navigate(ActionMyStickerDetailsToEditor(Uri.parse(args.sticker.fileUri), args.pack, args.sticker, null))
    }
}
