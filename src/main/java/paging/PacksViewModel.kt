/*
 * Keeps a PacksRepository in a ViewModel; the factory hands its one repository to every model it
 * creates.
 */
package paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Holds the repository of the paged packs screen; its scope keeps the cached pages. */
class PacksViewModel(val repository: PacksRepository) : ViewModel()

class PacksViewModelFactory(private val repository: PacksRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked: every request gets a PacksViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PacksViewModel(repository) as T
    }
}
