/*
 * Shows a single-choice language dialog whose checked row starts at the index held in the shared
 * int reference. Both button listeners receive that same reference, so they share the selection
 * state.
 */
package app.asyncwork

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity

class ChooseLanguageDialogJob(
    private val activity: HomeActivity, private val selectedRef: Ref.IntRef
) {

    fun show() {
        MaterialAlertDialogBuilder(activity, 0).also { builder ->
            builder.setTitle(R.string.languages)
            // The stored index becomes the row checked when the dialog opens; a value of -1 leaves
            // every row unchecked.
            val selectedLang = selectedRef.element
            builder.setSingleChoiceItems(R.array.langs, selectedLang, SelectionSetListener(selectedRef))
            builder.setPositiveButton(R.string.action_select, LocaleChangeListener(selectedRef, activity))
            builder.create().show()
        }
    }
}
