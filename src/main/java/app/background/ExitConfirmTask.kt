/*
 * Leaves the editor screen on the main thread by clearing the style selections, disabling and
 * removing the fragment's back callback, then popping the back stack; any thrown error is
 * swallowed.
 */
package app.background

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.maker.frg.EditorFragment

class ExitConfirmTask (
    private val fragment: EditorFragment
) {

    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    // Failures in the selection cleanup are ignored so that the callback removal
                    // and the navigation below still run.
                    try {
                        fragment.getTextStyleModel().selectedItem.value = null
                        fragment.drawStyleLazy.value.selectedItem.removeObservers(fragment.viewLifecycleOwner)
                    } catch (exception: java.lang.Exception) {
                    }
                    fragment.callback.isEnabled = false
                    fragment.callback.remove()
                    fragment.findNavController().popBackStack()
                }
            }
        } catch (th: Throwable) {

        }
    }
}
