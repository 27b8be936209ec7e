/*
 * Loads candidate packs that match the sticker's animated or static kind, then opens the
 * fragment's copy/move dialog on the main thread. The database queries run on the caller's
 * dispatcher, and only the UI work switches to Dispatchers.Main.
 */
package app.listeners

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.app.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.MyStickerDetailsFragment
import stickers.emojis.util.Actions

suspend fun moveCopyAction(
	fragment: MyStickerDetailsFragment,
	actions: Actions,
) {
	// stickerDao() is asserted non-null here, so a null DAO throws; the MOVE branch below uses a
	// safe call and treats the pack as missing instead.
	val packs: List<StickerPack> = if (fragment.stickerDetails.sticker.animated) {
		fragment.database.stickerDao()!!.getAnimatedPacks(fragment.stickerDetails.sticker.packId)
	} else {
		fragment.database.stickerDao()!!.getStaticPacks(fragment.stickerDetails.sticker.packId)
	}

	if (actions == Actions.MOVE) {
		val dao = fragment.database.stickerDao()
		val pack = dao?.getPackByIdentifier(fragment.stickerDetails.sticker.packId)
		withContext(Dispatchers.Main) {
			// A pack left with its only sticker is deleted by the move, so confirm first
			if (pack != null && pack.stickersCount == 1L) {
				val activity = fragment.activity
				// With no attached activity, no dialog is built and the move dialog never opens.
				val dialog: Dialog? = if (activity != null) {
					val builder = MaterialAlertDialogBuilder(activity, R.style.App_MaterialAlertDialog)
					builder.setMessage(fragment.getString(R.string.pack_will_be_deleted, pack.name))
					builder.setPositiveButton(R.string.delete) { _, _ -> fragment.showCopyMoveDialog(actions, packs) }
					builder.setNegativeButton(R.string.cancel, null)
					builder.create()
				} else null
				dialog?.show()
			} else fragment.showCopyMoveDialog(actions, packs)
		}
	} else withContext(Dispatchers.Main) {
		fragment.showCopyMoveDialog(actions, packs)
	}
}
