/*
 * Reacts to a pack download result: on success the pack goes to PacksFragment.addToWhatsApp,
 * otherwise an error toast shows for 3500 ms.
 */
package app.listeners

import android.os.Bundle
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.PacksFragment
import kotlin.jvm.functions.Function2

class PacksDownloadResultListener(
		private val fragment: PacksFragment
	): (String, Bundle) -> Unit {
	override fun invoke(requestKey: String, bundle: Bundle) {
		// The cast is non-null, so a missing "PACK" entry throws; a missing flag reads as false.
		val pack = bundle.getSerializable("PACK") as StickerPack
		if (bundle.getBoolean("camera_result_key")) {
			PacksFragment.addToWhatsApp(
				pack,
				fragment
			)
		}else{
			fragment.showErrorToast(
				R.string.error_downloading_pack,
				3500L
			)
		}
	}
}
