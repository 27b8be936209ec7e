/*
 * Saves one or more stickers into the pack carried in the navigation arguments, then refreshes
 * that pack's stored files, showing only a centred spinner while it works. onViewCreated starts
 * the job in the view's lifecycle scope. The companion functions pick the path: copy or move the
 * sticker in args.st, or turn the image URIs in the arguments into new stickers. Every path ends
 * in addStickers, which stores each sticker, gives a pack with no tray one from a saved sticker,
 * recounts the pack and uploads it. onPackReady sends the enable-sticker-pack intent through
 * whatsAppLauncher.
 */
package stickers.emojis.frg

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.listeners.AddStickerToPackFragmentArgs
import app.listeners.addStickerViewCreatedCoroutine
import kotlinx.coroutines.launch
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.StickerPackLoader
import stickers.emojis.util2.PackUploader
import java.io.File
import java.util.Date

/**
 * Saves the sticker(s) of the arguments into the pack of the arguments (copy, move, replace or
 * new stickers, by the action), rewrites the pack's contents.json, then goes on to the pack
 * (addStickerViewCreatedCoroutine) or, for ADD_TO, adds the pack to WhatsApp.
 */
class AddStickerToPackFragment : Fragment() {
    val args: AddStickerToPackFragmentArgs by navArgs()
    /**
     * Lazy because requireContext works only once the fragment is attached, so the first read must
     * come after that.
     */
    val database by lazy { StickersAppDatabase.getInstance(requireContext()) }
    @JvmField
    var binding: View? = null
    /** The version of the sticker intent WhatsApp understands (ENABLE_STICKER_PACK since 7). */
    @JvmField
    var stickerVersion = 7
    /**
     * Registered as a field initializer so that it exists before the fragment starts, as the
     * result API requires. Each result is passed to the helper built with this fragment.
     */
    @JvmField
    val whatsAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        com.applovin.exoplayer2.a.i0_2(this).onActivityResult(it)
    }

    companion object {
        const val REQUEST_CODE = 2005

        /** MOVE: the sticker goes into the pack and leaves its own pack. */
        @JvmStatic
        suspend fun saveStickersToMyPack(fragment: AddStickerToPackFragment) = moveSticker(fragment)

        /** COPY, ADD_TO and the others: the sticker and/or the image(s) of the arguments go into the pack. */
        @JvmStatic
        suspend fun saveStickers(fragment: AddStickerToPackFragment) {
            // A sticker in args.st takes precedence: when it is set, the image URIs in the
            // arguments are never read.
            if (fragment.args.st != null) copySticker(fragment) else fragment.saveStickersToNewPack()
        }

        @JvmStatic
        suspend fun copySticker(fragment: AddStickerToPackFragment) {
            val sticker = fragment.args.st ?: return
            // The sticker is copied before saving, so prepareSticker and the new lastUpdateDate
            // work on a separate object, not on the one held in the arguments.
            fragment.addStickers(listOf(sticker.copy()))
        }

        @JvmStatic
        suspend fun moveSticker(fragment: AddStickerToPackFragment) {
            val sticker = fragment.args.st ?: return
            // The copy is stored in the target pack first, and only then are the original row and
            // its file removed. If copying throws, the source sticker stays where it was.
            copySticker(fragment)
            val context = fragment.requireContext()
            val dao = fragment.database.stickerDao()
            dao.deleteSticker(sticker)
            PackUploader.deleteStickerFile(context, sticker.packId, sticker.fileName)
            // The source pack is checked after the delete. If that was its last sticker, its row
            // and directory are removed too; otherwise the pack is uploaded again so its files
            // match its remaining stickers.
            if (dao.getStickersOfPack(sticker.packId).isEmpty()) {
                dao.getPackByIdentifier(sticker.packId)?.let { dao.deletePack(it) }
                PackUploader.removePackDirectory(context, sticker.packId)
            } else {
                PackUploader.uploadPack(sticker.packId, context)
            }
        }

        /** The pack is ready: WhatsApp is asked to add (or update) it. */
        @JvmStatic
        fun onPackReady(fragment: AddStickerToPackFragment, identifier: String, name: String) {
            val intent = Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
                .putExtra("sticker_pack_id", identifier)
                .putExtra("sticker_pack_authority", StickerPackLoader.AUTHORITY)
                .putExtra("sticker_pack_name", name)
            // If launching the chooser throws, the error is only printed and the screen stays
            // where it is.
            try {
                fragment.whatsAppLauncher.launch(Intent.createChooser(intent, fragment.getString(R.string.add_to_whatsapp)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The made image(s) of the arguments (stickerUri, stickersUris) become stickers of the pack. */
    suspend fun saveStickersToNewPack() {
        // stickersUris takes precedence over stickerUri. With three URIs in stickersUris, three
        // stickers are made and stickerUri is ignored. With neither set, the list is empty and
        // addStickers only recounts and uploads the pack.
        val uris = args.stickersUris?.toList() ?: listOfNotNull(args.stickerUri)
        addStickers(uris.map { PackUploader.stickerFromUri(it) })
    }

    /** Copies [stickers] into the pack, stores them, gives a new pack its tray and rewrites contents.json. */
    private suspend fun addStickers(stickers: List<Sticker>) {
        // Every path needs the pack argument; a null pack throws here before anything is stored.
        val pack: StickerPack = args.pack!!
        val context = requireContext()
        val dao = database.stickerDao()
        for (sticker in stickers) {
            val saved = PackUploader.prepareSticker(sticker, pack, context)
            saved.lastUpdateDate = Date()
            dao.insertSticker(saved)
            val tray = File(StickerPackLoader.packDirectory(context, pack.identifier), "tray.webp")
            // When the pack has no tray.webp, the sticker just saved is decoded to make one. If
            // decoding returns null, nothing is written and the next sticker in the loop gets the
            // same check.
            if (!tray.exists()) {
                BitmapFactory.decodeFile(File(StickerPackLoader.packDirectory(context, pack.identifier), saved.fileName).path)
                    ?.let { PackUploader.saveTrayImage(pack, pack.identifier, it, context) }
            }
        }
        // The count comes from the stored rows rather than from adding stickers.size. A pack
        // holding 3 stickers that receives 2 therefore ends at 5, even if its old stickersCount
        // was wrong.
        pack.stickersCount = dao.getStickersOfPack(pack.identifier).size.toLong()
        pack.lastUpdateDate = Date()
        dao.updatePack(pack)
        PackUploader.uploadPack(context, pack)
    }

    /**
     * The screen has no layout resource: a FrameLayout with a centred ProgressBar is shown while
     * the work runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        root.addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        binding = root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view's lifecycle scope, so the save is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { addStickerViewCreatedCoroutine(this@AddStickerToPackFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
