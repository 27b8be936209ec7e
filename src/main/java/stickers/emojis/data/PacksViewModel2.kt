/*
 * Holds the sticker query of one pack, chosen by list, both as LiveData and as the raw Flow. Each
 * property calls observeStickersOfPack on its own, so they are two separate streams.
 */
package stickers.emojis.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.flow.Flow

import app.packs.dao.StickerDao

class PacksViewModel2(list: String, stkDao: StickerDao) : ViewModel() {
    val packs: LiveData<List<StickerPack>> = stkDao.observeStickersOfPack(list).asLiveData()
    val packs2: Flow<List<StickerPack>> = stkDao.observeStickersOfPack(list)
}
