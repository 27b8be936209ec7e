package app.listeners

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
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
	// Exceptions thrown here, including those from createNewPack, are swallowed without a toast.
	// Only a null result shows the failure toast.
	try {
		val result = fragment.createNewPack(name.element)

		withContext(Dispatchers.Main) {
			if (result != null) {
				val action = FilesToAddStickerAction(
					fragment.args.action,
					result, null, null,
					uris.toTypedArray()
				)
				NavHostFragment.findNavController(
					fragment
				).navigate(action)
			} else fragment.showFailureToast(
				R.string.toast_failed,
				3500L
			)
		}
	}catch ( ignored: Exception) {}
}
