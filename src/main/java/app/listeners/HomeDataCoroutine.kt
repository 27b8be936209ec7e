/*
 * Calls the DAO's clearNewFlags, then hides the loading view and shows the content view on the
 * main thread.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stickers.emojis.frg.HomeFragment

class HomeDataCoroutine(
    private val fragment: HomeFragment
) {
    suspend fun getData() {
        fragment.database.value.stickerDao()!!
            .clearNewFlags()
        // This is launched in the fragment's lifecycleScope and not awaited, so getData returns
        // before the views change.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding!!.loadingView.visibility = View.INVISIBLE
            fragment.binding!!.contentView.visibility = View.VISIBLE
        }
    }
}
