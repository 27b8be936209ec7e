/*
 * Loads the decoration collections from the database, then on the main thread builds the pager
 * adapter and links the tab strip to it. The query runs on whatever dispatcher calls run(); only
 * the view work moves to Main.
 */
package editor

import adapters.DecorationPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.maker.frg.EditorFragment

/** Fills the stickers panel with the decoration collections stored in the database. */
class EditorStartupTask(private val fragment: EditorFragment) {
    suspend fun run() {
        val collections = StickersAppDatabase.getInstance(fragment.requireContext()).stickerDao().getStickersCollections()
        withContext(Dispatchers.Main) {
            // The view may be destroyed while the query runs; then nothing is built.
            val binding = fragment.binding ?: return@withContext
            val adapter = DecorationPagerAdapter(fragment, collections)
            binding.stickersPager.adapter = adapter
            // Attached only after the pager has its adapter, which TabLayoutMediator requires;
            // each tab's text is the adapter's page title.
            TabLayoutMediator(binding.stickersTabLayout, binding.stickersPager) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }.attach()
        }
    }
}
