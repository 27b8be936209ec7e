/*
 * Shows one sticker, received through navigation arguments, in a dialog with buttons for acting on
 * it. onCreateView builds the view binding by hand, and onViewCreated keeps the buttons disabled
 * until Glide has loaded the sticker image. For animated stickers, onViewCreated also hides save,
 * edit and share and rearranges the remaining buttons. Copy and move read candidate packs from the
 * database on an IO coroutine, then on the main thread may ask before emptying a one-sticker pack.
 * They then either offer to create a pack when none exist or navigate to the copy/move screen.
 * Companion helpers check and request storage permission and copy files, and saveToMediaStore
 * writes a file into the shared image collection.
 */
package stickers.emojis.frg

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dao.StickerPackDao
import databinding.FragmentMyStickerOptionsBinding
import glide.GlideApp

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import navigation.MyStickerOptionsFragmentArgs

import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions

/**
 * Passed as the style argument of DialogFragment.setStyle, where 0 is STYLE_NORMAL.
 */
private const val defaultFlags = 0

/**
 * Expects navigation arguments carrying a sticker `st` with fileUri, packId, packName and animated
 * fields.
 */
class MyStickerOptionsFragment : DialogFragment() {

    /**
     * Null until onCreateView assigns it; onViewCreated and the Glide callback dereference it with
     * !!, so they rely on onCreateView having completed first.
     */
    private var binding: FragmentMyStickerOptionsBinding? = null
    /**
     * navArgs reads the fragment's arguments bundle lazily on first access; `args` simply returns
     * this value.
     */
    private val viewModel by navArgs<MyStickerOptionsFragmentArgs>()
    /**
     * Cancelled in onDismiss, so any work launched on it stops when the dialog is dismissed.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Disk caching ALL and IMMEDIATE priority are the base options; the load in onViewCreated
     * applies these and then calls diskCacheStrategy(NONE). The later call wins, so the effective
     * strategy is NONE while the IMMEDIATE priority stays.
     */
    private val requestOptions =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE)
    private val args: MyStickerOptionsFragmentArgs
        get() = viewModel
    private val bitmapTarget: com.bumptech.glide.load.Transformation<Bitmap> = com.bumptech.glide.load.resource.bitmap.FitCenter()

    init {
        // Runs during construction, after bitmapTarget's initializer, because property
        // initializers and init blocks execute in declaration order.
        Objects.requireNonNull(bitmapTarget, "Argument must not be null")
    }

    /**
     * Lazy because requireContext throws before the fragment is attached; the first access happens
     * inside moveCopyAction on an IO thread.
     */
    private val database by lazy { StickersAppDatabase.getInstance(requireContext()) }
    private val db: StickersAppDatabase
        get() = database

    companion object {

        /**
         * Uses request code 10 and the hosting activity, so the result goes to the activity's
         * permission callback, not to this fragment. From API 29 only write is requested; below
         * that, read is requested as well.
         */
        fun requestStoragePermission(fragment: MyStickerOptionsFragment) {
            if (Build.VERSION.SDK_INT >= 29) {
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    10
                )
            } else {
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(), arrayOf<String>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 10
                )
            }
        }

        fun hasStoragePermission(fragment: MyStickerOptionsFragment): Boolean {
            // && binds tighter than ||, so this is true below API 23, where there are no runtime
            // permissions, or when both read and write are granted.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                fragment.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Overwrites dst, because FileOutputStream truncates an existing file. Both streams are
         * closed by use even if a read or write throws, and the IOException propagates to the
         * caller.
         */
        fun copyFile(fragment: MyStickerOptionsFragment, src: File, dst: File) {
            dst.absolutePath
            FileInputStream(src).use { input ->
                FileOutputStream(dst).use { output ->
                    val buf = ByteArray(1024)
                    var len: Int
                    // `also` stores the read count in len before the comparison. The loop ends
                    // when read returns -1 at end of stream; only the bytes actually read are
                    // written.
                    while (input.read(buf).also { len = it } > 0) {
                        output.write(buf, 0, len)
                    }
                }
            }
        }
    }

    /**
     * With no target packs, the user is offered to create one; otherwise the app navigates to the
     * copy/move screen. Both paths pass the sticker under "st" and the action under "action",
     * which must match the destinations' argument names.
     */
    private fun showCopyMoveChooser(actions: Actions, packs: List<StickerPack>) {
        if (packs.isEmpty()) {
            // If the fragment is no longer attached to an activity, dialog stays null and nothing
            // is shown.
            val dialog = activity?.let {
                MaterialAlertDialogBuilder(
                    requireContext(), R.style.App_MaterialAlertDialog
                ).apply {
                    // setStyle here resolves to this fragment's DialogFragment.setStyle, because
                    // the builder has no such method.
                    setStyle(defaultFlags, R.style.App_MaterialAlertDialog)
                    setMessage(
                        if (actions == Actions.COPY) R.string.copy_no_packs_available
                        else R.string.move_no_packs_available
                    )
                    // Opens sticker creation with the same sticker and action, so the create
                    // screen knows what to do with the sticker once a pack exists.
                    setPositiveButton(R.string.create) { _, _ ->
                        findNavController().navigate(
                            R.id.action_global_create_stickerFragment,
                            bundleOf(
                                Pair("st", args.st),
                                Pair("action", actions)
                            ), navOptions {
                                anim {
                                    enter = R.anim.nav_default_enter_anim
                                    exit = R.anim.nav_default_exit_anim
                                    popEnter = R.anim.nav_default_pop_enter_anim
                                    popExit = R.anim.nav_default_pop_exit_anim
                                }
                            }
                        )
                    }
                    // Empty handler: the dialog simply closes.
                    setNegativeButton(R.string.cancel) { _, _ ->
                    }
                }.create()
            }
            dialog?.show()
        } else {
            // No navOptions are given here, so the destination's default transitions apply.
            findNavController().navigate(
                R.id.action_global_copyMoveStickerFragment,
                bundleOf(
                    Pair("st", args.st),
                    Pair("action", actions)
                ),
            )
        }
    }

    // Copies the file into a new MediaStore image entry; the entry is removed again if copying fails
    fun saveToMediaStore(
        context: Context,
        srcFile: File,
        mimeType: String,
        displayName: String
    ): Uri {
        // Only the name and MIME type are set; MediaStore chooses the storage location within the
        // external images collection.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }

        var fileUri: Uri? = null
        try {
            val resolver = context.contentResolver
            // insert returns null when the record cannot be created; that becomes an IOException,
            // which the catch below rethrows.
            fileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw IOException("Failed to create new MediaStore record.")
            // openOutputStream may return null, and use on a nullable stream closes it only when
            // it is non-null.
            resolver.openOutputStream(fileUri).use { stream ->
                if (stream == null) {
                    throw IOException("Failed to open output stream.")
                } else
                    FileInputStream(srcFile).use {
                        val buf = ByteArray(1024)
                        var len: Int
                        while (it.read(buf).also { byte ->
                                len = byte
                            } > 0) {
                            stream.write(buf, 0, len)
                        }
                    }
            }
            return fileUri
        } catch (e: Throwable) {
            if (fileUri != null)
                context.contentResolver.delete(fileUri, null, null)
            throw e
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_my_sticker_options, container, false)
        // Every view of the binding must be present; the first missing one is reported by its id
        var viewId = R.id.add_to_whatsapp_button3
        // Before each lookup, viewId is updated to the id about to be searched. When copy_button
        // is absent, for example, return@lookup leaves the block with viewId == R.id.copy_button,
        // and the exception below names that resource.
        run lookup@{
            val addToWhatsappButton3 =
                ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.copy_button
            val copyButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.delete_button
            val deleteButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.edit_button
            val editButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.guideline
            val guideline = ViewBindings.findChildViewById<Guideline>(view, viewId) ?: return@lookup
            viewId = R.id.guideline2
            val guideline2 = ViewBindings.findChildViewById<Guideline>(view, viewId) ?: return@lookup
            viewId = R.id.guideline3
            val guideline3 = ViewBindings.findChildViewById<Guideline>(view, viewId) ?: return@lookup
            viewId = R.id.guideline4
            val guideline4 = ViewBindings.findChildViewById<Guideline>(view, viewId) ?: return@lookup
            viewId = R.id.like_button
            val likeButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.line
            val line = ViewBindings.findChildViewById<View>(view, viewId) ?: return@lookup
            viewId = R.id.move_button
            val moveButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.progress_panel
            val progressPanel = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@lookup
            viewId = R.id.progress_text
            val progressText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@lookup
            viewId = R.id.save_button
            val saveButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.set_tray_button
            val setTrayButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.share_button2
            val shareButton2 = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@lookup
            viewId = R.id.sticker_frame
            val stickerFrame = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@lookup
            viewId = R.id.sticker_info
            val stickerInfo = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@lookup
            viewId = R.id.sticker_options
            val stickerOptions = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@lookup
            // The layout root must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = FragmentMyStickerOptionsBinding(
                root, addToWhatsappButton3, copyButton, deleteButton, editButton,
                guideline, guideline2, guideline3, guideline4, likeButton, line,
                moveButton, progressPanel, progressText, saveButton, setTrayButton,
                shareButton2, stickerFrame, stickerInfo, stickerOptions
            )
            // Returning here skips the throw; only an early return@lookup reaches it.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            // Every action waits for the sticker image; the Glide listener below enables these
            // buttons in onResourceReady.
            saveButton.isEnabled = false
            editButton.isEnabled = false
            shareButton2.isEnabled = false
            addToWhatsappButton3.isEnabled = false
            copyButton.isEnabled = false
            moveButton.isEnabled = false
            deleteButton.isEnabled = false
            setTrayButton.isEnabled = false
            // Selected state feeds the views' drawable state; on the TextView it is also what lets
            // marquee scrolling run when ellipsize is marquee.
            saveButton.isSelected = true
            editButton.isSelected = true
            shareButton2.isSelected = true
            stickerInfo.isSelected = true
            copyButton.isSelected = true
            moveButton.isSelected = true
            deleteButton.isSelected = true
            setTrayButton.isSelected = true
            // Animated stickers drop save, edit and share; the constraints are rewired so set-tray
            // sits beside delete and the row closes the gaps.
            if (args.st.animated) {
                saveButton.visibility = View.GONE
                editButton.visibility = View.GONE
                shareButton2.visibility = View.GONE
                val parent = root
                // clone copies the root's current constraints, so only the connections changed
                // here differ once applyTo writes them back.
                ConstraintSet().apply {
                    clone(parent)
                    connect(setTrayButton.id, ConstraintSet.START, deleteButton.id, ConstraintSet.END)
                    connect(setTrayButton.id, ConstraintSet.TOP, deleteButton.id, ConstraintSet.TOP)
                    setHorizontalBias(moveButton.id, .25f)
                    connect(moveButton.id, ConstraintSet.START, guideline.id, ConstraintSet.START)
                    connect(deleteButton.id, ConstraintSet.END, setTrayButton.id, ConstraintSet.START)
                }.applyTo(parent)
            }
        }
        val glide = GlideApp.with(this@MyStickerOptionsFragment)
        // The listener decides when actions become available, so it is attached before the request
        // is started by into().
        glide.load(args.st.fileUri).addListener(object : RequestListener<Drawable> {
            // Returning false lets Glide still place the drawable into stickerFrame after the
            // buttons are enabled.
            override fun onResourceReady(
                p0: Drawable, p1: Any, p2: Target<Drawable>?, p3: DataSource, p4: Boolean
            ): Boolean {
                binding!!.run {
                    saveButton.isEnabled = true
                    shareButton2.isEnabled = true
                    addToWhatsappButton3.isEnabled = true
                    editButton.isEnabled = true
                    copyButton.isEnabled = true
                    moveButton.isEnabled = true
                    deleteButton.isEnabled = true
                    setTrayButton.isEnabled = true
                }
                return false
            }

            // Returning false lets Glide handle the failure itself; onResourceReady is not called,
            // so the buttons stay disabled.
            override fun onLoadFailed(
                p0: GlideException?,
                p1: Any?,
                p2: Target<Drawable>,
                p3: Boolean
            ): Boolean = false
        }).apply(requestOptions)
            .override(512)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(ColorDrawable(Color.LTGRAY))
            .into(
                binding!!.stickerFrame
            )
        binding!!.run {
            // Shows the pack name rather than any sticker-specific text.
            stickerInfo.text = args.st.packName
            // An empty listener still makes a view clickable, so the tap is consumed by this view
            // instead of passing to what lies behind it.
            stickerOptions.setOnClickListener { }
            root.setOnClickListener { }
            stickerFrame.setOnClickListener { }
            deleteButton.setOnClickListener { }
            setTrayButton.setOnClickListener { }
            saveButton.setOnClickListener { }
            shareButton2.setOnClickListener { }
            // Copy and move share one flow and differ only in the Actions value passed on.
            copyButton.setOnClickListener {
                moveCopyAction(Actions.COPY)
            }
            moveButton.setOnClickListener {
                moveCopyAction(Actions.MOVE)
            }
            stickerInfo.setOnClickListener { }
            editButton.setOnClickListener { }
        }
    }

    /**
     * Runs in the view lifecycle's scope, so the query is cancelled if the view is destroyed
     * before it finishes. The pack list comes from the animated or static query, matching the
     * sticker's type, with the sticker's pack id passed in.
     */
    private fun moveCopyAction(actions: Actions) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            args.st.packId.let {
                if (args.st.animated) db.stickerPackDao()!!.getAnimatedPacks(it)
                else db.stickerPackDao()!!.getStaticPacks(it)
            }.let { packs ->
                withContext(Dispatchers.Main) {
                    if (actions == Actions.MOVE) {
                        // Hops back to IO for the single-pack query, because Room-style DAO calls
                        // should not block the main thread.
                        val pack = withContext(Dispatchers.IO) { db.stickerPackDao()?.getPack(args.st.packId) }
                        // A count of exactly 1 means this sticker is the pack's last one. Any
                        // other count, or a missing pack, skips the confirmation.
                        if (pack != null && pack.stickersCount == 1L) {
                            withContext(Dispatchers.Main) {
                                // Moving the only sticker of a pack deletes the pack, so ask first
                                activity?.let {
                                    MaterialAlertDialogBuilder(it, R.style.App_MaterialAlertDialog).apply {
                                        setStyle(defaultFlags, R.style.App_MaterialAlertDialog)
                                        setMessage(getString(R.string.pack_will_be_deleted, pack.name))
                                        // Confirming continues to the same chooser that the other
                                        // branches reach directly.
                                        setPositiveButton(R.string.delete) { _, _ ->
                                            showCopyMoveChooser(actions, packs)
                                        }
                                        setNegativeButton(R.string.cancel) { _, _ -> }
                                    }.create()
                                }?.show()
                            }
                        } else {
                            showCopyMoveChooser(actions, packs)
                        }
                    } else {
                        // Copying leaves the source pack intact, so no confirmation is needed.
                        showCopyMoveChooser(actions, packs)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Cancels the fragment's own IO scope before the superclass finishes dismissing; coroutines in
     * lifecycleScope are cancelled separately by the view lifecycle.
     */
    override fun onDismiss(dialog: DialogInterface) {
        scope.cancel()
        super.onDismiss(dialog)
    }

}
