/*
 * Receives each loader state and takes no action for progress, failure or completion, so
 * collecting into it just runs the flow.
 */
package stickers.emojis.activities

import kotlinx.coroutines.flow.FlowCollector
import loading.Loader

object TabsEventCollector : FlowCollector<Loader.State> {
    override suspend fun emit(value: Loader.State) {
        when (value) {
            is Loader.State.Progress,
            is Loader.State.Failure -> {}
            Loader.State.Done -> {}
        }
    }
}
