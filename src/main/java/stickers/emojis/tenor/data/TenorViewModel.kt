/*
 * Hands the UI paged GIF LiveData cached in viewModelScope, so it outlives configuration changes.
 */
package stickers.emojis.tenor.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

class TenorViewModel(private val mainRepository: TenorRepository) : ViewModel() {

    val errorMessage = MutableLiveData<String>()

    /**
     * Being a getter, every read builds a new Pager and cache, so each read starts paging anew.
     */
    val gifList get() =

        mainRepository.getGifs().cachedIn(viewModelScope)

    fun searchGif(searchTerm: String) =

        mainRepository.searchGifs(searchTerm).cachedIn(viewModelScope)

}
