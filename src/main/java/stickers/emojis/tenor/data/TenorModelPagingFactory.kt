/*
 * Lets ViewModelProvider build TenorViewModel around the given repository; create throws
 * IllegalArgumentException for any class that TenorViewModel cannot be assigned to, then casts
 * unchecked to T.
 */
package stickers.emojis.tenor.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TenorModelPagingFactory(private val repository: TenorRepository)  : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(TenorViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return TenorViewModel(this.repository) as T
    }

}
