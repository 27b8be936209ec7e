/*
 * Shows a small, non-cancelable progress dialog that runs the picker action from its navigation
 * arguments. The action is either a camera capture into a temp file, a gallery pick, or a direct
 * jump to the text sticker screen. A camera or gallery image is loaded and written again as a PNG
 * in the app cache on the IO dispatcher. Its FileProvider Uri then goes to the crop screen with
 * the same action and pack, and any cancel or failure dismisses the dialog. createImageFile, the
 * camera result and saved state share imagePath, so a photo can still be found after the fragment
 * is recreated.
 */
package stickers.emojis.frg

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.listeners.PickerActionArgs
import app.listeners.PickerToCropDirections
import app.listeners.TextStickersFragmentArgs

import androidx.activity.result.contract.ActivityResultContracts.GetContent as c_2
import androidx.activity.result.contract.ActivityResultContracts.TakePicture as g_2

import images.BitmapUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import stickers.emojis.R
import stickers.emojis.util2.CameraCaptureContract
import stickers.emojis.util.PickerActions

import viewbinding.FragmentPickerActionBinding

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PickerActionFragment : DialogFragment() {


    /**
     * Navigation arguments, read through viewModelState; they supply pickerAction, action and
     * pack.
     */
    private val viewModel2: PickerActionArgs by navArgs()
    @JvmField
    var binding: FragmentPickerActionBinding? = null

    /**
     * Absolute path of the camera's temp file. createImageFile sets it before the camera starts,
     * and it is restored from saved state; the camera result reads it to load the photo.
     */
    @JvmField
    var imagePath: String? = null

    private val readStoragePermission = registerForActivityResult(c_2()) {
    }
    private val writeStoragePermission = registerForActivityResult(c_2()) {
    }

    /**
     * TakePicture reports only success or failure, so the photo itself is read back from imagePath
     * rather than from the result.
     */
    @JvmField
    val cameraLauncher = registerForActivityResult(g_2()) {
        // A photo taken (written to imagePath) goes, cached as PNG off the main thread, to the crop screen; a cancelled one closes the dialog.
        if (it && imagePath != null) viewLifecycleOwner.lifecycleScope.launch { toCrop(withContext(Dispatchers.IO) { loadAndSaveImage(Uri.fromFile(File(imagePath!!))) }) } else dismiss()
    }

    private val cameraCaptureLauncher = registerForActivityResult(CameraCaptureContract()) {
    }

    /**
     * A null Uri means the pick was cancelled, so nothing is loaded and the dialog closes.
     */
    private val galleryLauncher = registerForActivityResult(c_2()) { uri: Uri? ->
        uri?.let { selectedUri ->
            viewLifecycleOwner.lifecycleScope.launch { toCrop(withContext(Dispatchers.IO) { loadAndSaveImage(selectedUri) }) }
        } ?: dismiss()
    }

    /** The cached image opens in the crop screen with this dialog's action and pack; null (a failed load) closes the dialog. */
    fun toCrop(uri: Uri?) {
        if (uri != null) findNavController().navigate(PickerToCropDirections(uri, viewModelState.action, viewModelState.pack)) else dismiss()
    }

    /**
     * Called on the IO dispatcher by both launchers. A decoding exception, like a failed save,
     * becomes null, which toCrop treats as failure.
     */
    fun loadAndSaveImage(uri: Uri): Uri? {
        return try {
            val bmp = BitmapUtils.loadBitmap(requireContext(), uri)
            saveBitmapToCache(bmp)
        } catch (e: Exception) {
            null
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_picker_action, container, false)
        binding = FragmentPickerActionBinding.bind(root)
        // Back presses and outside taps can't close the dialog, so it ends only through dismiss or
        // navigation.
        isCancelable = false
        return binding!!.root
    }

    // Shrinks the dialog window to the progress indicator's size without dimming behind it
    override fun onStart() {
        super.onStart()
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val progressSize = resources.getDimensionPixelSize(R.dimen.progress_size)
        dialog?.window?.setLayout(progressSize, progressSize)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeping imagePath lets a camera result that arrives after recreation still find the
        // photo file.
        outState.putString("imagePath", imagePath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated (turned, or the process restored) while the camera or gallery is open: its result comes back to
        // the launchers, so nothing starts again.
        if (savedInstanceState != null) { imagePath = savedInstanceState.getString("imagePath"); return }
        when (viewModelState.pickerAction) {
            PickerActions.PHOTO -> {
                // The file is created on IO, but the launcher must be called on the main thread,
                // hence the switch back before launching.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // A temp file that can't be made (storage full or unavailable) closes the dialog.
                    val photoFile = try { createImageFile() } catch (e: IOException) { withContext(Dispatchers.Main) { dismiss() }; return@launch }
                    // The camera app writes into the file through a FileProvider whose authority
                    // is the package name plus ".provider".
                    val photoUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", photoFile)

                    withContext(Dispatchers.Main) {
                        cameraLauncher.launch(photoUri)
                    }
                }
            }

        PickerActions.GALLERY -> {
            // Accepts any image MIME type; the chosen Uri arrives in galleryLauncher.
            galleryLauncher.launch("image/*")
        }
        PickerActions.TEXT -> {
            // Text stickers skip picking and cropping: only action and pack are passed on.
            val args = TextStickersFragmentArgs(
                action = viewModelState.action,
                pack = viewModelState.pack
            )

            // Global action ile navigasyon
            findNavController().navigate(
                R.id.action_global_textStickersFragment,
                args.toBundle(),
                null
            )
        }

        else -> {
        }
        }
    }

    fun createImageFile(): File {
        // createTempFile appends a random part after this prefix, so two calls in the same second
        // still get distinct files named like JPEG_yyyyMMdd_HHmmss_<random>.jpg.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific pictures folder on external storage, which needs no storage permission.
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // imagePath is set as a side effect, so it always names the most recently created file.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            imagePath = absolutePath
        }
    }

    /**
     * Read-only alias for the navigation arguments.
     */
    val viewModelState:PickerActionArgs
        get() = viewModel2


    /**
     * Writes the bitmap losslessly as PNG, where the quality value is ignored, into
     * cacheDir/images and creates that folder if needed. The file is then exposed through the same
     * FileProvider authority, and any failure is logged and yields null.
     */
    private fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        return try {
            val dir = File(requireContext().cacheDir, "images").apply { mkdirs() }
            val file = File.createTempFile("TEMP_", ".png", dir)
            file.outputStream().use { os ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                os.flush()
            }
            // The bitmap is not used after compressing; a recycle failure is only logged, so the
            // Uri is still returned.
            try { bitmap.recycle() }
            catch (e: Exception) { e.printStackTrace() }
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

    }

}
