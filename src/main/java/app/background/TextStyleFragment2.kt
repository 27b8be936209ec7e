/*
 * Inflates fragment_text_color, checks that each needed view exists, and keeps the binding only
 * while the view lives. On view creation it reads the style selected in the activity-scoped
 * TextStyleViewModel, shows the text colour row, and hands this fragment to the colour tab, shadow
 * toggle, slider and selection listeners. A picked colour is written into that style with the
 * slider's opacity and pushed back through selectItem, so every observer of the shared view model
 * sees it.
 */
package app.background

import adapters.ColorPaletteAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import colorpanel.ColorTarget
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.slider.Slider
import stickers.emojis.R
import stickers.emojis.databinding.TextColorBinding
import stickers.emojis.maker.models.ColorModel
import stickers.emojis.maker.models.EditorTextStyle
import stickers.emojis.maker.models.TextStyleViewModel
import stickers.emojis.maker.views.ShadowDragBall

/**
 * The colour tab of the text panel: text, outline or label colour (with opacity or outline width)
 * and the shadow type of the selected text style.
 */
class TextStyleFragment2 : Fragment(), ColorPaletteAdapter.ColorPickListener {
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    @JvmField var binding: TextColorBinding? = null
    @JvmField var currentStyle: EditorTextStyle? = null
    @JvmField var elementType: ColorTarget = ColorTarget.TEXT
    @JvmField var colorAdapter: ColorPaletteAdapter? = null
    @JvmField var scrollPending = true
    /**
     * Scoped to the activity, so other fragments there share the same selected item.
     */
    val viewModel: TextStyleViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_text_color, container, false)
        // Any missing id fails at once, naming its resource, before the binding is built.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Arguments go in the order of TextColorBinding's constructor.
        binding = TextColorBinding(
            view as ConstraintLayout,
            required<MaterialButtonToggleGroup>(R.id.color_type_group),
            required<RecyclerView>(R.id.color_list),
            required<Slider>(R.id.opacity_slider),
            required<ImageView>(R.id.opacity_icon),
            required<TextView>(R.id.opacity_value),
            required<ShadowDragBall>(R.id.shadow_drag_ball),
            required<TextView>(R.id.label_header),
            required<MaterialButtonToggleGroup>(R.id.shadow_toggle_group),
            required<MaterialButton>(R.id.no_shadow2),
            required<MaterialButton>(R.id.shadow_12)
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding's view references are dropped here.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once here; later selections arrive through StyleChangeObserver.
        currentStyle = viewModel.selectedItem.value
        // Runs before the listeners are added, so setting the slider's starting value triggers no
        // change listener.
        showFontColorPanel()
        binding!!.colorTypeGroup.addOnButtonCheckedListener(ColorTabListener(this))
        binding!!.shadowToggleGroup.addOnButtonCheckedListener(ShadowToggleListener(this))
        binding!!.opacitySlider.addOnChangeListener(SliderValueListener(this))
        // Bound to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.selectedItem.observe(viewLifecycleOwner, StyleChangeObserver(this))
    }

    fun getAppContext(): Context = requireContext().applicationContext

    /** Blur radius of the shadow types chosen here: a tenth of the text size. */
    fun getShadowRadius(): Float = (currentStyle?.textSize ?: 40f) * resources.displayMetrics.density / 10f

    /** The text colour palette, with the opacity slider (percent) of the text colour. */
    fun showFontColorPanel() {
        // Set even when the view is gone, before the binding check returns.
        elementType = ColorTarget.TEXT
        val b = binding ?: return
        b.shadowDragBall.visibility = View.VISIBLE
        b.labelHeader.visibility = View.VISIBLE
        b.opacityIcon.setImageResource(R.drawable.ic_opacity_24px)
        b.opacityIcon.visibility = View.VISIBLE
        b.opacitySlider.visibility = View.VISIBLE
        b.opacityValue.visibility = View.VISIBLE
        b.colorList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Mode 1 drops the transparent cell, so text always gets a real colour. A new adapter on
        // each call starts from the style's current colour.
        colorAdapter = ColorPaletteAdapter(getAppContext(), 1).also { it.listener = this }
        currentStyle?.let {
            colorAdapter!!.setSelectedColor(it.textColor)
            // Converts alpha from 0–255 to a percent: 191 gives 74.9, rounded to 75.
            val opacity = Math.round(it.textColor.alpha / 255f * 100)
            b.opacitySlider.value = opacity.toFloat()
            b.opacityValue.text = opacity.toString()
        }
        b.colorList.adapter = colorAdapter
        val position = colorAdapter!!.getSelectedPosition()
        // A colour not in the palette gives -1 and leaves the row unscrolled.
        if (position >= 0) b.colorList.scrollToPosition(position)
    }

    /** A text colour was picked: it keeps the opacity of the slider. */
    override fun onColorPicked(model: ColorModel) {
        val style = currentStyle ?: return
        // Converts the slider's percent back to alpha, overriding whatever alpha the palette
        // carried over: 75 gives 191.25, rounded to 191.
        model.alpha = Math.round(binding!!.opacitySlider.value * 255 / 100)
        style.textColor = model
        // The same style object goes back through the view model and reaches every observer.
        viewModel.selectItem(style)
    }
}
