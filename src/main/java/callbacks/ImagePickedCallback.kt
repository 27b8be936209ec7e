/*
 * A null result, which GetContent delivers when the picker is closed without a choice, ends here.
 * Otherwise the work runs on the IO dispatcher in the fragment's lifecycleScope, tying it to the
 * fragment's lifecycle.
 */
package callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.listeners.FilesImageSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stickers.emojis.frg.FilesFragment

/** The image picked with the system picker goes, as PNG, to the crop screen (FilesImageSelector). */
class ImagePickedCallback(private val fragment: FilesFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        fragment.lifecycleScope.launch(Dispatchers.IO) { FilesImageSelector(result, fragment) }
    }
}
