/*
 * Switches a paging list screen between three views according to combined load states: a progress
 * bar while the refresh load runs, the list once it settles, and a retry panel when any load has
 * failed.
 */
package app.listeners

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import stickers.emojis.frg.PacksPagingFragment

class PacksLoadStateObserver(private val fragment: PacksPagingFragment) :
    Function1<CombinedLoadStates, Unit> {
    override operator fun invoke(loadState: CombinedLoadStates) {
        val refresh = loadState.refresh
        // Refresh is not loading: the list is shown first, and the retry panel replaces it below
        // if an error is found.
        if (refresh !is LoadState.Loading) {
            fragment.binding?.also {
                (it.recyclerview as RecyclerView).visibility = View.VISIBLE
                (it.progressBar44 as ProgressBar).visibility = View.INVISIBLE
                (it.packsTryAgainPanel as LinearLayout).visibility = View.INVISIBLE
            }
            // Append, prepend and refresh are checked in that order; only whether one is an Error
            // matters, not which one.
            val errorState =
                (loadState.append as? LoadState.Error)
                    ?: (loadState.prepend as? LoadState.Error)
                    ?: (loadState.refresh as? LoadState.Error)
            // The context check skips the error layout once the fragment is detached.
            if (errorState != null && fragment.context != null) {
                fragment.binding?.also {
                    (it.progressBar44 as ProgressBar).visibility = View.INVISIBLE
                    (it.recyclerview as RecyclerView).visibility = View.INVISIBLE
                    (it.packsTryAgainPanel as LinearLayout).visibility = View.VISIBLE
                }
            }
            return
        }
        // Refresh is loading: only the progress bar is visible. A null binding means no view
        // changes in any branch.
        fragment.binding?.also {
            (it.packsTryAgainPanel as LinearLayout).visibility = View.INVISIBLE
            (it.recyclerview as RecyclerView).visibility = View.INVISIBLE
            (it.progressBar44 as ProgressBar).visibility = View.VISIBLE
        }
    }
}
