/*
 * Builds the suspend block that sets the invite red dot's visibility from a stored flag: gone once
 * "vIsInviteShown" is true, visible when it is false or was never written.
 */
package ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import stickers.emojis.R
import stickers.emojis.frg.SettingFragment
import stickers.emojis.util2.ToastUtils

/** The settings screen's start job: the invite panel's red dot shows until the app has been shared. */
@Suppress("UNUSED_PARAMETER")
fun SettingLoadJob(fragment: SettingFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val context = fragment.context
    val dot = fragment.view?.findViewById<View>(R.id.invite_red_dot)
    if (context != null && dot != null) {
        // Reached only when the fragment has both a context and a view; otherwise the block does
        // nothing and the dot keeps its current visibility.
        dot.visibility = if (ToastUtils.getBoolean(context, "vIsInviteShown", false)) View.GONE else View.VISIBLE
    }
}
