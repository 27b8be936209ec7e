/*
 * A suspend block with an empty body, for launches that need no work.
 */
package stickers.emojis.activities

import kotlinx.coroutines.CoroutineScope

class TabsUpdateNoopCoroutine : suspend (CoroutineScope) -> Unit {
    // Nothing to do for this update
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
