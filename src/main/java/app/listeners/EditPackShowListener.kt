/*
 * Expands the edit pack bottom sheet fully as soon as its dialog is shown.
 */
package app.listeners

import android.content.DialogInterface
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import stickers.emojis.R
import stickers.emojis.frg.EditPackFragment

class EditPackShowListener(private val fragment: EditPackFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        // The sheet view is found through the fragment's dialog by the Material id
        // design_bottom_sheet; if it is absent, the !! throws.
        val bottomSheet = fragment.dialog?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
