/*
 * Builds the editor's drawing tool panel. It holds a horizontal list of brushes: a line brush, a
 * blur brush, then image brushes read from a JSON catalog and sorted by their order field. It also
 * holds toggle groups and sliders for brush size, image size, eraser size and opacity.
 * onCreateView inflates the layout, checks that each required view exists and wraps the ones it
 * uses in a binding. onViewCreated fills the list and attaches listeners, each of which receives
 * this fragment. A brush click goes through onItemClick, which moves the highlight, shows the
 * sliders that suit the brush kind and writes the choice into the shared drawStyle before passing
 * it to the activity-scoped view model.
 */
package stickers.emojis.maker.frg

import adapters.DrawBrushAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import stickers.emojis.util2.BrushCatalogLoader
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.slider.Slider
import databinding.EditorDrawBinding
import drawing.DrawSizeCallback
import app.background.BrushSizeSliderListener
import editor.BrushSizeTouchListener
import app.background.DrawDownloadObserver
import app.background.DrawModeToggleListener
import app.background.DrawZToggleListener
import app.background.EraserSizeSliderListener
import app.background.ImageSizeSliderListener
import editor.ImageSizeTouchListener
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import listeners.ItemClickListener
import app.listeners.SliderChangeListener
import stickers.emojis.R
import stickers.emojis.data.DrawItemDecoration
import stickers.emojis.data.RecyclerItem
import stickers.emojis.maker.models.DrawBlurModel
import stickers.emojis.maker.models.DrawColorModel
import stickers.emojis.maker.models.DrawImageModel
import stickers.emojis.maker.models.DrawStyle
import stickers.emojis.maker.models.DrawStyleViewModel
import stickers.emojis.maker.photoeditor.BrushDrawingView
import stickers.emojis.maker.views.CircleColor
import stickers.emojis.maker.views.ColorSeekBar
import stickers.emojis.util.Actions
import stickers.emojis.wrk.DownloadBrushWorker

class EditorDrawFragment : Fragment(), ItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses below hold only while the
     * view exists.
     */
    @JvmField
    var binding: EditorDrawBinding? = null
    @JvmField
    var adapter: DrawBrushAdapter? = null
    /**
     * Brush entries in list order: line at 0, blur at 1, then the catalog's image brushes.
     */
    val items = ArrayList<RecyclerItem>()
    @JvmField
    var drawType = BrushDrawingView.DrawType.LINE
    @JvmField
    var drawListener: DrawSizeCallback? = null
    /**
     * Created in onViewCreated and updated in place on each selection, so onItemClick must not run
     * before onViewCreated.
     */
    lateinit var drawStyle: DrawStyle
    /**
     * Adapter position of the highlighted brush; starts at 0 to match the line brush that is
     * pre-selected.
     */
    @JvmField
    var selectedPosition = 0

    /**
     * Scoped to the host activity, so the DrawStyle passed to selectItem is shared with everything
     * else using that activity's view model.
     */
    val viewModel: DrawStyleViewModel by activityViewModels()


    companion object {
        const val ZERO = 0

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        bundle: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_editor_draw,
            container,
            false
        )
        // The cast holds only while the layout's root is a ConstraintLayout; otherwise a
        // ClassCastException is thrown here.
        val layout = root as ConstraintLayout

        // Looks up a view of the layout and fails when the layout lacks it
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        // Views that are not kept are still looked up, so a layout that lacks any of them fails
        // here at inflation rather than later.
        findRequired<CircleColor>(R.id.circle_color)
        findRequired<ColorSeekBar>(R.id.color_seek_bar)
        findRequired<MaterialButton>(R.id.draw_back_btn)
        findRequired<MaterialButton>(R.id.draw_front_btn)
        findRequired<Button>(R.id.drawMode)
        findRequired<ConstraintLayout>(R.id.drawToolPanel)
        val drawTypeGroup = findRequired<MaterialButtonToggleGroup>(R.id.draw_type)
        val drawingModeGroup = findRequired<MaterialButtonToggleGroup>(R.id.drawingMode)
        findRequired<Button>(R.id.eraseMode)
        val eraserSizeSeekBar = findRequired<Slider>(R.id.eraser_size_seekBar)
        findRequired<Guideline>(R.id.g_50)
        val imageSizeSeekBar = findRequired<Slider>(R.id.image_size_seekBar)
        val itemsRecyclerView = findRequired<RecyclerView>(R.id.items_recycler_view)
        val lineAlphaSeekBar = findRequired<Slider>(R.id.line_alpha_seekBar)
        val lineSizeSeekBar = findRequired<Slider>(R.id.line_size_seekBar)
        val opacityImage = findRequired<ImageView>(R.id.opacity_image)
        findRequired<ImageView>(R.id.seek_image)

        // Only the views that later code reads or wires up go into the binding.
        binding = EditorDrawBinding(
            layout,
            drawTypeGroup,
            drawingModeGroup,
            eraserSizeSeekBar,
            imageSizeSeekBar,
            itemsRecyclerView,
            lineAlphaSeekBar,
            lineSizeSeekBar,
            opacityImage
        )
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Any exception from removing the observers is swallowed, so teardown finishes either way.
        try {
            viewModel.selectedItem.removeObservers(viewLifecycleOwner)
        } catch (e: Exception) {}

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset together with the list so that, after the view is recreated, the line brush at
        // position 0 is the selection again.
        selectedPosition = 0
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.itemsRecyclerView.setHasFixedSize(true)

        binding!!.itemsRecyclerView.setLayoutManager(layoutManager)
        adapter = DrawBrushAdapter()
        val dimension1 = resources.getDimensionPixelSize(R.dimen.decoration_spacing3)
        val dimension2 = resources.getDimensionPixelSize(R.dimen.draw_magic_spacing)
        val decoration = DrawItemDecoration(dimension1, dimension2)
        binding!!.itemsRecyclerView.addItemDecoration(decoration)
        val lineModel = DrawColorModel(R.drawable.line_draw_bg)
        lineModel.setSelected(true)
        // Cleared first because items outlives the view; without this, a recreated view would list
        // every brush twice.
        items.clear()
        items.add(lineModel)

        val blurModel = DrawBlurModel(R.drawable.neon_draw_bg)
        blurModel.setSelected(false)
        items.add(blurModel)
        // A failure anywhere in the catalog drops all image brushes, because magicModels is added
        // only after the loop; the line and blur entries remain.
        try {
            val array = BrushCatalogLoader.loadBrushCatalog(requireContext())
            val magicModels = ArrayList<DrawImageModel>()
            var i = 0
            val len = array.length()
            while (i < len) {
                val baseResult = array.getJSONObject(i)
                // getString, getDouble, getBoolean and getInt throw when their key is absent, so
                // these fields are required; the optional ones below are guarded with has.
                val packageID = baseResult.getString("packageID")
                val model = DrawImageModel(packageID, requireContext())
                model.setSpacing(baseResult.getDouble("spacing").toFloat())
                // optLong gives 0 when count is absent.
                model.setCount(baseResult.optLong("count").toInt())
                val icon = baseResult.getString("icon")
                // The icon path is relative: packId p1 and icon a.png give brush/p1/a.png.
                model.setIconUri("brush/" + model.packId + "/" + icon)
                model.setSelected(false)
                model.setThickness(baseResult.getDouble("thickness").toFloat())
                model.setRandomRotation(baseResult.getBoolean("enableRotate"))
                model.setRandomScale(baseResult.getBoolean("enableScale"))
                model.setOrder(baseResult.getInt("order"))
                if (baseResult.has("fingerRotate")) {
                    model.setFingerRotation(baseResult.getBoolean("fingerRotate"))
                }
                if (baseResult.has("showInTab")) {
                    model.showInTab = baseResult.getBoolean("showInTab")
                }
                if (baseResult.has("orderInTab")) {
                    model.orderInTab = baseResult.getInt("orderInTab")
                }
                if (baseResult.has("size")) {
                    model.setSize(baseResult.getInt("size"))
                }
                // Image URLs are refreshed only for brushes whose files are already on disk.
                model.setDownloaded(isImageDownloaded(model))
                if (model.isDownloaded()) {
                    model.updateImagesUrls(context)
                }
                magicModels.add(model)
                ++i
            }

            // Ascending by order; Collections.sort is stable, so brushes with equal orders keep
            // their catalog order.
            Collections.sort<DrawImageModel>(magicModels, OrderComparator())
            items.addAll(magicModels)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        adapter!!.submitList(items)
        adapter!!.listener = this
        binding!!.itemsRecyclerView.setAdapter(adapter)
        drawStyle = DrawStyle()
        drawStyle.drawType = BrushDrawingView.DrawType.LINE

        // Each listener gets this fragment, so it can reach drawStyle, binding and the view model.
        binding!!.drawingMode.addOnButtonCheckedListener(DrawModeToggleListener(this))
        binding!!.drawType.addOnButtonCheckedListener(DrawZToggleListener(this))

        binding!!.lineSizeSeekBar.addOnSliderTouchListener(BrushSizeTouchListener(this))
        binding!!.imageSizeSeekBar.addOnSliderTouchListener(ImageSizeTouchListener(this))


        binding!!.lineSizeSeekBar.addOnChangeListener(BrushSizeSliderListener(this))
        binding!!.imageSizeSeekBar.addOnChangeListener(ImageSizeSliderListener(this))
        binding!!.eraserSizeSeekBar.addOnChangeListener(EraserSizeSliderListener(this))
        binding!!.lineAlphaSeekBar.addOnChangeListener(SliderChangeListener(1, this))

    }


    /** The name the brush download callback selects a brush by. */
    fun onItemSelected(position: Int, actions: Actions) = onItemClick(position, actions)

    /**
     * Moves the highlight from selectedPosition to the clicked position, then configures the
     * sliders and drawStyle for the new brush kind.
     */
    override fun onItemClick(position: Int, actions: Actions) {
        val item = adapter?.getItem(position)

        // A click on the current brush does nothing. Because selectedPosition starts at 0, a first
        // click on the line brush also returns here.
        if (selectedPosition == position) {
            return
        }

        when (item) {
            is DrawColorModel -> {
                item.setSelected(true)
            }

            is DrawImageModel -> {
                // An image brush is marked selected only if its files are on disk; it still
                // becomes selectedPosition below while its download runs.
                item.setSelected(item.isDownloaded())
            }

            is DrawBlurModel -> {
                item.setSelected(true)
            }
        }
        adapter?.notifyItemChanged(position, item)
        // The local copy keeps the previous position; the field is overwritten further down.
        val selectedPosition = selectedPosition

        // Unmarks the previous brush. For an image brush it also clears the downloading flag, so
        // leaving a brush mid-download removes its indicator.
        if (selectedPosition >= 0) {
            val currentItem = adapter?.getItem(selectedPosition)
            when (currentItem) {
                is DrawColorModel -> {
                    currentItem.setSelected(false)
                }

                is DrawImageModel -> {
                    currentItem.setSelected(false)
                    currentItem.setDownloading(false)
                }

                is DrawBlurModel -> {
                    currentItem.setSelected(false)
                }
            }
            adapter?.notifyItemChanged(selectedPosition, currentItem)
        }
        this.selectedPosition = position
        val item1 = adapter?.getItem(position)
        if (item1 is DrawColorModel) {
            drawStyle.drawType = BrushDrawingView.DrawType.LINE
            val value = drawStyle.brushSize
            // Sliders take the values kept in drawStyle, so size and opacity carry over when
            // switching between line and blur.
            binding!!.lineSizeSeekBar.setValue(value)
            val value1 = drawStyle.opacity.toFloat()
            binding!!.lineAlphaSeekBar.setValue(value1)
            binding!!.imageSizeSeekBar.setVisibility(View.INVISIBLE)
            binding!!.lineSizeSeekBar.setVisibility(View.VISIBLE)

            viewModel.selectItem(drawStyle)

            binding!!.lineAlphaSeekBar.setVisibility(View.VISIBLE)
            binding!!.opacityImage.setVisibility(View.VISIBLE)


        } else if (item1 is DrawBlurModel) {
            drawStyle.drawType = BrushDrawingView.DrawType.BLUR
            val value = drawStyle.brushSize
            binding!!.lineSizeSeekBar.setValue(value)
            val value1 = drawStyle.opacity.toFloat()
            binding!!.lineAlphaSeekBar.setValue(value1)
            binding!!.imageSizeSeekBar.setVisibility(View.INVISIBLE)
            binding!!.lineSizeSeekBar.setVisibility(View.VISIBLE)

            viewModel.selectItem(drawStyle)

            binding!!.lineAlphaSeekBar.setVisibility(View.VISIBLE)
            binding!!.opacityImage.setVisibility(View.VISIBLE)
        } else if (item1 is DrawImageModel) {
            binding!!.lineAlphaSeekBar.setVisibility(View.INVISIBLE)
            binding!!.opacityImage.setVisibility(View.INVISIBLE)
            binding!!.lineSizeSeekBar.setVisibility(View.INVISIBLE)
            binding!!.imageSizeSeekBar.setVisibility(View.VISIBLE)
            val drawImageViewModel = item1
            val packID: String = drawImageViewModel.packId

            // The brush's own size replaces any earlier imageSize, so each image brush starts at
            // its catalog size.
            drawStyle.drawType = BrushDrawingView.DrawType.EMOJI


            drawStyle.drawImage = drawImageViewModel

            drawStyle.imageSize = drawImageViewModel.size.toFloat()

            val imageSize = drawStyle.imageSize
            binding!!.imageSizeSeekBar.setValue(imageSize)


            // On this path the view model is not updated; the style is handed on here only when
            // the brush is already on disk.
            if (!drawImageViewModel.isDownloaded()) {
                drawImageViewModel.setDownloading(true)

                // Cancels earlier brush downloads before starting this one
                val instance1 = WorkManager.getInstance(requireContext())
                // Cancelling by tag, together with REPLACE below, leaves at most one brush
                // download queued.
                instance1.cancelAllWorkByTag("DownloadBrushWorker")
                val workManager = WorkManager.getInstance(requireContext())
                // The base comes from a system property, with a built-in default. Pack p1 gives
                // <base>/p1/package.zip.
                val downloadUrl = (System.getProperty("stickers.brush.url", "https://cdn.example/brush2")
                        + "/" + packID + "/package.zip")

                val downloadBrushWorker =
                    OneTimeWorkRequest.Builder(DownloadBrushWorker::class.java)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.UNMETERED)
                                .build()
                        )
                        .setInputData(
                            Data.Builder()
                                .putString("PACK_ID", packID)
                                .putString("PACK_URL", downloadUrl)
                                .build()
                        )
                        .addTag("DownloadBrushWorker")
                        .build()
                // REPLACE cancels any pending or running job under the same unique name before
                // enqueuing this one.
                workManager.enqueueUniqueWork(
                    "DownloadBrushWorker",
                    ExistingWorkPolicy.REPLACE,
                    downloadBrushWorker
                )
                // The observer is bound to the view lifecycle, so it stops receiving updates once
                // the view is destroyed.
                instance1.getWorkInfoByIdLiveData(downloadBrushWorker.id)
                    .observe(viewLifecycleOwner, DrawDownloadObserver(this, drawImageViewModel, position))
            } else {
                // Already on disk: image URLs are refreshed before the style is published.
                drawImageViewModel.updateImagesUrls(requireContext())
                viewModel.selectItem(drawStyle)

            }
        }
    }


    /**
     * Counts a brush as downloaded when filesDir/brush/<packId>/items exists and holds at least
     * one entry. If list() returns null, for example because that path is a plain file, the !!
     * throws and the catch returns false.
     */
    fun isImageDownloaded(magic: DrawImageModel): Boolean {
        val appDir = File(
            requireActivity().getFilesDir().absolutePath,
            "brush/" + magic.packId + "/items"
        )
        return try {
            appDir.exists() && appDir.list()!!.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Orders ascending by subtracting order values: orders 5 and 2 give 3, so 2 comes first. A
     * null element compares equal to everything, and an element of any other type throws
     * ClassCastException.
     */
    class OrderComparator : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            val a = o1 as DrawImageModel?
            val b = o2 as DrawImageModel?
            return if (a != null && b != null) a.getOrder() - b.getOrder() else 0
        }
    }

}
