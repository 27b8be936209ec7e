/*
 * One click handler for two screens, chosen by kind. Kind 3 casts the target to
 * NewStickerPickerFragment and launches its photo picker for images only. Any other kind casts the
 * target to PackShareFragment and calls sharePack. A target of the wrong type for its kind throws
 * ClassCastException on click.
 */
package ui

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import stickers.emojis.frg.NewStickerPickerFragment
import stickers.emojis.frg.PackShareFragment

/**
 * Kind 3: the new sticker sheet's photo option opens the photo picker (one image). Kind 4: the pack
 * share screen's share button opens the share chooser.
 */
class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> (target as NewStickerPickerFragment).photoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            else -> (target as PackShareFragment).sharePack()
        }
    }
}
