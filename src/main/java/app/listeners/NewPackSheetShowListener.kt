/*
 * When the new-pack bottom sheet appears, finds the sheet's container in the fragment's dialog and
 * sets its BottomSheetBehavior to expanded, so it opens at full height instead of the collapsed
 * default.
 */
package app.listeners

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import stickers.emojis.R
import stickers.emojis.frg.NewPackFragment

class NewPackSheetShowListener(val fragment: NewPackFragment):
        DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?){
        val bottomSh = di as BottomSheetDialog
        val bottomSheetInternal =  fragment.dialog?.findViewById(R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
    }

}
