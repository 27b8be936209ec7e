/*
 * Lets the user browse device images by folder, select several of them, and carry the selection
 * toward sticker packs. loadFolders reads the MediaStore into a recent folder plus one folder per
 * bucket, gives them to folderAdapter, and shows the recent folder's images through filesAdapter.
 * Tapping a grid image flips its isSelected flag and mirrors the change into selectedImages, the
 * same list that selectedAdapter shows as a horizontal preview strip. updateSelectMode swaps the
 * toolbars whenever that list becomes empty or non-empty. The binding exists only between
 * onCreateView and onDestroyView, so code that touches it must run in that window.
 */
package stickers.emojis.frg

import stickers.emojis.data.LocalFolderModel
import app.asyncwork.ClickDispatcher
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ImagePickedCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import contracts.PickImageContract
import databinding.FragmentFilesBinding
import decoration.SpacingItemDecoration
import files.FileUtils
import imaging.BitmapUtils
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.StickerPackLoader
import logging.EventLogger
import media.ImageFolder
import media.ImageItem
import mediastore.MediaStoreReader
import navargs.FilesFragmentArgs
import stickers.emojis.R
import stickers.emojis.data.FilesAdapter
import stickers.emojis.data.FolderAdapter
import stickers.emojis.data.LocalImageModel
import stickers.emojis.data.SpacesItemDecoration4
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions

class FilesFragment : Fragment() {

    /**
     * launchWhenStarted holds the block until the lifecycle reaches STARTED, which comes after
     * onViewCreated, so binding is already set when loadFolders submits lists and scrolls.
     */
    init {
        // load content
        lifecycleScope.launchWhenStarted {
            loadFolders()
        }
    }

    /**
     * The packId in these arguments decides whether folderAdapter.showAdd is set in loadFolders.
     */
    val args: FilesFragmentArgs by navArgs()
    /**
     * Null outside the view's lifetime, so each binding!! here throws if it runs after
     * onDestroyView, while the binding?. calls just do nothing.
     */
    @JvmField
    var binding: FragmentFilesBinding? = null

    private val folderAdapter = FolderAdapter()
    private val filesAdapter = FilesAdapter()
    /**
     * A second FilesAdapter instance that draws the preview strip from selectedImages.
     */
    private val selectedAdapter = FilesAdapter()

    /**
     * True while selectedImages is non-empty; a back press then clears the selection instead of
     * leaving the screen.
     */
    private var selectMode = false

    /**
     * Submitted once to selectedAdapter and then changed in place, so every add or remove here is
     * followed by the matching notifyItem call to keep the strip's positions equal to this list's
     * indexes.
     */
    @JvmField
    val selectedImages = ArrayList<LocalImageModel>()

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires;
     * the picked result goes to ImagePickedCallback, which holds this fragment.
     */
    private val pickerLauncher = registerForActivityResult(
        PickImageContract(),
        ImagePickedCallback(this)
    )


    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val database by lazy { StickersAppDatabase.getInstance(requireContext()) }

    /**
     * Assigned in onCreate only when an activity is present; backBtn also disables and removes it
     * before leaving.
     */
    private lateinit var backCallback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_files, container, false)
        binding = FragmentFilesBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later binding!! access throws.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // handle rendering

        if (context != null) {

            // position indexes folderAdapter.currentList; which showFolderImages overload runs
            // depends on that adapter's element type.
            folderAdapter.setOnItemClick { position, _ ->
                // show the chosen folder and close the folder list
                showFolderImages(folderAdapter.currentList[position])
                toggleFolderList()
            }

            val folderGridLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding!!.dirList.adapter = folderAdapter
            binding!!.dirList.layoutManager = folderGridLayoutManager

            // The same pixel spacing is used for the folder list and the image grid.
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_1)
            binding!!.dirList.addItemDecoration(SpacingItemDecoration(spacing))

            // Four columns per row.
            val filesGridLayoutManager = GridLayoutManager(requireContext(), 4)
            binding!!.filesList.layoutManager = filesGridLayoutManager

            filesAdapter.setOnItemClick { position, action ->
                // toggle the image in the selection
                if (action == Actions.SELECT) {
                    val model = filesAdapter.currentList[position]
                    model.isSelected = !model.isSelected
                    filesAdapter.notifyItemChanged(position)
                    if (model.isSelected) {
                        addSelectedImage(model)
                    } else {
                        // Looked up by uri, not by position, because selectedImages keeps
                        // selection order rather than grid order: select grid items 5 then 2,
                        // unselect 5, and its preview is found at index 0.
                        val index = selectedImages.indexOfFirst { it.uri == model.uri }
                        if (index != -1) {
                            selectedImages.removeAt(index)
                            // Removing at the same index keeps the strip's positions in step with
                            // selectedImages.
                            selectedAdapter.notifyItemRemoved(index)
                        }
                    }
                    // Recomputed after every toggle, so unselecting the last image leaves select
                    // mode.
                    updateSelectMode(selectedImages.isNotEmpty())
                }
            }

            binding!!.filesList.addItemDecoration(SpacesItemDecoration4(spacing))
            binding!!.filesList.adapter = filesAdapter
            // Keeps up to 20 off-screen item views for quick scrolling back through the grid.
            binding!!.filesList.setHasFixedSize(true)
            binding!!.filesList.setItemViewCacheSize(20)

            val selectedGridLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding!!.selectedImages.isHorizontalScrollBarEnabled = true

            selectedAdapter.setOnItemClick { position, _ ->
                // remove the preview and unselect its source image
                val removed = selectedImages.removeAt(position)
                selectedAdapter.notifyItemRemoved(position)
                // Clears the grid flag by uri; if the preview came from a folder not shown now,
                // nothing matches, and showFolderImages restores flags from selectedImages when
                // that folder is opened.
                filesAdapter.currentList.forEachIndexed { index, model ->
                    if (model.isSelected && model.uri == removed.uri) {
                        model.isSelected = false
                        filesAdapter.notifyItemChanged(index)
                    }
                }
                updateSelectMode(selectedImages.isNotEmpty())
            }

            binding!!.selectedImages.adapter = selectedAdapter
            binding!!.selectedImages.layoutManager = selectedGridLayoutManager

            selectedAdapter.submitList(selectedImages)
        }

        // handle listener
        binding!!.moreButton.setOnClickListener {
            // The argument is the MIME filter handed to PickImageContract.
            pickerLauncher.launch("image/*")
        }
        binding!!.dirButton.setOnClickListener {
            toggleFolderList()
        }
        binding!!.closeBtn.setOnClickListener {
            clearSelection()
        }
        binding!!.nextBtn.setOnClickListener {
            // The selected images go on to a new pack, or to the add-sticker screen of the given pack.
            ClickDispatcher(this, 1).onClick(it)
        }
        // The first press closes an open folder panel; otherwise the back callback is disabled and
        // removed before popping, so it cannot catch the navigation itself.
        binding!!.backBtn.setOnClickListener {
            if (binding?.dirListPanel?.visibility == View.VISIBLE) {
                toggleFolderList()
            } else {
                backCallback.isEnabled = false
                backCallback.remove()
                findNavController().popBackStack()
            }
        }

        lifecycleScope.launch {
            loadFolders()
        }


        // handle next result from new pack dialog
        setFragmentResultListener("settings_tag") { _, bundle ->
            val name = bundle.getString("name") ?: return@setFragmentResultListener
            // Runs on the IO dispatcher because createNewPack writes to the database and
            // saveToCache decodes and re-encodes bitmaps.
            lifecycleScope.launch(Dispatchers.IO) {
                val pack = createNewPack(name)
                selectedImages.forEach { image -> image.uri?.let { saveToCache(it) } }
                // The dialog has to be built on the main thread.
                withContext(Dispatchers.Main) {
                    if (pack == null) {
                        showFailureToast(-1, selectedImages.size.toLong())
                    }
                }
            }
        }

    }

    /**
     * Copies the grid model into a new preview model, so the preview flags never touch the grid
     * item; both share the uri, which the code uses as the identity key.
     */
    private fun addSelectedImage(model: LocalImageModel) {
        // add selected image to recycler
        val previewModel = LocalImageModel()
        previewModel.preview = true
        previewModel.folder = model.folder
        previewModel.showClose = true
        previewModel.path = model.path
        previewModel.uri = model.uri
        previewModel.id = model.id

        selectedImages.add(previewModel)

        // Inserts at the last index and scrolls there so the newest pick is visible; the third
        // pick lands at index 2.
        selectedAdapter.notifyItemInserted(selectedImages.size - 1)
        binding!!.selectedImages.scrollToPosition(selectedImages.size - 1)
    }

    /** The picked image as a PNG in the cache (FilesImageSelector), or null. */
    fun convertToPngUri(uri: Uri?): Uri? = uri?.let { saveToCache(it) }

    /** The arguments under the listeners' name. */
    val viewModel get() = args

    // re-encode the image as PNG in a cache file and share it through FileProvider
    private fun saveToCache(uri: Uri): Uri? {
        // Any failure while decoding, writing or building the content URI is printed and turned
        // into a null result.
        try {
            // Returns null when the fragment is no longer attached.
            val bitmap = BitmapUtils.getBitmap(context ?: return null, uri)
            try {
                val context = context ?: return null
                val file = FileUtils.createCacheFile(context) ?: return null
                val stream = FileOutputStream(file)
                // Bitmap.compress ignores the quality value for lossless PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()
                try {
                    // Frees the pixel memory; the bitmap cannot be drawn after this.
                    bitmap.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // FileProvider throws unless a provider with this package-based authority is
                // declared for the file's location, and that exception becomes null here.
                return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Builds a new pack with a random identifier and the given name and stores it; any failure is
     * printed and gives null. It runs on the caller's thread and is called from the IO dispatcher.
     */
    fun createNewPack(name: String): StickerPack? {
        try {
            // Logging failures are swallowed so they cannot stop pack creation.
            EventLogger.getInstance().log("createNewPack")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var pack: StickerPack?
        try {
            val identifier = UUID.randomUUID().toString()
            val publisher = getString(R.string.default_publisher)
            pack = StickerPack(
                identifier, name, publisher, "", "https://publisher.example",
                "https://publisher.example/PrivacyPolicy", "https://publisher.example/PrivacyPolicy",
                "1", false, "-", "tray.webp",
                "https://play.google.com/store/apps/details?id=stickers.emojis", "", true, false, false, "",
                0L, 0L, 0L, Date(), Date(), ArrayList<String>(), ArrayList<String>(), "", "", "0", true, false,
                "", ""
            )
            // The tray URL is derived from the new identifier and the same "tray.webp" name passed
            // to the constructor.
            pack.trayImageUrl = StickerPackLoader.getStickerUri(pack.identifier, "tray.webp").toString()
            // A null DAO or a failing insert throws here, and the catch below then returns null.
            database.stickerDao()!!.insertPack(pack)
        } catch (e: Exception) {
            e.printStackTrace()
            pack = null
        }
        return pack
    }

    suspend fun loadFolders() {
        // A detached fragment loads nothing.
        val context = context ?: return

        val folders = ArrayList<ImageFolder>()

        // Add recent images
        val recentFolder = ImageFolder(getString(R.string.recent_dir))

        // The shared reader is created on first use and reused by later loads.
        if (MediaStoreReader.instance == null) {
            MediaStoreReader.instance = MediaStoreReader(context)
        }
        val mediaStoreReader = MediaStoreReader.instance
        val contentUri = MediaStoreReader.contentUri
        val recentImages = ArrayList<ImageItem>()
        // Rows come newest first by date_modified, so the recent folder and each bucket list their
        // images in that order.
        val recentCursor = mediaStoreReader.context.contentResolver
            .query(contentUri, mediaStoreReader.projection, null, null, "LOWER (date_modified) DESC")
        // The loop reads through this static cursor field, not the local variable.
        MediaStoreReader.cursor = recentCursor
        try {
            // A null cursor, or an empty one whose first read throws, ends up in the catch,
            // leaving the recent folder empty.
            recentCursor!!.moveToFirst()
            do {
                val item = ImageItem()
                MediaStoreReader.cursor.getString(MediaStoreReader.cursor.getColumnIndexOrThrow("_display_name"))
                item.path = MediaStoreReader.cursor.getString(MediaStoreReader.cursor.getColumnIndexOrThrow("_data"))
                MediaStoreReader.cursor.getLong(MediaStoreReader.cursor.getColumnIndexOrThrow("_size"))
                item.dateModified =
                    MediaStoreReader.cursor.getLong(MediaStoreReader.cursor.getColumnIndexOrThrow("date_modified"))
                item.id = MediaStoreReader.cursor.getInt(MediaStoreReader.cursor.getColumnIndexOrThrow("_id"))
                // The item URI is the content URI with the row id appended, for example id 42
                // gives the content URI followed by "/42".
                item.uri = Uri.withAppendedPath(contentUri, item.id.toString()).toString()
                recentImages.add(item)
            } while (MediaStoreReader.cursor.moveToNext())
            MediaStoreReader.cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recentFolder.items = recentImages

        folders.add(recentFolder)

        // add other media, grouped by bucket
        if (MediaStoreReader.instance == null) {
            MediaStoreReader.instance = MediaStoreReader(context)
        }
        val mediaStoreReader2 = MediaStoreReader.instance
        val images = ArrayList<ImageFolder>()
        val bucketIds = ArrayList<Int>()
        val imagesCursor = mediaStoreReader2.context.contentResolver
            .query(MediaStoreReader.contentUri, mediaStoreReader2.projection, null, null, "LOWER (date_modified) DESC")
        MediaStoreReader.cursor = imagesCursor
        try {
            imagesCursor!!.moveToFirst()
            do {
                val folder = ImageFolder()
                val item = ImageItem()
                MediaStoreReader.cursor.getString(MediaStoreReader.cursor.getColumnIndexOrThrow("_display_name"))
                item.dateModified =
                    MediaStoreReader.cursor.getLong(MediaStoreReader.cursor.getColumnIndexOrThrow("date_modified"))
                item.path = MediaStoreReader.cursor.getString(MediaStoreReader.cursor.getColumnIndexOrThrow("_data"))
                MediaStoreReader.cursor.getLong(MediaStoreReader.cursor.getColumnIndexOrThrow("_size"))
                item.id = MediaStoreReader.cursor.getInt(MediaStoreReader.cursor.getColumnIndexOrThrow("_id"))
                item.uri = Uri.withAppendedPath(MediaStoreReader.contentUri, item.id.toString()).toString()
                val bucketName =
                    MediaStoreReader.cursor.getString(MediaStoreReader.cursor.getColumnIndexOrThrow("bucket_display_name"))
                val dataPath = MediaStoreReader.cursor.getString(MediaStoreReader.cursor.getColumnIndexOrThrow("_data"))
                val bucketId = MediaStoreReader.cursor.getInt(MediaStoreReader.cursor.getColumnIndexOrThrow("bucket_id"))
                var folderPath = "/"
                if (bucketName != null) {
                    // Cuts the path just after the last occurrence of the bucket name, so
                    // "/storage/emulated/0/Pictures/Trips/a.jpg" with bucket "Trips" gives
                    // "/storage/emulated/0/Pictures/Trips/"; if that name is not followed by a
                    // slash in the path, substring throws and the catch ends the scan, keeping the
                    // folders built so far.
                    folderPath = dataPath.substring(0, dataPath.lastIndexOf(bucketName + "/")) + bucketName + "/"
                }
                // The first row of a bucket creates its folder, later rows are appended by a
                // linear search, so folders are ordered by their newest image.
                if (!bucketIds.contains(bucketId)) {
                    bucketIds.add(bucketId)
                    folder.id = bucketId
                    folder.path = folderPath
                    folder.name = bucketName
                    folder.items.add(item)
                    images.add(folder)
                } else {
                    for (existing in images) {
                        if (existing.id == bucketId) {
                            existing.items.add(item)
                        }
                    }
                }
            } while (MediaStoreReader.cursor.moveToNext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The recent folder stays first, ahead of the bucket folders.
        folders.addAll(images)

        // showAdd is set only when no packId was passed.
        val firstSelected = args.packId == null

        folderAdapter.showAdd = firstSelected
        folderAdapter.submitList(folders)

        // load first folder
        showFolderImages(recentFolder)
    }


    /** A folder row of the folder list (the list holds LocalFolderModel rows built from the ImageFolders). */
    private fun showFolderImages(folder: LocalFolderModel) {
        // Selection flags are restored by uri from selectedImages before the list is shown.
        folder.pictureContentList.forEach { image -> image.isSelected = selectedImages.any { it.uri == image.uri } }
        // A new ArrayList is passed so the adapter gets a new list instance; the scroll to the top
        // runs only after the list is committed.
        filesAdapter.submitList(ArrayList(folder.pictureContentList)) {
            binding?.filesList?.scrollToPosition(DEFAULT_POSITION)
        }
    }

    private fun showFolderImages(
        folder: ImageFolder
    ) {
        // Models are rebuilt on every call; their selection flags are restored from selectedImages
        // by uri.
        val images = ArrayList<LocalImageModel>()

        folder.items.forEach { imageItem ->
            val image = LocalImageModel()
            image.path = imageItem.path
            image.id = imageItem.id
            image.folder = folder.name
            image.dateAdded = imageItem.dateModified
            // Parses the string URI stored by loadFolders.
            image.uri = Uri.parse(imageItem.uri)
            image.isSelected = selectedImages.any { it.uri == image.uri }

            images.add(image)
        }
        // The scroll waits for the list to be committed, and the safe call skips it if the view is
        // gone by then.
        filesAdapter.submitList(images) {
            binding?.filesList?.scrollToPosition(DEFAULT_POSITION)
        }
    }

    private fun updateSelectMode(status: Boolean) {

        selectMode = status

        // INVISIBLE, not GONE, so the hidden bar keeps its space and the layout does not move when
        // select mode toggles.
        binding!!.multiConstraintLayout.visibility = if (selectMode) View.VISIBLE else View.INVISIBLE
        binding!!.constraintLayout.visibility = if (selectMode) View.INVISIBLE else View.VISIBLE
        binding!!.nextBtn.visibility = if (selectMode) View.VISIBLE else View.INVISIBLE
        binding!!.multiSelectTitle.visibility = if (selectMode) View.VISIBLE else View.INVISIBLE

    }

    fun showFailureToast(p: Int, count: Long) {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.toast_shape5)
        // Clearing the dim flag lets the screen behind the dialog stay undimmed, so the dialog
        // looks like a toast.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val viewGroup: ViewGroup? = null
        val dialogView: View =
            layoutInflater.inflate(R.layout.toast_dialog, viewGroup)
        val txtMessage = dialogView.findViewById<TextView>(R.id.t2)
        txtMessage.setText(R.string.toast_failed)
        dialog.setView(dialogView)
        dialog.setCancelable(true)
        dialog.show()

        // dismiss the toast dialog after a short delay
        object : CountDownTimer(3500L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            // Fires once 3500 ms have passed; the dismiss is skipped once the view is destroyed,
            // and any exception is swallowed.
            override fun onFinish() {
                try {
                    if (binding != null)
                        dialog.dismiss()
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    /**
     * The arrow icon follows the panel: down while it is hidden, up while it is shown.
     */
    fun toggleFolderList() {
        if (binding!!.dirListPanel.visibility == View.VISIBLE) {
            binding!!.dirButton.setIconResource(R.drawable.ic_arrow_drop_down_24px)
            binding!!.dirListPanel.visibility = View.INVISIBLE
        } else {
            binding!!.dirListPanel.visibility = View.VISIBLE
            binding!!.dirButton.setIconResource(R.drawable.ic_arrow_drop_up_24px)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            // Passing this fragment as owner ties the callback to its lifecycle, so it handles
            // back presses only while the fragment is started.
            backCallback = it.onBackPressedDispatcher.addCallback(this) {
                if (selectMode) {
                    clearSelection()
                } else {
                    // Disabled and removed first so popBackStack is not caught again by this
                    // callback.
                    backCallback.isEnabled = false
                    backCallback.remove()

                    findNavController().popBackStack()

                }
            }
        }

    }

    // send a select action for every selected image so it gets unselected
    fun clearSelection() {
        // Reuses the grid's click path, so each selected row is unflagged, dropped from
        // selectedImages and the mode updated; only rows in the grid's current list are visited.
        filesAdapter.currentList.forEachIndexed { index, model ->
            if (model.isSelected) {
                filesAdapter.onItemClickListener.onItemClick(index, Actions.SELECT)
            }
        }
    }

    companion object {
        /**
         * Index the grid scrolls to after each folder switch, which is the top.
         */
        const val DEFAULT_POSITION: Int = 0
    }
}
