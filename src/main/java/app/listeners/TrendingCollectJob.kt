package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import stickers.emojis.frg.TrendingFragment

/**
 * Suspends until the fragment's view lifecycle is destroyed, running an empty block each time it
 * reaches STARTED.
 */
suspend fun TrendingCollectJob(fragment: TrendingFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {




    }
}
