/*
 * Reads the default language index into a mutable int reference and opens the language dialog with
 * it on the main thread.
 */
package app.asyncwork

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.activities.HomeActivity

class ChooseLanguageJob(private val activity: HomeActivity) {
    suspend fun execute() {
        val lang = Ref.IntRef()
        lang.element = activity.getDefaultLangIndex()

        // Dialogs must be built and shown on the main thread, whatever dispatcher execute is
        // called from.
        withContext(Dispatchers.Main) {
            ChooseLanguageDialogJob(activity, lang).show()
        }
    }
}
