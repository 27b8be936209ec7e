package stickers.emojis.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import app.packs.dao.StickerDao

class PacksViewModel(stkDao: StickerDao) : ViewModel() {
    /**
     * asLiveData collects each DAO flow only while its LiveData has active observers.
     */
    val favPacks: LiveData<List<StickerPack>> = stkDao.observeCollections().asLiveData()
    val favPacksCount: LiveData<Int> = stkDao.observeFavoriteStickers().asLiveData()
    val myPacks: LiveData<List<StickerPack>> = stkDao.observeAllPackLists().asLiveData()
}
