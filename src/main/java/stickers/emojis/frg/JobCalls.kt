/*
 * Each function only builds a lambda; the job runs when launch invokes that lambda. The
 * continuation argument is never read, so passing null is fine.
 */
package stickers.emojis.frg

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.listeners.PacksReadDataCoroutine

// The screens start their jobs as `launch(block = Job(fragment, null))`; these give that form to
// the jobs written as suspend functions.

@Suppress("UNUSED_PARAMETER")
fun ThemeModeLoadJob(fragment: SettingFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { app.listeners.ThemeModeLoadJob(fragment) }

@Suppress("UNUSED_PARAMETER")
fun PacksReadDataCoroutine(fragment: PacksFragment, category: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { fragment.PacksReadDataCoroutine(category) }
