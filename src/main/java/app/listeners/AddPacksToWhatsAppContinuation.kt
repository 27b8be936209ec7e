/*
 * Creates a pack named by name.element. On the main thread it then passes the result,
 * fragment.args.action and the URIs to b_2.a, or, when creation returns null, shows a failure
 * toast for 3500 ms.
 */
package app.listeners

import android.net.Uri
import com.facebook.imageformat.b_2
import k6.n_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.FilesFragment

suspend fun addPacksToWhatsApp(
	fragment: FilesFragment,
	name: Ref.ObjectRef<String>,
	uris: List<Uri>
) {
	// Every Exception thrown inside is caught and dropped silently.
	try {
		val result = fragment.createNewPack(name.element)

		withContext(Dispatchers.Main) {
			if (result != null) {
				val action = b_2.a(
					fragment.args.action,
					result,
					uris.toTypedArray()
				)
				n_2.l(
					fragment
				).o(action)
			} else fragment.showFailureToast(
				R.string.toast_failed,
				3500L
			)
		}
	}catch ( ignored: Exception) {}
}
