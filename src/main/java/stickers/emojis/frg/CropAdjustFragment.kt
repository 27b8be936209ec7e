/*
 * Lets the user touch up a cut-out sticker image with an erase or restore brush and then confirm
 * the result. The image from the navigation arguments is shown while a second copy (the mask when
 * one is given, otherwise the image) is loaded off the main thread, cut along the drawn outline
 * and handed to FragmentObserver3. Brush strokes live on the AdjustCroppingView as a stack of
 * paths and a stack of undone paths. Redo moves strokes between the two stacks and sets the
 * enabled state of the undo and redo buttons from them. The done button runs confirmCrop, and
 * saveBitmapToCache writes a bitmap to a cache PNG and returns a content URI for it.
 */
package stickers.emojis.frg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.lifecycle.lifecycleScope
import app.listeners.ClickHandler
import app.listeners.CropBrushSizeListener
import app.listeners.CropSliderListener
import app.listeners.FragmentClickListener2
import app.listeners.FragmentObserver3
import app.listeners.confirmCrop
import imaging.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stickers.emojis.maker.photoeditor.CustomPath
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.CropAdjustFragmentArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.slider.Slider
import databinding.FragmentCropAdjustBinding
import java.io.File
import java.io.FileOutputStream
import stickers.emojis.R
import stickers.emojis.maker.models.ScreenViewModel
import stickers.emojis.maker.views.AdjustCroppingView
import stickers.emojis.maker.views.DrawImageDraweeView
import stickers.emojis.maker.views.DrawImageSizePreview

class CropAdjustFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding unwraps it, so any use after the
     * view is destroyed throws NullPointerException.
     */
    private var _binding: FragmentCropAdjustBinding? = null
    val binding get() = _binding!!
    @JvmField
    var dialog: AlertDialog? = null

    private val viewModelDelegate: CropAdjustFragmentArgs by navArgs()

    /**
     * Scoped to this fragment rather than the activity; its screenshot is observed for the
     * lifetime of each view.
     */
    private val screenViewModel: ScreenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // init view binding
        val view: View = inflater.inflate(R.layout.fragment_crop_adjust, container, false)
        // Every required view is looked up before the binding is built, and a missing one fails at
        // once naming its resource.
        val adjEraseBtn = view.findViewById<MaterialButton>(R.id.adj_erase_btn)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adj_erase_btn)}")
        val adjRestoreBtn = view.findViewById<MaterialButton>(R.id.adj_restore_btn)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adj_restore_btn)}")
        val adjSizeSeekBar = view.findViewById<Slider>(R.id.adj_size_seekBar)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adj_size_seekBar)}")
        val adjustBrush2 = view.findViewById<AdjustCroppingView>(R.id.adjust_brush2)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adjust_brush2)}")
        val adjustCropLoadProgress = view.findViewById<FrameLayout>(R.id.adjust_crop_load_progress)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adjust_crop_load_progress)}")
        val adjustDoneBtn = view.findViewById<MaterialButton>(R.id.adjust_done_btn)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adjust_done_btn)}")
        val adjustPanel = view.findViewById<MaterialButtonToggleGroup>(R.id.adjust_panel)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adjust_panel)}")
        val adjustRedoBtn = view.findViewById<ImageView>(R.id.adjust_redo_btn)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adjust_redo_btn)}")
        val adjustUndoBtn = view.findViewById<ImageView>(R.id.adjust_undo_btn)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.adjust_undo_btn)}")
        val backBtnAdjust = view.findViewById<MaterialButton>(R.id.back_btn_adjust)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.back_btn_adjust)}")
        val cropAutoToolbar = view.findViewById<ConstraintLayout>(R.id.crop_auto_toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.crop_auto_toolbar)}")
        // The two guidelines are only checked for presence; the binding does not receive them.
        view.findViewById<Guideline>(R.id.guideline)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.guideline)}")
        view.findViewById<Guideline>(R.id.guideline_50)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.guideline_50)}")
        val imgPhotoEditorSticker = view.findViewById<DrawImageDraweeView>(R.id.imgPhotoEditorSticker)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.imgPhotoEditorSticker)}")
        val sizeAdjPreview = view.findViewById<DrawImageSizePreview>(R.id.size_adj_preview)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.size_adj_preview)}")
        val slideAdjLabel = view.findViewById<TextView>(R.id.slide_adj_label)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.slide_adj_label)}")

        // The arguments are positional, so their order must match the binding's constructor, and
        // the root must be a ConstraintLayout or the cast throws.
        _binding = FragmentCropAdjustBinding(
            view as ConstraintLayout, adjEraseBtn, adjRestoreBtn, adjSizeSeekBar,
            adjustBrush2, adjustCropLoadProgress, adjustDoneBtn, adjustPanel, adjustRedoBtn,
            adjustUndoBtn, backBtnAdjust, cropAutoToolbar, imgPhotoEditorSticker, sizeAdjPreview,
            slideAdjLabel
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment, which can outlive its view on the back
        // stack, from holding the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back only navigates up; nothing brushed here is saved on that path.
        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        // confirmCrop runs in the fragment's lifecycle scope, not the view's, so it is cancelled
        // only when the fragment itself is destroyed.
        binding.doneBtn.setOnClickListener { lifecycleScope.launch { confirmCrop(this@CropAdjustFragment) } }

        (binding.eraseBtn as MaterialButton).setOnClickListener { brush(false, it) }
        binding.restoreBtn.setOnClickListener { brush(true, it) }
        binding.redoBtn.setOnClickListener { redo() }
        // Undo goes through ClickHandler with index 0 instead of a method in this class.
        binding.undoBtn.setOnClickListener(ClickHandler(0, this))
        //disable
        binding.redoBtn.isEnabled = false
        //load
        (binding.adjustCroppingView as AdjustCroppingView).setDrawColor(ContextCompat.getColor(requireContext(), R.color.adjustOverlayColor))
        (binding.drawImageView as DrawImageDraweeView).loadImage(viewModelDelegate.image, this)
        (binding.drawImageView as DrawImageDraweeView).setLoadImageListener { }
        // The image (the crop screen's view of it when it sent one, as mask) cut along the drawn
        // outline is the one brushed over; the screenshot observer's work (FragmentObserver3 0)
        // starts the erase brush on it.
        lifecycleScope.launch(Dispatchers.IO) {
            // Loading and cutting both handle full-size bitmaps, so they run on IO; mask is used
            // in place of image whenever the arguments carry one.
            val source = BitmapUtils.loadBitmap(requireContext(), viewModelDelegate.mask ?: viewModelDelegate.image)
            val cut = cutOut(source, viewModelDelegate.path)
            // The view may be gone by the time the work finishes, so the observer is called only
            // while a binding still exists.
            withContext(Dispatchers.Main) { if (_binding != null) FragmentObserver3(0, this@CropAdjustFragment).onChanged(cut) }
        }

        binding.sizeSlider.addOnChangeListener(CropBrushSizeListener(this))
        binding.sizeSlider.addOnSliderTouchListener(CropSliderListener(this))
        screenViewModel.screenshot.observe(viewLifecycleOwner) {
        }
    }

    /** The arguments under the name confirmCrop reads them by. */
    fun getViewModel() = viewModelDelegate

    /** Erase (restore false) or restore brush: strokes then cut the image away or bring it back. */
    private fun brush(restore: Boolean, button: View) {
        (binding.adjustCroppingView as AdjustCroppingView).restoreMode = restore
        FragmentClickListener2(0, this).onClick(button)
    }

    /** Redo: the last undone stroke comes back; redo stays enabled while undone strokes remain. */
    private fun redo() {
        val view = binding.adjustCroppingView as AdjustCroppingView
        // Example: with two undone strokes, one is pushed back onto paths, so redo stays enabled
        // and undo becomes enabled; a second redo empties undonePaths and disables redo. With none
        // undone, only the redraw and the button states run.
        if (view.undonePaths.isNotEmpty()) view.paths.push(view.undonePaths.pop())
        view.invalidate()
        binding.redoBtn.isEnabled = view.undonePaths.isNotEmpty()
        binding.undoBtn.isEnabled = view.paths.isNotEmpty()
    }

    /** The part of bitmap inside path (drawn in its pixel coordinates), transparent around it; bitmap itself without a path. */
    private fun cutOut(bitmap: Bitmap, path: CustomPath?): Bitmap {
        if (path == null) return bitmap
        // Scales of 1 keep the outline in the bitmap's own pixel coordinates.
        val outline = path.toPath(1f, 1f)
        val bounds = RectF().also { outline.computeBounds(it, true) }
        // intersect clips the outline's bounds to the bitmap; if they do not overlap at all, it
        // returns false and bounds keeps the outline's own box.
        bounds.intersect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // toInt truncates, and coerceAtLeast(1) keeps a zero-sized box from reaching createBitmap,
        // which rejects a width or height of 0. Example: bounds (-10, 20, 110, 70) on a 100x100
        // bitmap become (0, 20, 100, 70), giving a 100x50 output.
        val out = Bitmap.createBitmap(bounds.width().toInt().coerceAtLeast(1), bounds.height().toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        // Shifting by the bounds' origin puts their top-left corner at the output's (0, 0); in the
        // example, bitmap row 20 lands on output row 0.
        canvas.translate(-bounds.left, -bounds.top)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The outline is filled first with the paint's default opaque colour to serve as the mask.
        canvas.drawPath(outline, paint)
        // SRC_IN keeps the bitmap's pixels only where the outline was drawn, weighted by its
        // alpha, so anti-aliased edges fade out and everything outside stays transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return out
    }

    fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        return try {
            // Files go in an images folder under the app cache; mkdirs just returns false when
            // that folder already exists.
            val imagesFolder = File(requireContext().cacheDir, "images")
            imagesFolder.mkdirs()
            // createTempFile adds a unique middle part to the name, so repeated saves never
            // overwrite each other.
            val file = File.createTempFile("TEMP_", ".png", imagesFolder)
            val stream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 does not change the output and the
            // cut-out's transparency is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
            // The authority is the package name plus .provider and must match a FileProvider
            // configured for this cache path; otherwise getUriForFile throws and the catch returns
            // null.
            FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".provider", file
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, from creating the file to looking up the provider, is printed and
            // reported as a null URI.
            null
        }
    }
}
