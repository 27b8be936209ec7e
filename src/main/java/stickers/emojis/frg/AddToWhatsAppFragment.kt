/*
 * Makes sure the pack in the arguments is stored on the device, then asks the messaging app to add
 * it. onViewCreated checks for the pack's files on the IO dispatcher. A stored pack goes straight
 * to addStickerPack; a missing one is downloaded by a one-time WorkManager job whose progress
 * WorkProgressObserver follows. addStickerPack marks the pack as downloaded and sends the
 * enable-sticker-pack intent through a chooser. Any result that comes back under REQUEST_CODE
 * closes the screen.
 */
package stickers.emojis.frg

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.listeners.AddToWhatsAppFragmentArgs
import app.listeners.WorkProgressObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.databinding.FragmentAddToWhatsappBinding
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.StickerFileLoader
import stickers.emojis.wrk.DownloadPackWorker

/**
 * Adds the pack of the arguments to WhatsApp: a pack not stored on the device is downloaded first
 * (DownloadPackWorker; WorkProgressObserver shows the progress and, once done, adds the pack).
 */
class AddToWhatsAppFragment : Fragment() {
    @JvmField
    var binding: FragmentAddToWhatsappBinding? = null
    val args: AddToWhatsAppFragmentArgs by navArgs()

    fun getBinding() = binding

    /** The arguments (the pack to add). */
    fun getPack() = args

    companion object {
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 2005

        /** True when the pack's files are stored on the device. */
        @JvmStatic
        suspend fun isPackDownloaded(fragment: AddToWhatsAppFragment): Boolean {
            val context = fragment.requireContext().applicationContext
            // Uses the application context on the IO dispatcher so that the file lookup stays off
            // the main thread. A null result from findPack means the pack is not stored.
            return withContext(Dispatchers.IO) { StickerFileLoader.findPack(context, fragment.args.pack.identifier) != null }
        }

        /** Marks the downloaded pack as stored on the device. */
        @JvmStatic
        suspend fun updateContent(fragment: AddToWhatsAppFragment) {
            val dao = StickersAppDatabase.getInstance(fragment.requireContext()).stickerDao()
            // The database write runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) { dao.markPackDownloaded(fragment.args.pack.identifier) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddToWhatsappBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pack = args.pack
        // The status text is set before the check, so the downloading message also shows briefly
        // for a pack that turns out to be stored already.
        binding!!.statusText.text = getString(R.string.downloading_pack, pack.name)
        viewLifecycleOwner.lifecycleScope.launch {
            if (isPackDownloaded(this@AddToWhatsAppFragment)) {
                addStickerPack(pack.identifier, pack.name)
            } else {
                downloadPack()
            }
        }
    }

    private fun downloadPack() {
        val pack = args.pack
        // The worker gets its input under the keys PACK_URL and PACK_ID, which must match the keys
        // DownloadPackWorker reads.
        val request = OneTimeWorkRequest.Builder(DownloadPackWorker::class.java)
            .setInputData(Data.Builder().putString("PACK_URL", pack.packUrl).putString("PACK_ID", pack.identifier).build())
            .build()
        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueue(request)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed, while
        // the enqueued work keeps running under WorkManager.
        workManager.getWorkInfoByIdLiveData(request.id).observe(viewLifecycleOwner, WorkProgressObserver(this))
    }

    /** Asks WhatsApp to add the pack; its answer closes this screen. */
    fun addStickerPack(identifier: String, name: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The pack is marked as downloaded before the intent is sent. This happens on both
            // paths, including when the pack was already stored.
            updateContent(this@AddToWhatsAppFragment)
            val intent = Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
                .putExtra("sticker_pack_id", identifier)
                .putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider")
                .putExtra("sticker_pack_name", name)
            try {
                @Suppress("DEPRECATION")
                startActivityForResult(Intent.createChooser(intent, getString(R.string.add_to_whatsapp)), REQUEST_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
                // If launching fails, the screen closes at once, since no result will come back.
                findNavController().navigateUp()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code under REQUEST_CODE closes the screen, so a cancel and a successful add
        // both return to the previous screen.
        if (requestCode == REQUEST_CODE) findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
