/*
 * When the outline is finished, the arguments the crop screen received are combined with its
 * current maskUri and the drawn path. The crop adjust screen is then opened with them through the
 * fragment's NavController. maskUri is read when the path arrives, and it may be null, which the
 * target arguments allow.
 */
package cropping

import androidx.navigation.fragment.findNavController
import app.listeners.ActionCropFragmentToCropAdjustFragment
import stickers.emojis.frg.CropFragment
import stickers.emojis.maker.photoeditor.CustomPath
import stickers.emojis.maker.views.DrawPaintViewLayer

/** The outline drawn by hand on the crop screen goes to the crop adjust screen with the image. */
class ManualCropHandler(private val fragment: CropFragment) : DrawPaintViewLayer.ManualCropListener {
    override fun onPathDrawn(path: CustomPath) {
        val args = fragment.getArgs()
        fragment.findNavController().navigate(ActionCropFragmentToCropAdjustFragment(args.imageUri, fragment.maskUri, path, args.action, args.stickerPack))
    }
}
