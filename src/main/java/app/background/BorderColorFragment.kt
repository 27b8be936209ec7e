/*
 * Shows a four-column grid of palette colors for a border, lets the user pick one only while the
 * border switch is on, and reports each accepted pick to a ColorChangeListener. onCreateView
 * builds the binding by hand from the inflated layout. onViewCreated wires the switch and item
 * spacing, then calls setupColorList, which loads the colors and makes this fragment the adapter's
 * pick listener. onColorPicked keeps the shared colors list and the adapter in step by flipping
 * isSelected flags and refreshing both affected rows. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.background

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listeners.ColorChangeListener
import app.colors.ColorAdapter
import app.colors.ColorPaletteAdapter
import adapters.ColorPaletteAdapter.ColorPickListener
import app.databinding.BorderColorBinding
import stickers.emojis.R
import stickers.emojis.data.MarginItemDecoration3
import stickers.emojis.data.SpacesItemDecoration2
import stickers.emojis.maker.models.ColorModel
import stickers.emojis.maker.models.ColorType
import stickers.emojis.maker.models.PatternGradientModel


@Suppress("DEPRECATION")
class BorderColorFragment() :
    Fragment(),
    ColorPickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading it through binding throws a
     * NullPointerException while it is null.
     */
    @JvmField
    var _binding: BorderColorBinding? = null
    /**
     * Called after every accepted pick in onColorPicked; when it is null the callback is simply
     * skipped.
     */
    @JvmField
    var listener: ColorChangeListener? = null
    /**
     * Assigned in setupColorList and handed to the adapter. onColorPicked edits items in this same
     * list by index, so it must be assigned before any pick arrives.
     */
    private lateinit var colors: List<ColorModel>
    private var adapter: ColorAdapter? = null
    private val binding get() = this._binding!!

    /**
     * Holds the currently highlighted color. onColorPicked compares each pick against it to ignore
     * repeats, and clears its flag when a different color is chosen.
     */
    private var selectedColor: ColorModel? = ColorModel(
        ColorType.ONE,
        intArrayOf(0),
    )

override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_border, container, false)
        // i holds the ID of the view being looked up, so the exception below names the missing
        // view. For example, if the recycler view is found but the switch is not, i is left at
        // R.id.borderSwitch.
        var i = R.id.border_color_recycler_view
        val recyclerView =
            view.findViewById<RecyclerView>(i);
        if (recyclerView != null) {
            i = R.id.borderSwitch
            val switchCompat = view.findViewById<SwitchCompat>(i);
            if (switchCompat != null) {
                // The layout root is cast to ConstraintLayout, so a root of any other type throws
                // ClassCastException here.
                val layout = view as ConstraintLayout
                this._binding = BorderColorBinding(
                    layout, recyclerView, switchCompat
                )
                return layout
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " +
                view.resources.getResourceName(i)
        )
    }


        override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view alive;
        // binding must not be read after this.
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The grid starts disabled. Any exception in this block is swallowed without logging.
            binding.recyclerView.isEnabled = false
            binding.borderSwitch.setOnCheckedChangeListener(ClickableToggleListener(this))
        } catch (e: Exception) {
        }

        try {
            val colorSpacing = resources.getDimensionPixelSize(R.dimen.color_spacing)
            val removeColorSpacing = resources.getDimensionPixelSize(R.dimen.remove_color_spacing)
            // Each item gets colorSpacing on its left, top and bottom edges but removeColorSpacing
            // on its right edge.
            val decoration = MarginItemDecoration3(
                left = colorSpacing,
                top = colorSpacing,
                right = removeColorSpacing,
                bottom = colorSpacing
            )
            binding.recyclerView.addItemDecoration(decoration)
            binding.recyclerView.setHasFixedSize(true)
            // Runs after the margin decoration is added, so the spacing decoration added in
            // setupColorList applies on top of it for every item.
            setupColorList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Ignores a pick equal to the current color and any pick while the border switch is off.
     * Otherwise it marks the new color selected and finds the old and new colors in colors with
     * indexOf. It refreshes both rows, passing the model as payload, and clears the old flag. It
     * then notifies the listener and finally records the new selection.
     */
    override fun onColorPicked(model: ColorModel?) {
        if (selectedColor == model) {
            return
        }

        if (!binding.borderSwitch.isChecked) {
            return
        }

        model?.isSelected = true
        val newColorIndex = colors.indexOf(model)
        val oldColorIndex = colors.indexOf(selectedColor)

        colors[newColorIndex].isSelected =true
        adapter?.notifyItemChanged(newColorIndex, model)
        selectedColor?.isSelected=false
        adapter?.notifyItemChanged(oldColorIndex, selectedColor)
        colors[oldColorIndex].isSelected=false
        listener?.onColorChanged(model)
        selectedColor = model
    }

    private fun setupColorList() {
        colors = ColorPaletteAdapter.getColors(requireContext())

        // Lays the colors out four per row.
        val layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.recyclerView.layoutManager = layoutManager
        adapter = ColorAdapter()
        val itemDecoration = SpacesItemDecoration2(resources.getDimensionPixelSize(R.dimen.decoration_spacing))
        binding.recyclerView.addItemDecoration(itemDecoration)
        // The adapter receives the same list object that onColorPicked later edits in place.
        adapter?.submitList(colors)
        // Routes taps from the adapter back to onColorPicked.
        adapter?.listener = this
        binding.recyclerView.adapter = adapter
    }

    /**
     * Holds preset gradients of two or three color stops, each with its own orientation.
     */
    companion object {
        // Preset gradient patterns
        private val patternGradients = arrayListOf(
            PatternGradientModel(
                GradientDrawable.Orientation.BL_TR,
                intArrayOf(Color.parseColor("#EAF599"), Color.parseColor("#7BF6F5"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#63C1FE"), Color.parseColor("#FBC1F2"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#6FE9D3"), Color.parseColor("#9082E6"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#FED3FE"), Color.parseColor("#FBCBBF"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#9DF1EC"), Color.parseColor("#4ACBC3"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#FFB983"), Color.parseColor("#FE6DE5"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#C9FEBE"), Color.parseColor("#FEADBA"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#FA7491"), Color.parseColor("#FF9A88"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#FD7096"), Color.parseColor("#FEE331"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#00A9C1"), Color.parseColor("#E6F97E"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#19D2E5"), Color.parseColor("#4326CA"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#FCAC39"), Color.parseColor("#FF4A86"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#FECF08"), Color.parseColor("#FE18BD"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#31D9FF"), Color.parseColor("#F08887"), Color.parseColor("#FF5E4F"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#42C14A"), Color.parseColor("#00AB81"), Color.parseColor("#003B8E"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#004ABF"), Color.parseColor("#CB33A5"), Color.parseColor("#F76061"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.BL_TR,
                intArrayOf(Color.parseColor("#9BEFE1"), Color.parseColor("#4925F4"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.BL_TR,
                intArrayOf(Color.parseColor("#FF7BF5"), Color.parseColor("#5A86FF"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#FAC8FC"), Color.parseColor("#D100E0"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#36D08E"), Color.parseColor("#C8E077"), Color.parseColor("#FF54CE"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#8977EB"), Color.parseColor("#35F4FB"), Color.parseColor("#F5FE7E"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#634EF4"), Color.parseColor("#EBC7FA"), Color.parseColor("#5FE9C9"))
            ),
            PatternGradientModel(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#6DCDD0"), Color.parseColor("#BDD7B9"), Color.parseColor("#FFA86D"))
            ),
        )
    }
}
