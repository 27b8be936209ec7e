/*
 * Routes the images chosen in the picker. One image is loaded and saved, then its output URI is
 * passed to the image screen. Several images are checked against a limit of 30 and forwarded as an
 * array. An empty selection only dismisses the picker. Navigation and toasts run on the main
 * thread, through withContext or a launch in the view lifecycle scope.
 */
package app.listeners

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.PickerActionDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.PickerActionFragment
import stickers.emojis.util.Actions
import stickers.emojis.util2.ToastUtils

class SelectImagesResultCoroutine(
    private val imageUris: List<Uri>,
    private val fragment: PickerActionFragment
) {

    suspend fun invokeSuspend() {
        if (imageUris.size == 1) {
            val outputUri = PickerActionFragment.loadAndSaveImage(fragment, imageUris[0])
            // When the save fails, a toast is shown, and the picker is dismissed only while its
            // binding is still set.
            if (outputUri == null) {
                ToastUtils.showToast(fragment.requireContext(), R.string.toast_failed)
                if (fragment.binding != null) fragment.dismiss()
            }
            if (outputUri != null) {
                withContext(Dispatchers.Main) {
                    fragment.findNavController().navigate(
                        PickerActionImageDirections(
                            outputUri,
                            fragment.args.action,
                            fragment.args.pack
                        )
                    )
                }
            }
        } else if (imageUris.size > 1) {
            val pack = fragment.args.pack
            pack?.let {
                // Counts the pack's current stickers too: a pack holding 25 stickers plus 6 picked
                // images gives 31, which is over 30, so nothing is navigated.
                if (it.stickersCount + imageUris.size > 30) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        ToastUtils.showToast(
                            fragment.requireContext(),
                            R.string.max_photos_selected
                        )
                        if (fragment.binding != null)
                            fragment.dismiss()
                    }
                    // let is inline, so this return leaves invokeSuspend itself, while the
                    // launched toast and dismiss still run afterwards.
                    return
                }
            }

            // This also covers the case with no pack: 31 images picked without a pack are rejected
            // here.
            if (imageUris.size > 30) {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtils.showToast(
                        fragment.requireContext(),
                        R.string.max_photos_selected
                    )
                    if (fragment.binding != null)
                        fragment.dismiss()
                }
                return
            }
            // Only NEW_FROM_MY_PACK sends the pack along with the images; every other action
            // passes only the action and the URIs.
            if (fragment.args.action === Actions.NEW_FROM_MY_PACK) {
                withContext(Dispatchers.Main) {
                    fragment.findNavController().navigate(
                        PickerActionDirections.forPackImages(
                            fragment.args.action,
                            fragment.args.pack,
                            imageUris.toTypedArray()
                        )
                    )
                }
            } else {
                val directions = PickerActionDirections.forImages(
                    fragment.args.action,
                    imageUris.toTypedArray()
                )
                // Here navigation is launched rather than awaited, so invokeSuspend returns before
                // it happens.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.findNavController().navigate(directions)
                }
            }
        } else {
            // Reached only when imageUris is empty.
            if (fragment.binding != null) fragment.dismiss()
        }
    }
}
