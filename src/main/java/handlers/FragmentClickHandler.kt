/*
 * Saves changes to a pack's name and publisher. It checks the fields, writes the updated pack to
 * the database and uploads it on the IO dispatcher. The sheet closes only after both have
 * finished.
 */
package handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stickers.emojis.frg.EditPackFragment
import stickers.emojis.util2.PackUploader

/** The edit pack sheet's save button (kind 3): stores the new name and publisher, rewrites the pack's contents.json and closes the sheet. */
class FragmentClickHandler(private val fragment: EditPackFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Null text counts as empty and surrounding spaces are trimmed, so a field holding only
        // spaces blocks saving, with no message shown.
        val name = fragment.binding.packNameEditor.text?.toString()?.trim().orEmpty()
        val publisher = fragment.binding.authorEditor.text?.toString()?.trim().orEmpty()
        if (name.isEmpty() || publisher.isEmpty()) return
        val context = fragment.requireContext().applicationContext
        // copy() leaves the navigation argument's pack untouched; only the new object is stored
        // and uploaded.
        val pack = fragment.args.pack.copy(name = name, publisher = publisher)
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                fragment.db.stickerDao().updatePack(pack)
                PackUploader.uploadPack(context, pack)
            }
            // Reached only after the IO block returns, so the sheet stays open while saving.
            fragment.findNavController().navigateUp()
        }
    }
}
