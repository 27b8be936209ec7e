/*
 * Routes clicks from many screens through one listener: the integer chosen at construction picks a
 * branch, and that branch casts the stored target to the fragment or view holder it expects and
 * acts on it. Branches pop or change navigation, rebuild the crop shape panel, launch coroutines
 * in a fragment's or activity's scope, or forward an action to a listener. Two branches ignore
 * repeat clicks by keeping the last accepted time on their fragment.
 */
package app.listeners

import adapters.ShapeAdapter
import android.os.SystemClock
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.asyncwork.ChooseLanguageJob
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.frg.CropAdjustFragment
import stickers.emojis.frg.CropFragment
import stickers.emojis.frg.ModalBottomSheetDialogFragment
import stickers.emojis.frg.MyStickerDetailsFragment
import stickers.emojis.frg.NewStickerPickerFragment
import stickers.emojis.frg.PackShareFragment
import stickers.emojis.frg.SettingFragment
import stickers.emojis.maker.frg.EditorFontsFragment
import stickers.emojis.maker.frg.EditorFragment
import stickers.emojis.util.Actions
import textstyle.ShadowStyle
import app.viewholders.StickerHolder

/**
 * Click listener shared by several screens; [type] selects which handler runs on [target].
 */
class ClickDispatcher2(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is never read; each branch casts target without a check, so pairing a
        // type with the wrong target throws ClassCastException on click.
        when (type) {
            0 -> {
                val fragment = target as CropAdjustFragment
                val navController = fragment.findNavController()
                navController.popBackStack()
            }
            1 -> {
                // Switches the crop screen into shape mode: it clears the other buttons and
                // panels, then shows the shape controls and the crop overlay.
                val fragment = target as CropFragment
                fragment.resetButtons()
                fragment.hideOptionPanels()
                // Copying the tint of the selected button onto the shape button marks it as the
                // active one.
                val iconTint = fragment.binding!!.selectedButton.iconTint
                fragment.binding!!.shapeButton.setIconTint(iconTint)
                fragment.binding!!.shapeControls.visibility = View.VISIBLE
                fragment.binding!!.defaultButton.visibility = View.VISIBLE
                fragment.binding!!.cropImageView.setShowCropOverlay(true)
                // A failure while building the shape list is only printed, so the crop shape and
                // aspect ratio below are still applied.
                try {
                    val layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    // The adapter is built once and cached in cropHelper, so later clicks reuse it
                    // and keep its state.
                    if (fragment.cropHelper == null) {
                        val context = fragment.requireContext()
                        val selectedColor = fragment.binding!!.selectedButton.currentTextColor
                        val defaultColor = fragment.binding!!.defaultButton.iconTint.defaultColor
                        fragment.cropHelper = ShapeAdapter(context, selectedColor, defaultColor)
                    }
                    fragment.binding!!.shapesRecycler.setLayoutManager(layoutManager)
                    fragment.binding!!.shapesRecycler.setHasFixedSize(true)
                    fragment.binding!!.shapesRecycler.setAdapter(fragment.cropHelper)
                    val shapeAdapter = fragment.cropHelper
                    shapeAdapter!!.onShapeClick = com.applovin.exoplayer2.a.r(fragment, 3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // SHAPE1 plus the square_rounded drawable set below form the default selection
                // each time shape mode is entered.
                fragment.binding!!.cropImageView.setCropShape(CropImageView.CropShape.SHAPE1)
                val adapter = fragment.cropHelper
                if (adapter != null) {
                    try {
                        adapter.selectedShapeRes = R.drawable.square_rounded
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                fragment.cropMode = 3
                // The ratio is locked only for shapes other than OVAL and RECTANGLE; with SHAPE1
                // set just above, neither matches, so it is locked.
                fragment.binding!!.cropImageView.setFixedAspectRatio(
                    fragment.binding!!.cropImageView.cropShape != CropImageView.CropShape.OVAL &&
                        fragment.binding!!.cropImageView.cropShape != CropImageView.CropShape.RECTANGLE
                )
            }
            2 -> {
                val fragment = target as ModalBottomSheetDialogFragment
                // Popping the sheet before navigating leaves it off the back stack, and the pack
                // travels under the key "pack".
                fragment.findNavController().popBackStack()
                val args = fragment.args
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair("pack", args.pack),
                )
                val bundle = bundleOf(*pairs)
                fragment.findNavController().navigate(R.id.action_global_addToWhatsAppFragment, bundle, null)
            }
            3 -> {
                val fragment = target as MyStickerDetailsFragment
                // Ignores clicks within 500 ms of the last accepted one: accepted at 10000, a
                // click at 10300 is dropped, one at 10600 runs and becomes the new mark.
                if (SystemClock.elapsedRealtime() - fragment.savedTimestamp >= 500L) {
                    fragment.savedTimestamp = SystemClock.elapsedRealtime()
                    try {
                        // A logging failure is caught so it cannot stop the move.
                        FirebaseCrashlytics.getInstance().log("moveButton")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val action = Actions.MOVE
                    // The move runs in the fragment's scope, so onClick returns at once.
                    fragment.scope.launch {
                        moveCopyAction(fragment, action)
                    }
                }
            }
            4 -> {
                val fragment = target as NewStickerPickerFragment
                fragment.findNavController().popBackStack()
            }
            5 -> {
                val fragment = target as PackShareFragment
                fragment.sharePack()
            }
            6 -> {
                val fragment = target as SettingFragment
                // The cast throws if the fragment has no activity or one of another type.
                val activity = fragment.activity as HomeActivity
                // The language job runs in the activity's scope, not the fragment's.
                activity.scope.launch {
                    ChooseLanguageJob(activity).execute()
                }
            }
            7 -> {
                val holder = target as StickerHolder
                // Forwards the holder's current adapter position with SELECT; listener must be set
                // or this throws.
                holder.listener!!.onItemAction(holder.bindingAdapterPosition, Actions.SELECT)
            }
            8 -> {
                val fragment = target as EditorFontsFragment
                fragment.onShadowStyleSelected(ShadowStyle.OUTLINE)
            }
            else -> {
                // Every other type value lands here and needs an EditorFragment; repeat clicks
                // within 1000 ms are ignored.
                val fragment = target as EditorFragment
                if (SystemClock.elapsedRealtime() - fragment.startTime >= 1000L) {
                    fragment.startTime = SystemClock.elapsedRealtime()
                    fragment.closeDrawMode()
                    // Selection is cleared only when an editor exists.
                    fragment.photoEditor?.clearSelection()
                }
            }
        }
    }
}
