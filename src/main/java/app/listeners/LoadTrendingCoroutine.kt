/*
 * Reads all stickers from the database and hands them to the trending feed loader.
 */
package app.listeners

import stickers.emojis.frg.TrendingFragment

suspend fun loadTrending(fragment: TrendingFragment){
    val stickerDao = fragment.database.stickerDao()
   val stickerDao2 = stickerDao.getAllStickers()
   TrendingFragment.loadStickersFeed(fragment, stickerDao2)

}
