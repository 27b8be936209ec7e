/*
 * Turns the liked stickers shown by FavStickersFragment into a new sticker pack, then opens it. A
 * pack with a random UUID identifier is built first. createNewPack is launched separately with a
 * 36-second limit, and the rest does not wait for it. Up to 30 adapter stickers are fetched
 * through Glide and prepared by PackUploader. The tray image, database rows and upload follow, and
 * navigation happens on the main dispatcher.
 */
package app.listeners

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import directions.PackDirections
import java.io.File
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import loader.StickerPackLoader
import stickers.emojis.R
import stickers.emojis.data.GlideApp
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.FavStickersFragment
import stickers.emojis.util.Actions
import stickers.emojis.util2.PackUploader

suspend fun FavStickersFragment.createFavPack() {
    var pack: StickerPack?
    try {
        val identifier = UUID.randomUUID().toString()
        pack = StickerPack(
            identifier,
            getString(R.string.default_pack_name, 1),
            getString(R.string.default_publisher),
            "",
            "https://stickers.network",
            "https://stickers.network/PrivacyPolicy",
            "https://stickers.network/PrivacyPolicy",
            "1",
            false,
            "-",
            "0",
            "https://play.google.com/store/apps/details?id=stickers.emojis",
            "",
            true, true, false, "",
            0L, 0L, 0L,
            Date(), Date(),
            ArrayList(), ArrayList(),
            "", "", "0",
            true, false, "", ""
        ).apply {
            trayImageUrl = StickerPackLoader.getStickerUri(identifier, "tray.webp").toString()
        }
        lifecycleScope.launch {
            // withTimeoutOrNull yields null after 36000 ms, so nothing is logged if createNewPack
            // has not finished by then.
            val answer = withTimeoutOrNull(36000L) {
                createNewPack(pack!!)
            }
            answer?.apply {
                debugLog("Pack CS_1: $arg1! ${arg2?.localizedMessage}")
                debugLog("Pack CS_2: $pack!")
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        pack = null
    }
    // If building the pack threw, pack was set to null and the function returns before any sticker
    // work.
    if (pack == null) return

    var stickers: MutableList<Sticker> = mutableListOf()
    adapter.apply {
        // The range stops at itemCount - 2, leaving out the adapter's last item: with itemCount 5,
        // indices 0..3 give four stickers, and an itemCount of 0 or 1 gives an empty range.
        for (index in 0..(itemCount - 2)) {
            stickers.add((currentList[index] as Sticker))
            if (stickers.size == 30) break
        }
    }

    val context = requireContext()
    val favMaps: MutableList<Sticker> = mutableListOf()
    for (sticker in stickers) {
        try {
            val favUri = Uri.parse(sticker.fileUri)
            val local = PackUploader.stickerFromUri(favUri)
            // A liked sticker may be a remote file: fetch it into Glide's cache first (as CreatePackTask does).
            local.fileUri = GlideApp.with(context).downloadOnly().load(favUri).submit().get().absolutePath
            local.animated = sticker.animated
            val favFile = PackUploader.prepareSticker(local, pack, context)
            favMaps.add(favFile)
        } catch (ex: Exception) {
            System.gc()
            ex.printStackTrace()
            throw Exception(ex.message, ex.cause)
        } catch (ex: OutOfMemoryError) {
            System.gc()
            ex.printStackTrace()
            throw Exception(ex.message, ex.cause)
        }
    }

    // The pack is animated only when its stickers are; its tray is made from the first one
    // (saveTrayImage names it the pack's tray).
    pack.animated = favMaps.all { it.animated }
    // If no sticker was prepared, or decodeFile returns null, no tray image is saved. all over an
    // empty list still returns true, so an empty pack is marked animated.
    favMaps.firstOrNull()?.let { BitmapFactory.decodeFile(File(StickerPackLoader.packDirectory(context, pack.identifier), it.fileName).path) }
        ?.let { PackUploader.saveTrayImage(pack, pack.identifier, it, context) }

    // stickerDao() is force-unwrapped here and in the loop below, so a null DAO throws out of this
    // function.
    database.stickerDao()!!.cachePack(pack)

    for (localSticker in favMaps) {
        database.stickerDao()!!.insertSticker(localSticker)
    }
    // contents.json, which StickerContentProvider serves to WhatsApp
    PackUploader.uploadPack(context, pack)

    val oldIdentifier = pack.identifier

    // Open the new pack, removing the categories screen and everything above it from the back stack
    val navOptions = NavOptions.Builder().setPopUpTo(R.id.catsFragment, true).build()
    // The view's lifecycle scope ties the navigation to the fragment's view and runs it on the
    // main dispatcher, whatever thread the caller used.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        val directions = PackDirections.openPack(pack, false, action = Actions.NEW_FROM_HOME)
        findNavController().navigate(directions.actionId, directions.arguments, navOptions)
    }
}
