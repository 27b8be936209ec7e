/*
 * Shows a four-column grid of colour swatches for choosing a background and reports each new pick
 * to colorSelectionListener. The view binding exists from onCreateView to onDestroyView. In
 * between, onViewCreated adds spacing and then builds the grid, which loads the swatch models into
 * colors before the adapter gets them. The adapter calls back into onColorPicked, which moves the
 * isSelected flag from the previous swatch to the new one, refreshes both cells and stores the
 * pick in selectedColor, so the list flags and selectedColor have to stay in step.
 */
package app.background

import adapters.ColorAdapter
import adapters.ColorPaletteAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import databinding.FragmentBackgroundBinding
import listeners.ColorChangeListener
import stickers.emojis.R
import stickers.emojis.data.MarginItemDecoration3
import stickers.emojis.data.SpacesItemDecoration2
import stickers.emojis.maker.models.ColorModel
import stickers.emojis.maker.models.ColorType
import stickers.emojis.maker.models.PatternGradientModel

class BackgroundPickerFragment : Fragment(),
    ColorPaletteAdapter.ColorPickListener{


    /**
     * Assigned in setupRecyclerView. Reading it earlier through getColorList throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var colors: List<ColorModel>
    /**
     * Holds the previous pick, which onColorPicked compares by equality. It starts as a single
     * transparent colour and is replaced by each new pick.
     */
    private var selectedColor: ColorModel? = ColorModel(ColorType.ONE, intArrayOf(Color.TRANSPARENT))
    /**
     * Set by the host. While it is null, picks still update the grid but are reported nowhere.
     */
    var colorSelectionListener: ColorChangeListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and every !! in this class relies on
     * being called inside that window.
     */
    private var binding: FragmentBackgroundBinding? = null



    companion object {
        /**
         * Each preset pairs a GradientDrawable orientation with two or three colour stops.
         * Color.parseColor runs when the companion initialises and throws IllegalArgumentException
         * on a malformed string.
         */
        private val orientations = arrayListOf(
            PatternGradientModel(
                GradientDrawable.Orientation.BL_TR, intArrayOf(
                    Color.parseColor("#EAF599"), Color.parseColor("#7BF6F5")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#63C1FE"), Color.parseColor("#FBC1F2")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#6FE9D3"), Color.parseColor("#9082E6")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#FED3FE"), Color.parseColor("#FBCBBF")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#9DF1EC"), Color.parseColor("#4ACBC3")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#FFB983"), Color.parseColor("#FE6DE5")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#C9FEBE"), Color.parseColor("#FEADBA")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#FA7491"), Color.parseColor("#FF9A88")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#FD7096"), Color.parseColor("#FEE331")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#00A9C1"), Color.parseColor("#E6F97E")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#19D2E5"), Color.parseColor("#4326CA")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#FCAC39"), Color.parseColor("#FF4A86")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#FECF08"), Color.parseColor("#FE18BD")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#31D9FF"),
                    Color.parseColor("#F08887"),
                    Color.parseColor("#FF5E4F")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#42C14A"),
                    Color.parseColor("#00AB81"),
                    Color.parseColor("#003B8E")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#004ABF"),
                    Color.parseColor("#CB33A5"),
                    Color.parseColor("#F76061")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.BL_TR, intArrayOf(
                    Color.parseColor("#9BEFE1"), Color.parseColor("#4925F4")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.BL_TR, intArrayOf(
                    Color.parseColor("#FF7BF5"), Color.parseColor("#5A86FF")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#FAC8FC"), Color.parseColor("#D100E0")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#36D08E"),
                    Color.parseColor("#C8E077"),
                    Color.parseColor("#FF54CE")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#8977EB"),
                    Color.parseColor("#35F4FB"),
                    Color.parseColor("#F5FE7E")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor("#634EF4"),
                    Color.parseColor("#EBC7FA"),
                    Color.parseColor("#5FE9C9")
                )
            ), PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#6DCDD0"),
                    Color.parseColor("#BDD7B9"),
                    Color.parseColor("#FFA86D")
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        val fragmentLayout = inflater.inflate(R.layout.fragment_background, container, false)

        // Binds to the view that was just inflated instead of inflating a second time, so the
        // returned view and the binding share one hierarchy.
        binding =FragmentBackgroundBinding.bind(fragmentLayout)
        return fragmentLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive
        // while the fragment instance itself lives on.
        binding = null
    }

    /**
     * Created in setupRecyclerView. onColorPicked uses it to refresh the two cells whose selection
     * changed.
     */
    var colorAdapter: ColorAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception during setup is only printed, so the grid may stay partly configured
        // instead of the screen crashing.
        try {
            val colorSpacing = resources.getDimensionPixelSize(R.dimen.color_spacing)
            val removeColorSpacing =
                resources.getDimensionPixelSize(R.dimen.remove_color_spacing)
            // This margin decoration is added first, and setupRecyclerView adds a second spacing
            // decoration. RecyclerView sums the offsets of both for every item.
            binding!!.colorPicker.addItemDecoration(
                MarginItemDecoration3(
                    colorSpacing, colorSpacing, removeColorSpacing, colorSpacing
                )
            )
            binding!!.colorPicker.setHasFixedSize(true)

            setupRecyclerView()



        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Example: with red selected, picking blue finds blue's index, flags it and refreshes that
     * cell. It then unflags red at red's index and refreshes that cell, reports blue to the
     * listener and stores blue as selectedColor.
     */
    override fun onColorPicked(colorPicker: ColorModel?) {
        // Tapping the current selection again, or an equal model, changes nothing and does not
        // notify the listener.
        if (selectedColor == colorPicker) return
        colorPicker?.isSelected = true
        // indexOf matches by equality, so the list element is flagged even when the adapter passes
        // a different but equal instance.
        val newIndex = getColorList().indexOf(colorPicker)
        val oldIndex = getColorList().indexOf(selectedColor)
        getColorList()[newIndex].isSelected = true
        // The model goes in as the change payload, which RecyclerView hands to the adapter's bind
        // call for that position.
        colorAdapter?.notifyItemChanged(newIndex, colorPicker)
        selectedColor?.isSelected = false
        colorAdapter?.notifyItemChanged(oldIndex, selectedColor)
        getColorList()[oldIndex].isSelected = false
        // The listener runs before selectedColor is reassigned, so during the callback
        // selectedColor still holds the previous pick.
        colorSelectionListener?.onColorChanged(colorPicker)
        selectedColor = colorPicker
    }







    /**
     * colors must be assigned before submitList reads it through getColorList. The listener is set
     * before the adapter is attached so that the first tap reaches onColorPicked.
     */
    private fun setupRecyclerView() {
        this.colors = ColorPaletteAdapter.getColors(requireContext())

        val layoutManager = GridLayoutManager(requireActivity(), 4)
        binding!!.colorPicker.layoutManager = layoutManager
        colorAdapter = ColorAdapter()
        val spacing = resources.getDimensionPixelSize(R.dimen.decoration_spacing)
        binding!!.colorPicker.addItemDecoration(SpacesItemDecoration2(spacing))
        // The adapter gets the same list that onColorPicked searches, so grid positions match
        // indices in colors.
        colorAdapter?.submitList(getColorList())
        colorAdapter?.listener = this
        binding!!.colorPicker.adapter = colorAdapter
    }

    private fun getColorList(): List<ColorModel> {
        return colors
    }
}
