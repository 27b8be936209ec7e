/*
 * Holds one mutable string, empty until a screen sets it.
 */
package viewmodels

import androidx.lifecycle.ViewModel

/** Activity-wide: the token the pack details screen sends with its pack info request. */
class DownloadViewModel : ViewModel() {
    var url: String = ""
}
