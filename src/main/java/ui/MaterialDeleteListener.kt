/*
 * Dialog listener that, on any button, starts a coroutine on the fragment's lifecycle scope which
 * deletes the pack and only then leaves the screen; the which argument is not consulted.
 */
package ui

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import stickers.emojis.frg.MyPackDetailsFragment

/** The own pack screen's delete confirmation: deletes the pack and its files, then leaves the screen. */
class MaterialDeleteListener(private val fragment: MyPackDetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch {
            app.listeners.deletePack(fragment)
            // Runs after deletePack returns, in the same coroutine, so the screen is left only
            // once deletion has finished.
            fragment.findNavController().navigateUp()
        }
    }
}
