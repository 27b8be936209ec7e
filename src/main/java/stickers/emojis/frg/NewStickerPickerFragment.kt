/*
 * Runs a bottom sheet that offers ways to start a new sticker. It inflates a layout, checks that
 * every expected child view exists, and binds four of those views to click listener objects that
 * each receive this fragment and a number. Two activity-result launchers are registered while the
 * fragment is being constructed. One requests a storage permission and, once it is granted,
 * replays the ClickHandler 4 action against the root view. The other accepts several picked images
 * and hands them to SelectImageFromGalleryCoroutine on the IO dispatcher. The binding is valid
 * only between onCreateView and onDestroyView, and saveBitmapToCache writes a bitmap to the cache
 * and returns a content Uri for it.
 */
package stickers.emojis.frg

import androidx.activity.result.ActivityResultLauncher
import app.listeners.SelectImageFromGalleryCoroutine
import kotlinx.coroutines.Dispatchers
import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import databinding.NewStickerPickerBinding
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as c_2
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia as e_2
import helpers.NavigationHelper
import stickers.emojis.R
import tracking.AnalyticsTracker
import app.listeners.CameraPermissionResultListener
import app.listeners.ClickDispatcher2
import app.listeners.ClickHandler
import ui.ClickListener
import app.listeners.FragmentClickListener3
import app.listeners.NewStickerPickerArgs
import java.io.File
import java.io.FileOutputStream

class NewStickerPickerFragment : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_ZERO = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in onViewCreated rely on it
     * being non-null while the view exists.
     */
    var binding: NewStickerPickerBinding? = null
    /**
     * Reads this fragment's arguments lazily on first access, so the first read in onViewCreated
     * throws if the fragment was opened without arguments.
     */
    val viewModel by navArgs<NewStickerPickerArgs>()

    /** Asks for the storage permission (ClickHandler 4); granted, the gallery opens. */
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Registration runs during construction because the Activity Result API rejects registrations
     * made after the fragment is created. The callback does nothing on denial, and also does
     * nothing when the view is already gone, since view is then null.
     */
    init {
        // The launcher is kept as permissionLauncher (ClickHandler 4 launches it)
        permissionLauncher = registerForActivityResult(c_2()) { granted -> if (granted) view?.let { ClickHandler(4, this).onClick(it) } }
    }

    @JvmField
    val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    /**
     * Receives the list of picked image Uris, which is empty when the user picks nothing. The list
     * is processed in lifecycleScope on Dispatchers.IO, so the work runs off the main thread and
     * is cancelled when the fragment is destroyed.
     */
    val photoPickerLauncher = registerForActivityResult(e_2()) { uris -> lifecycleScope.launch(Dispatchers.IO) { SelectImageFromGalleryCoroutine(uris, this@NewStickerPickerFragment).execute() } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_new_sticker_picker, container, false)

        // Every view of the layout must be present; the first missing one is reported
        if (NavigationHelper.findChildViewById<Guideline>(R.id.guideline4, view) == null) {
            // getResourceName yields the full package:type/name form of the ID, so the exception
            // message names the exact view that the layout lacks.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.guideline4)
                )
            )
        }

        if (NavigationHelper.findChildViewById<Guideline>(R.id.guideline40, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.guideline40)
                )
            )
        }

        // Unlike the guidelines above, this lookup result is kept because option1 is passed to the
        // binding; option2, option5 and sticker_options are kept for the same reason.
        val option1 = NavigationHelper.findChildViewById<ConstraintLayout>(R.id.option1, view)

        if (option1 == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.option1)
                )
            )
        }

        val option2 = NavigationHelper.findChildViewById<LinearLayout>(R.id.option2, view)

        if (option2 == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.option2)
                )
            )
        }

        if (NavigationHelper.findChildViewById<LinearLayout>(R.id.option3, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.option3)
                )
            )
        }

        if (NavigationHelper.findChildViewById<MaterialCardView>(R.id.option4, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.option4)
                )
            )
        }

        val option5 = NavigationHelper.findChildViewById<LinearLayout>(R.id.option5, view)

        if (option5 == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.option5)
                )
            )
        }

        val sticker_options = NavigationHelper.findChildViewById<ImageView>(R.id.sticker_options, view)

        if (sticker_options == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.sticker_options)
                )
            )
        }

        if (NavigationHelper.findChildViewById<TextView>(R.id.sticker_pack_title, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.sticker_pack_title)
                )
            )
        }

        if (NavigationHelper.findChildViewById<TextView>(R.id.sticker_pack_title2, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.sticker_pack_title2)
                )
            )
        }

        if (NavigationHelper.findChildViewById<TextView>(R.id.textView2, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.textView2)
                )
            )
        }

        if (NavigationHelper.findChildViewById<ImageView>(R.id.trayIcon, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.trayIcon)
                )
            )
        }

        if (NavigationHelper.findChildViewById<ImageView>(R.id.trayIcon2, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.trayIcon2)
                )
            )
        }

        // The binding holds the root plus four views. The cast throws a ClassCastException if the
        // layout root is not a ConstraintLayout, and the argument order must follow the
        // NewStickerPickerBinding constructor.
        binding = NewStickerPickerBinding(
            view as ConstraintLayout, option1, option2, option5, sticker_options
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is null when the fragment is shown as a plain view rather than as a dialog; in
        // that case the status bar colour is left unchanged.
        dialog?.window?.statusBarColor = android.graphics.Color.TRANSPARENT

        val action = viewModel.actions.name
        // Logging is wrapped in a try block so that a failing tracker only prints a stack trace,
        // and the click listeners below are still attached.
        try {
            AnalyticsTracker.getInstance().log("action: " + action)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding!!.stickerOptions.setOnClickListener(ClickDispatcher2(this, 4))

        binding!!.option1.setOnClickListener(ClickListener(this, 3))

        // This is the same ClickHandler 4 action that the permission callback replays once access
        // is granted.
        binding!!.option2.setOnClickListener(ClickHandler(4, this))

        binding!!.option5.setOnClickListener(FragmentClickListener3(4, this))

        // CameraPermissionResultListener runs only when another fragment posts a result under this
        // same settings_tag key.
        NavigationHelper.setFragmentResultListener(
            this,
            "settings_tag", CameraPermissionResultListener(
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references once the view is destroyed.
        binding = null
        photoPickerLauncher.unregister()
    }

    /**
     * Returns null when the fragment has no context or when any step throws. Otherwise it returns
     * a FileProvider content Uri for a new PNG under cacheDir/images.
     */
    fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        try {
            context?.let {
                val cachePath = File(it.cacheDir, "images")
                cachePath.mkdirs()
                // createTempFile inserts a random middle part into the name, so each call writes a
                // new TEMP_…png file instead of overwriting an earlier one.
                val file = File.createTempFile("TEMP_", ".png", cachePath)
                val stream = FileOutputStream(file)
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()

                try {
                    // The bitmap is recycled once it has been written, so callers must not draw or
                    // read it again. A failure here is only logged, and the Uri is still returned.
                    bitmap.recycle()
                }catch (e: Exception) {
                    e.printStackTrace()
                }

                // The authority is the package name plus .provider, for example
                // stickers.emojis.provider when the package is stickers.emojis. It must match a
                // provider declared for the app. A file outside that provider's configured paths
                // makes getUriForFile throw, which ends in the null return below.
                return FileProvider.getUriForFile(it, it.packageName + ".provider", file)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
