/*
 * A bottom sheet whose whole content is one add-to-app button. Its click goes to ClickDispatcher2
 * with code 2, and the pack it offers is read from the sheet's arguments.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.ClickDispatcher2
import app.listeners.ModalBottomSheetArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import stickers.emojis.R

/** A sheet offering the pack of its arguments to WhatsApp (ClickDispatcher2 2 opens the add-to-WhatsApp screen). */
class ModalBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Read on first access, so the arguments must be set by then; requireArguments throws when
     * there are none.
     */
    val args by lazy { ModalBottomSheetArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val add = MaterialButton(inflater.context)
        add.setText(R.string.add_to_whatsapp)
        add.setOnClickListener(ClickDispatcher2(this, 2))
        return add
    }
}
