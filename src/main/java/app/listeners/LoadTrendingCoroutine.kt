package app.listeners

import stickers.emojis.frg.TrendingFragment

suspend fun loadTrending(fragment: TrendingFragment){
    // Throws if no DAO is returned; every stored sticker feeds the trending list.
    val stickerDao = fragment.database.value.stickerDao()!!
   val stickerDao2 = stickerDao.getAllStickers()
   fragment. loadStickersFeed(stickerDao2)

}
