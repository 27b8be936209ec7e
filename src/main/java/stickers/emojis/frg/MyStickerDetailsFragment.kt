/*
 * Shows one sticker's image, last-update time and action buttons, and provides the saving,
 * permission, delete-confirmation and copy/move helpers that the click listeners receive along
 * with this fragment. The view binding is created in onCreateView and must exist before
 * onViewCreated reads it. The sticker comes from navigation arguments. The image is loaded by
 * Glide, with a listener built from this fragment. Saving streams the sticker file into a new
 * MediaStore image record and deletes that record if any step fails.
 */
package stickers.emojis.frg

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import databinding.FragmentMyStickerDetailsBinding

import handlers.CopyClickListener

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import app.listeners.ClickDispatcher2
import app.listeners.CreateStickerPackClickListener
import app.listeners.DialogDismissListener
import listeners.EditClickListener
import app.listeners.EnableButtonsListener
import app.listeners.FragmentClickListener
import app.listeners.FragmentClickListener2
import app.listeners.FragmentDialogClickListener
import app.listeners.MyStickerDetailsFragmentArgs
import app.listeners.OnClickHandler
import app.listeners.StickerDetailsDialogClickListener
import app.listeners.ViewClickHandler

import stickers.emojis.R
import stickers.emojis.data.GlideApp
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions

class MyStickerDetailsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, so the update and delete menu entries would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_sticker_details, container, false)
        // The backing field is set here because every later use of binding, starting in
        // onViewCreated, throws NullPointerException while it is null.
        _binding = FragmentMyStickerDetailsBinding.bind(view)
        binding.myStickerToolbar.title = ""
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.myStickerToolbar)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_sticker_details_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.update_item -> {
                // The menu entry reuses whatever listener the edit button has. The safe calls make
                // it do nothing once the binding is gone.
                _binding?.editButton?.performClick()
            }
            R.id.delete_item -> {
                showDeleteConfirmDialog()
            }
        }
        // Every item id is reported as handled, including ids matched by neither branch.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All action buttons start disabled.
        binding.saveButton.isEnabled = false
        binding.editButton.isEnabled = false
        binding.shareButton2.isEnabled = false
        binding.addToWhatsappButton3.isEnabled = false
        binding.copyButton.isEnabled = false
        binding.moveButton.isEnabled = false
        binding.deleteButton.isEnabled = false
        binding.setTrayButton.isEnabled = false

        binding.saveButton.isSelected = true
        binding.editButton.isSelected = true
        binding.shareButton2.isSelected = true
        binding.stickerInfo.isSelected = true
        binding.copyButton.isSelected = true
        binding.moveButton.isSelected = true
        binding.deleteButton.isSelected = true
        binding.setTrayButton.isSelected = true

        // For animated stickers the save, edit and share buttons are hidden. The constraints are
        // then rewritten so copy and move share the set-tray button's top edge, with move placed
        // between guideline3 and the parent's end.
        if (stickerDetails.sticker.animated) {
            binding.saveButton.isVisible = false
            binding.editButton.isGone = true
            binding.shareButton2.isGone = true
            val constraintSet = ConstraintSet()
            // Cloning the root's current constraints keeps every other connection, so only the
            // four connections below change. The root must be a ConstraintLayout.
            constraintSet.clone(binding.root)
            with(constraintSet) {
                connect(binding.copyButton.id, ConstraintSet.TOP,
                    binding.setTrayButton.id, ConstraintSet.TOP)
                connect(binding.moveButton.id, ConstraintSet.TOP,
                    binding.setTrayButton.id, ConstraintSet.TOP)
                connect(binding.moveButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(binding.moveButton.id, ConstraintSet.START, binding.guideline3.id, ConstraintSet.END)
            }
            constraintSet.applyTo(binding.root)
        }
        // The pattern uses a 12-hour clock with no AM/PM marker, so a time of 14:05 shows as
        // 02:05.
        val format = SimpleDateFormat("hh:mm dd/MM/yyyy", Locale.US)
        binding.stickerInfo.text = getString(R.string.last_update, format.format(stickerDetails.sticker.lastUpdateDate))


        // The request applies requestOptions, which caches everything at immediate priority, and
        // then sets DiskCacheStrategy.NONE and skips the memory cache. The later settings replace
        // the earlier cache choice, so each load reads the current file. The image is sized to 512
        // by 512.
        GlideApp.with(this)
            .load(stickerDetails.sticker.fileUri)
            .addListener(EnableButtonsListener(this@MyStickerDetailsFragment))
            .apply(requestOptions)
            .override(512)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(ColorDrawable(Color.LTGRAY))
            .into(binding.stickerFrame)



        binding.deleteButton.setOnClickListener(ViewClickHandler(this@MyStickerDetailsFragment, 2))
        binding.setTrayButton.setOnClickListener(OnClickHandler(this@MyStickerDetailsFragment, 1))
        binding.saveButton.setOnClickListener(FragmentClickListener(1, this@MyStickerDetailsFragment))
        binding.shareButton2.setOnClickListener(FragmentClickListener2(1, this@MyStickerDetailsFragment))

        binding.copyButton.setOnClickListener(CopyClickListener(this@MyStickerDetailsFragment, 3))

        binding.moveButton.setOnClickListener(ClickDispatcher2(this@MyStickerDetailsFragment, 3))

        binding.editButton.setOnClickListener(EditClickListener(this@MyStickerDetailsFragment, 2))

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)


        binding.myStickerToolbar.title = ""
        // Linking the toolbar to the nav controller makes the graph's start destination top-level.
        // On other destinations the navigation icon navigates up.
        binding.myStickerToolbar.setupWithNavController(navController, appBarConfiguration)

    }

    private var _binding: FragmentMyStickerDetailsBinding? = null
    /**
     * This getter throws NullPointerException when read before onCreateView or after _binding is
     * cleared.
     */
    val binding get() = _binding!!
    @JvmField
    var savedTimestamp: Long = 0
    /**
     * The arguments are parsed lazily on first access, so this needs the fragment's arguments to
     * be set. args returns the same object.
     */
    val stickerDetails by navArgs<MyStickerDetailsFragmentArgs>()
    val args get() = stickerDetails

    /** Copies the sticker's file to the gallery; false when that fails. */
    fun saveSticker(): Boolean = try {
        val context = requireContext()
        // The path is the pack directory for the sticker's packId plus its fileName, and that
        // fileName is also used as the gallery display name.
        val file = java.io.File(stickers.emojis.util.StickerPackLoader.packDirectory(context, stickerDetails.sticker.packId), stickerDetails.sticker.fileName)
        saveWebpToMediaStore(context, file, stickerDetails.sticker.fileName)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun showDeleteConfirmDialog() {
        // With no attached activity no dialog is built and nothing is shown. The positive listener
        // receives both this fragment and the builder, because inside apply this refers to the
        // builder.
        val dialog: Dialog? =
            activity?.let { activity ->
                MaterialAlertDialogBuilder(activity,
                    R.style.App_MaterialAlertDialog).apply {
                    setMessage(R.string.delete_sticker_confirm)
                    setPositiveButton(
                        R.string.action_delete,
                        StickerDetailsDialogClickListener(this@MyStickerDetailsFragment,
                            this))
                    setNegativeButton(R.string.cancel, DialogDismissListener())
                }.create()
            }
        dialog?.show()
    }

    override fun onStart() {
        super.onStart()
    }

    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)

    val requestOptions = RequestOptions().diskCacheStrategy(
        DiskCacheStrategy.ALL)
        .priority(Priority.IMMEDIATE)

    fun requestStoragePermission() {
        try {
            // From Q on only write access is requested. Earlier versions also ask for read access.
            // Either way the result arrives under WRITE_REQUEST_CODE through the activity, because
            // the request goes through requireActivity(). Exceptions such as a detached fragment
            // are swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_REQUEST_CODE)
            } else {
                ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE),
                    WRITE_REQUEST_CODE)
            }
        } catch (_: Exception) {
        }
    }

    val database by lazy {
        StickersAppDatabase.getInstance(requireContext())
    }

    fun hasStoragePermissions(): Boolean {
        // Before M, permissions are granted at install time, so the check passes. From M on, both
        // read and write must be granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun showCopyMoveDialog(actions: Actions, packs: List<StickerPack>) {
        // With no target packs, a dialog offers to create one. Actions.COPY selects the copy
        // message and any other action selects the move message. Otherwise the sticker and action
        // are passed under the keys "st" and "action" to the copy/move destination.
        if (packs.isEmpty()) {
            val dialog: Dialog? =
                activity?.let {
                    MaterialAlertDialogBuilder(requireContext(), R.style.App_MaterialAlertDialog).apply {
                        setMessage(when (actions) {
                            Actions.COPY -> R.string.copy_no_packs_available
                            else -> R.string.move_no_packs_available
                        })
                        setPositiveButton(R.string.create, CreateStickerPackClickListener(this@MyStickerDetailsFragment, actions))
                        setNegativeButton(R.string.cancel, FragmentDialogClickListener(1))
                    }.create()
                }
            dialog?.show()

        } else {
            val args = bundleOf("st" to stickerDetails.sticker, "action" to actions)
            findNavController().navigate(R.id.action_global_copyMoveStickerFragment, args)
        }
    }

    /**
     * The copy works in 1024-byte chunks until read returns -1 at end of file. dst is truncated
     * first, and both streams are closed even when the copy throws.
     */
    fun copyFile(src: File, dst: File) {
        val dst2 = dst.absolutePath
        FileInputStream(src).use { inputStream ->
            FileOutputStream(dst).use { outputStream ->
                val buf = ByteArray(1024)
                var len: Int
                while (inputStream.read(buf).also { len = it } > 0) {
                    outputStream.write(buf, 0, len)
                }
            }
        }
    }

    /**
     * A MediaStore image row with the given display name and the webp MIME type is inserted, the
     * file's bytes are streamed into it, and the new Uri is returned.
     */
    fun saveWebpToMediaStore(context: Context, file: File, displayName: String): Uri {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/webp")

        }

        var uri: Uri? = null
        // runCatching catches any Throwable from the insert or the copy, so every failure path
        // reaches the cleanup below.
        return runCatching {
            val resolver = context.contentResolver
            val newUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw IOException("Failed to create new MediaStore record.")
            // The Uri is stored before copying so the cleanup can delete the row. If the insert
            // itself fails, uri stays null and nothing is deleted.
            uri = newUri

            // نسخ الملف
            resolver.openOutputStream(newUri)?.use { outputStream ->
                FileInputStream(file).use { inputStream ->
                    val buf = ByteArray(1024)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } > 0) {
                        outputStream.write(buf, 0, len)
                    }
                }
            } ?: throw IOException("Failed to open output stream.")

            newUri
        }.getOrElse { e ->
            // remove the half-created record before rethrowing
            uri?.let { context.contentResolver.delete(it, null, null) }
            throw e
        }
    }

    companion object {
        const val defaultFlag = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
        /**
         * This is the request code passed with both storage permission requests. A matching result
         * handler must compare against it.
         */
        const val WRITE_REQUEST_CODE = 10
    }
}
