/*
 * Loads every stored pack from the database into the new-packs adapter, then hides the progress
 * bar and shows the list.
 */
package app.listeners

import android.view.View
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.frg.NewPacksFragment

suspend fun readNewPacksData(fragment: NewPacksFragment) {
    // The cast throws if the fragment's database is not a StickersAppDatabase.
    val database = fragment.database as StickersAppDatabase
    val dao = database.stickerDao()!!
    val newPacks = dao.getAllPacks()
    fragment.packsAdapter.submitList(newPacks)
    fragment.packsAdapter.itemCount
    // The loading indicator is swapped for the list only after the list has been submitted.
    fragment.binding!!.progressBar.visibility = View.INVISIBLE
    fragment.binding!!.packsRecycler.visibility = View.VISIBLE
}
