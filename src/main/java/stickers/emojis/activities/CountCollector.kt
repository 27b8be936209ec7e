/*
 * Discards every Int it receives, so collecting into it only runs the flow.
 */
package stickers.emojis.activities

import kotlinx.coroutines.flow.FlowCollector

object CountCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Emitted values are ignored
    }
}
