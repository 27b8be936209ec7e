/*
 * Shows the image passed in through navigation arguments in a crop view and lets the user switch
 * between crop modes from a toolbar, a shapes panel and a manual outline-drawing layer. onCreate
 * registers the back handler, onCreateView inflates the layout into a CropBinding, and
 * onViewCreated wires one listener object per button and starts loading the image asynchronously.
 * In manual mode, onManualClick asks the ScreenViewModel for a screenshot of the crop view, and
 * the observer set in onViewCreated writes each screenshot to the cache and keeps its content Uri
 * in maskUri. binding is dereferenced with !! throughout, so every method here must run only while
 * the view exists.
 */
package stickers.emojis.frg

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.CropBinding
import callbacks.ClickCallback
import clicks.ManualButtonClickListener
import clicks.NextClickListener
import clicks.ShadowClickCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.theartofdev.edmodo.cropper.CropImageView
import cropping.ManualCropHandler
import directions.CropResultArgs
import helpers.CropHelper
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import app.listeners.ClickActionListener
import app.listeners.ClickDispatcher2
import app.listeners.ClickHandler
import listeners.CropActionClickListener
import app.listeners.CropClickListener
import app.listeners.CropDismissTimer
import app.listeners.FragmentClickListener3
import app.listeners.MultiClickListener
import listeners.StyleDetailArgs
import stickers.emojis.util2.ToastUtils
import stickers.emojis.R
import stickers.emojis.maker.models.ScreenViewModel
import stickers.emojis.maker.views.DrawImageDraweeView
import stickers.emojis.maker.views.DrawPaintViewLayer
import stickers.emojis.views.GraphicOverlay

class CropFragment : Fragment() {
    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_CODE = 0
    }

    /**
     * Null until onCreateView assigns it; each later use dereferences it with !!.
     */
    @JvmField
    var binding: CropBinding? = null
    val navArgsLazy = navArgs<StyleDetailArgs>()
    val screenViewModel = viewModels<ScreenViewModel>()
    /**
     * Assigned only in onCreate, and only when the fragment has an activity at that point.
     */
    lateinit var callback: OnBackPressedCallback
    @JvmField
    var cropMode = 1
    var cropHelper: CropHelper? = null
    /** The crop view as shown when manual mode began (the outline is drawn over it), saved for the adjust screen. */
    var maskUri: Uri? = null

    fun getArgs() = navArgsLazy.value

    /**
     * Back presses first close the shapes panel if it is visible; only a press with the panel
     * hidden leaves the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attach back button handler
        activity?.let {
            val dispatcher = it.onBackPressedDispatcher
            // Passing this fragment as the lifecycle owner ties the callback to the fragment, so
            // the dispatcher drops it when the fragment is destroyed.
            callback = dispatcher.addCallback(this) {
                if (binding!!.shapesPanel.visibility == View.VISIBLE) {
                    binding!!.shapesPanel.visibility = View.GONE
                } else {
                    // The callback is disabled and removed before popping, so later back presses
                    // go past this handler to the next one.
                    callback.isEnabled = false
                    callback.remove()
                    this@CropFragment.findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_crop, container, false)
        val root = view as ConstraintLayout

        // Looks up a required child view; the first missing one is reported by its resource name
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws if its view is missing from the layout, so a layout change fails here
        // and not later on first use.
        val autoCropLoadProgress = required<ConstraintLayout>(R.id.auto_crop_load_progress)
        val btnAutoCrop = required<MaterialButton>(R.id.btn_auto_crop)
        val btnBack = required<MaterialButton>(R.id.btn_back)
        val btnCloseShapes = required<ImageView>(R.id.btn_close_shapes)
        val btnCrop = required<MaterialButton>(R.id.btn_crop)
        val btnManual = required<MaterialButton>(R.id.btn_manual)
        val btnShapes = required<MaterialButton>(R.id.btn_shapes)
        // Guidelines and several other views are looked up only to confirm they exist; their
        // results are not kept or passed to CropBinding.
        required<Guideline>(R.id.crop_guideline_25)
        required<Guideline>(R.id.crop_guideline_75)
        val cropImageView = required<CropImageView>(R.id.cropImageView)
        required<TextView>(R.id.crop_progress_text)
        required<ConstraintLayout>(R.id.crop_toolbar)
        val flipHBtn = required<ImageView>(R.id.flip_h_btn)
        val flipVBtn = required<ImageView>(R.id.flip_v_btn)
        required<GraphicOverlay>(R.id.graphic_overlay)
        required<Guideline>(R.id.guideline)
        required<Guideline>(R.id.guideline_50)
        required<DrawImageDraweeView>(R.id.imagePreview)
        val nextButton = required<MaterialButton>(R.id.next_button)
        required<ProgressBar>(R.id.progress_bar_item)
        val rotateBtn = required<ImageView>(R.id.rotate_btn)
        val shapesPanel = required<ConstraintLayout>(R.id.shapes_panel)
        val shapesRecyclerView = required<RecyclerView>(R.id.shapes_recycler_view)
        val skipButton = required<MaterialButton>(R.id.skip_button)
        val stickerDrawView = required<DrawPaintViewLayer>(R.id.sticker_draw_view)

        binding = CropBinding(
            root,
            autoCropLoadProgress,
            btnAutoCrop,
            btnBack,
            btnCloseShapes,
            btnCrop,
            btnManual,
            btnShapes,
            cropImageView,
            flipHBtn,
            flipVBtn,
            nextButton,
            rotateBtn,
            shapesPanel,
            shapesRecyclerView,
            skipButton,
            stickerDrawView
        )
        return root
    }

    /**
     * All four mode buttons start selected; each listener receives this fragment plus a number
     * that the listener class interprets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding!!
        binding.btnShapes.isSelected = true
        binding.btnManual.isSelected = true
        binding.btnCrop.isSelected = true
        binding.btnAutoCrop.isSelected = true

        binding.btnAutoCrop.setOnClickListener(CropClickListener())
        binding.btnManual.setOnClickListener(ManualButtonClickListener(this, 2))
        binding.btnShapes.setOnClickListener(ClickDispatcher2(this, 1))
        binding.btnCrop.setOnClickListener(CropActionClickListener(this, 1))
        binding.skipButton.setOnClickListener(ClickHandler(1, this))
        binding.btnCloseShapes.setOnClickListener(FragmentClickListener3(2, this))
        binding.nextButton.setOnClickListener(NextClickListener(this, 2))
        binding.rotateBtn.setOnClickListener(ClickCallback(this, 2))
        binding.flipHBtn.setOnClickListener(MultiClickListener(this, 0))
        binding.flipVBtn.setOnClickListener(ShadowClickCallback(this, 1))
        binding.btnBack.setOnClickListener(ClickActionListener(this, 1))

        // The observer is bound to the view lifecycle, so it stops with the view. Each new
        // screenshot replaces maskUri, and a failed save sets it to null.
        screenViewModel.value.getScreenshot().observe(viewLifecycleOwner) { maskUri = saveBitmapToCache(it) }

        binding.cropImageView.setMultiTouchEnabled(true)
        // This listener is registered before setImageUriAsync below, so the completion of that
        // load reaches it.
        binding.cropImageView.setOnSetImageUriCompleteListener(com.applovin.exoplayer2.a.i0_2(this))
        binding.stickerDrawView.setManualCropListener(ManualCropHandler(this))
        binding.cropImageView.setImageUriAsync(getArgs().imageUri)
        binding.cropImageView.setOnCropImageCompleteListener(com.applovin.exoplayer2.a.k0_2(this))
        binding.stickerDrawView.reset()
    }

    /**
     * The help dialog appears at most once: the "show_manual_help" preference defaults to true and
     * is set to false before the dialog is built. If building or showing then fails, the dialog
     * still never returns.
     */
    private fun showManualHelpDialog(fragment: CropFragment) {
        val ctx = fragment.context ?: return
        if (!ToastUtils.getBoolean(ctx, "show_manual_help", true)) return
        fragment.context?.let { ctx2 ->
            ToastUtils.putBoolean(ctx2, "show_manual_help", false)
        }
        val dialog = MaterialAlertDialogBuilder(fragment.requireContext(), 0).create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.toast_shape4)
        // Clearing FLAG_DIM_BEHIND keeps the crop screen undimmed behind the help text.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val width = fragment.resources.getDimensionPixelSize(R.dimen.help_dialog_size)
        // Fixed width from the dimension resource, with the height as WRAP_CONTENT (-2).
        dialog.window?.setLayout(width, -2)
        val inflater = fragment.layoutInflater
        val dialogView = inflater.inflate(R.layout.help_dialog, null)
        val textView = dialogView.findViewById<TextView>(R.id.t2)
        textView.isSelected = true
        textView.setText(R.string.coachmark_crop)
        dialog.setView(dialogView)

        dialog.setCancelable(true)
        dialog.show()
        CropDismissTimer(fragment, dialog).start()
    }

    /**
     * Uses the back button's icon tint as the neutral colour for the four mode buttons, then
     * clears the crop rectangle.
     */
    fun resetToolbarState() = binding!!.run {
        val defaultColor = btnBack.iconTint
        btnCrop.setIconTint(defaultColor)
        btnManual.setIconTint(defaultColor)
        btnAutoCrop.setIconTint(defaultColor)
        btnShapes.setIconTint(defaultColor)
        cropImageView.setCropRect(null)
    }

    /**
     * Enters manual mode. resetToolbarState runs first, so the manual button is the only one given
     * the skip button's highlight tint.
     */
    fun onManualClick() {
        cropMode = 1
        resetToolbarState()

        val binding = this.binding!!
        binding.btnManual.setIconTint(binding.skipButton.iconTint)
        binding.nextButton.visibility = View.GONE
        // With the crop overlay hidden and the crop rect set to the whole image, the screenshot on
        // the next step captures the full image without crop handles. That screenshot is what
        // becomes maskUri.
        binding.cropImageView.setShowCropOverlay(false)

        // Show the wholeImageRect as initial crop rect
        val wholeRect = binding.cropImageView.wholeImageRect
        binding.cropImageView.setCropRect(wholeRect)
        screenViewModel.value.takeScreenshot(binding.cropImageView, context)
        // The drawing layer is cleared before it is shown, so an outline left from an earlier
        // manual session does not reappear.
        binding.stickerDrawView.reset()
        binding.stickerDrawView.visibility = View.VISIBLE
        binding.stickerDrawView.setTouchEnabled(true)
        binding.stickerDrawView.invalidate()

        // The 500 ms delay lets the drawing layer appear before the help dialog. Any exception in
        // this coroutine, including its cancellation, is swallowed.
        lifecycleScope.launchWhenCreated {
            try {
                delay(500L)
                showManualHelpDialog(this@CropFragment)
            } catch (e: Exception) {
                // Ignored
            }
        }
    }

    /** The listeners' names for resetToolbarState and for closing the shapes panel. */
    fun resetButtons() = resetToolbarState()

    /**
     * Only the shapes panel is hidden here; the toolbar tints and the crop rect are left as they
     * are.
     */
    fun hideOptionPanels() {
        binding!!.shapesPanel.visibility = View.GONE
    }

    /**
     * Touch is turned off as well as visibility, so the layer stops taking input. INVISIBLE keeps
     * its space in the layout.
     */
    fun hideCropView() {
        binding!!.stickerDrawView.setTouchEnabled(false)
        binding!!.stickerDrawView.visibility = View.INVISIBLE
    }

    /**
     * Writes the bitmap as PNG to cache/images under a unique TEMP_…png name and returns a content
     * Uri for it, or null on any Exception or OutOfMemoryError. Files are not deleted here, so
     * each call adds one more file to the cache.
     */
    fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        return try {
            // mkdirs returns false when the directory already exists, and that result is ignored,
            // so repeated calls are fine.
            val tempDir = File(requireActivity().cacheDir, "images").apply {
                mkdirs() // Ensures directory is created if it doesn't exist
            }
            val tempFile = File.createTempFile(
                "TEMP_",        // Prefix
                ".png",         // Suffix
                tempDir         // Parent directory
            )
            val stream = FileOutputStream(tempFile)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
            // The authority is the package name plus ".provider" and has to match a FileProvider
            // declared for the app, or this call throws and the method returns null.
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", tempFile)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            System.gc() // Suggest garbage collection
            null
        }
    }

    /**
     * Passes on the action and sticker pack from this screen's arguments together with the given
     * uri, which may be null. The last two arguments are always null here.
     */
    fun navigateToResult(uri: Uri?) {
        val args = CropResultArgs(getArgs().action, uri, getArgs().stickerPack, null, null)
        findNavController().navigate(args)
    }
}
