/*
 * One mutable string field, empty at creation and kept for the ViewModel's lifetime.
 */
package viewmodels

import androidx.lifecycle.ViewModel

/** Activity-wide: the category (pack list id) whose packs the packs screen shows. */
class PacksViewModel : ViewModel() {
    var category: String = ""
}
