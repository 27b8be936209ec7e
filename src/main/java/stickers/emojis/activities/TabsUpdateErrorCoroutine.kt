/*
 * A suspend block that shows the network-error alert on the given HomeActivity when there is no
 * connection, and otherwise does nothing.
 */
package stickers.emojis.activities

import kotlinx.coroutines.CoroutineScope
import stickers.emojis.R

class TabsUpdateErrorCoroutine(
    private val isConnected: Boolean,
    private val activity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isConnected) {
            HomeActivity.showAlert(activity, R.string.alert_network_error)
        }
    }
}
