/*
 * Shows a text-editing panel where the user picks a font from a two-column grid and a shadow style
 * from five preview buttons or a cancel button. Both choices apply to the EditorTextStyle shared
 * through the activity-scoped TextStyleViewModel. onCreateView inflates the layout and builds the
 * binding by hand, and onViewCreated fills the grid and wires the buttons. An observer on
 * selectedItem keeps currentStyle and the button highlights in step with the shared selection.
 * Both pick handlers change currentStyle in place, refresh the affected grid rows through the
 * adapter, then publish the style with selectItem, which re-runs that observer.
 */
package stickers.emojis.maker.frg

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import androidx.viewbinding.ViewBindings
import stickers.emojis.databinding.EditorFontsBinding
import stickers.emojis.R
import stickers.emojis.maker.models.EditorTextStyle
import stickers.emojis.maker.models.FontModel
import stickers.emojis.maker.models.TextStyleViewModel
import stickers.emojis.maker.views.DrawImageDraweeView
import textstyle.ShadowStyle
import textstyle.FontStyles
import adapters.FontsAdapter

/**
 * Receives font taps from FontsAdapter through FontStyles.OnFontClickListener, because
 * onViewCreated sets the adapter's listener to this fragment.
 */
class EditorFontsFragment : Fragment(), FontStyles.OnFontClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var _binding: EditorFontsBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    val binding get() = _binding!!
    private var adapter: FontsAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this selectedItem.
     */
    val viewModel: TextStyleViewModel by activityViewModels()
    /**
     * Local copy of the style being edited; font taps and shadow buttons do nothing while it is
     * null.
     */
    var currentStyle: EditorTextStyle? = null
    private val hasCurrentStyle get() = currentStyle != null

    /**
     * Filled in onViewCreated; the handlers find rows in it with indexOf, which matches FontModel
     * values by equals. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fonts: MutableList<FontModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_text_font, container, false)
        // Each required child view is looked up in turn; the first one missing is reported below
        var missingId = R.id.fonts_styles_scroll
        if (ViewBindings.findChildViewById<HorizontalScrollView>(view, R.id.fonts_styles_scroll) != null) {
            missingId = R.id.guideline5
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline5) != null) {
                missingId = R.id.stickers_panel
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.stickers_panel) != null) {
                    missingId = R.id.temp_style_1
                    val tempStyle1 = ViewBindings.findChildViewById<SimpleDraweeView>(view, R.id.temp_style_1)
                    if (tempStyle1 != null) {
                        missingId = R.id.temp_style_2
                        val tempStyle2 = ViewBindings.findChildViewById<DrawImageDraweeView>(view, R.id.temp_style_2)
                        if (tempStyle2 != null) {
                            missingId = R.id.temp_style_3
                            val tempStyle3 = ViewBindings.findChildViewById<DrawImageDraweeView>(view, R.id.temp_style_3)
                            if (tempStyle3 != null) {
                                missingId = R.id.temp_style_4
                                val tempStyle4 = ViewBindings.findChildViewById<DrawImageDraweeView>(view, R.id.temp_style_4)
                                if (tempStyle4 != null) {
                                    missingId = R.id.temp_style_5
                                    val tempStyle5 = ViewBindings.findChildViewById<DrawImageDraweeView>(view, R.id.temp_style_5)
                                    if (tempStyle5 != null) {
                                        missingId = R.id.temp_style_cancel
                                        val tempStyleCancel = ViewBindings.findChildViewById<ImageView>(view, R.id.temp_style_cancel)
                                        if (tempStyleCancel != null) {
                                            missingId = R.id.text_fonts_recycler_view
                                            val textFontsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.text_fonts_recycler_view)
                                            if (textFontsRecyclerView != null) {
                                                // The layout root must itself be a ConstraintLayout,
                                                // otherwise this cast throws.
                                                val root = view as ConstraintLayout
                                                // The scroll view, guideline and panel found above
                                                // are only checked for presence and are not kept in
                                                // the binding.
                                                _binding = EditorFontsBinding(
                                                    root, tempStyle1, tempStyle2, tempStyle3, tempStyle4,
                                                    tempStyle5, tempStyleCancel, textFontsRecyclerView
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID of that first
        // absent view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released; later reads of
        // binding throw until the next onCreateView.
        _binding = null
        // Removes the selectedItem observer registered in onViewCreated against this same view
        // lifecycle.
        viewModel.selectedItem.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The cast throws if the value is some other type, and the empty catch then leaves
            // currentStyle unchanged.
            currentStyle = viewModel.selectedItem.value as EditorTextStyle?
        } catch (e: Exception) { }
        try {
            // Each entry of FontStyles.styles becomes a fresh FontModel, so the list is rebuilt
            // each time the view is created.
            fonts = FontStyles.styles.map(::FontModel).toMutableList()
            // Two columns per row.
            layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.textFontsRecyclerView.setHasFixedSize(true)
            binding.textFontsRecyclerView.layoutManager = layoutManager
            // Setting listener routes row taps back into onFontSelected.
            adapter = FontsAdapter().apply {
                submitList(fonts)
                listener = this@EditorFontsFragment
            }
            binding.textFontsRecyclerView.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs on each selectedItem change while the view exists, including those produced by
        // selectItem in the handlers below, so the highlighted preview follows the stored style. A
        // value that is not an EditorTextStyle sets currentStyle to null.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            try {
                if (currentStyle != it) currentStyle = it as? EditorTextStyle
                if (currentStyle?.textStyle != null) {
                    updateShadowButtons(currentStyle!!.textStyle!!)
                }
            } catch (e: Exception) { }
        }

        // Preview images are loaded from the app's assets folder.
        binding.tempStyle1.setImageURI(Uri.parse("asset:///temp_text_style/temp_c1_prev.webp"), requireContext())
        binding.tempStyle2.setImageURI(Uri.parse("asset:///temp_text_style/temp_c2.webp"), requireContext())
        binding.tempStyle3.setImageURI(Uri.parse("asset:///temp_text_style/temp_c3.webp"), requireContext())
        binding.tempStyle4.setImageURI(Uri.parse("asset:///temp_text_style/temp_c4.webp"), requireContext())
        binding.tempStyle5.setImageURI(Uri.parse("asset:///temp_text_style/temp_c5.webp"), requireContext())

        // The button-to-style mapping here must match the cases in updateShadowButtons: cancel is
        // None, 1 NoFill, 2 BlurShadow, 3 SoftShadow, 4 semiBlurShadow and 5 SolidColor.
        binding.tempStyleCancel.setOnClickListener {
            if (hasCurrentStyle) onShadowStyleSelected(ShadowStyle.None)
        }
        binding.tempStyle1.setOnClickListener {
            if (hasCurrentStyle) onShadowStyleSelected(ShadowStyle.NoFill)
        }
        binding.tempStyle5.setOnClickListener {
            if (hasCurrentStyle) onShadowStyleSelected(ShadowStyle.SolidColor)
        }
        binding.tempStyle2.setOnClickListener {
            if (hasCurrentStyle) onShadowStyleSelected(ShadowStyle.BlurShadow)
        }
        binding.tempStyle3.setOnClickListener {
            if (hasCurrentStyle) onShadowStyleSelected(ShadowStyle.SoftShadow)
        }
        binding.tempStyle4.setOnClickListener {
            if (hasCurrentStyle) onShadowStyleSelected(ShadowStyle.semiBlurShadow)
        }
    }

    /**
     * Highlights at most one preview through isActivated; for example, SoftShadow activates only
     * tempStyle3. None and curveShadow clear all five, and any other style leaves the current
     * states as they were.
     */
    fun updateShadowButtons(shadowStyle: ShadowStyle) {
        try {
            when (shadowStyle) {
                ShadowStyle.None, ShadowStyle.curveShadow -> {
                    binding.tempStyle1.isActivated = false
                    binding.tempStyle2.isActivated = false
                    binding.tempStyle3.isActivated = false
                    binding.tempStyle4.isActivated = false
                    binding.tempStyle5.isActivated = false
                }
                ShadowStyle.NoFill -> {
                    binding.tempStyle1.isActivated = true
                    binding.tempStyle2.isActivated = false
                    binding.tempStyle3.isActivated = false
                    binding.tempStyle4.isActivated = false
                    binding.tempStyle5.isActivated = false
                }
                ShadowStyle.BlurShadow -> {
                    binding.tempStyle1.isActivated = false
                    binding.tempStyle2.isActivated = true
                    binding.tempStyle3.isActivated = false
                    binding.tempStyle4.isActivated = false
                    binding.tempStyle5.isActivated = false
                }
                ShadowStyle.SoftShadow -> {
                    binding.tempStyle1.isActivated = false
                    binding.tempStyle2.isActivated = false
                    binding.tempStyle3.isActivated = true
                    binding.tempStyle4.isActivated = false
                    binding.tempStyle5.isActivated = false
                }
                ShadowStyle.semiBlurShadow -> {
                    binding.tempStyle1.isActivated = false
                    binding.tempStyle2.isActivated = false
                    binding.tempStyle3.isActivated = false
                    binding.tempStyle4.isActivated = true
                    binding.tempStyle5.isActivated = false
                }
                ShadowStyle.SolidColor -> {
                    binding.tempStyle1.isActivated = false
                    binding.tempStyle2.isActivated = false
                    binding.tempStyle3.isActivated = false
                    binding.tempStyle4.isActivated = false
                    binding.tempStyle5.isActivated = true
                }
                else -> { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the chosen shadow to the current style and moves the grid's selection mark. The
     * buttons update even when currentStyle is null; only the style change requires a style.
     */
    fun onShadowStyleSelected(shadowStyle: ShadowStyle) {
        try {
            updateShadowButtons(shadowStyle)
            currentStyle?.let { style ->
                val oldSelected = FontModel(style.textFont?.fontStyle)
                style.setShadowStyle(shadowStyle, requireContext())
                val newSelected = FontModel(style.textFont?.fontStyle)
                viewModel.selectItem(style)
                // The old row is cleared first, then the new one is marked. When both fonts are
                // the same, the same slot is replaced twice and ends up selected.
                oldSelected.isSelected = false
                fonts[fonts.indexOf(oldSelected)] = oldSelected
                adapter!!.notifyItemChanged(fonts.indexOf(oldSelected), oldSelected)
                newSelected.isSelected = true
                fonts[fonts.indexOf(newSelected)] = newSelected
                adapter!!.notifyItemChanged(fonts.indexOf(newSelected), newSelected)
                // Scrolls after a 100 ms delay, and goes through _binding so the call does nothing
                // if the view was destroyed meanwhile.
                binding.textFontsRecyclerView.postDelayed({
                    _binding?.textFontsRecyclerView?.scrollToPosition(fonts.indexOf(newSelected))
                }, 100L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the adapter when a font row is tapped; does nothing without a current style.
     */
    override fun onFontSelected(model: FontModel) {
        currentStyle?.let { style ->
            try {
                val oldSelected = style.textFont
                style.textFont = model
                // If the style had no font yet, there is no old row to clear.
                if (oldSelected != null) {
                    oldSelected.isSelected = false
                    // If the old font is not in the list, indexOf gives -1, the assignment throws
                    // and the catch block ends the method after printing the trace, with textFont
                    // already replaced.
                    val oldIndex = fonts.indexOf(oldSelected)
                    fonts[oldIndex].isSelected = false
                    adapter!!.notifyItemChanged(oldIndex, oldSelected)
                }
                // The old row is cleared and notified before the new one is marked, so the adapter
                // gets a change payload for each affected position.
                model.isSelected = true
                val newSelected = fonts.indexOf(model)
                fonts[newSelected].isSelected = true
                adapter!!.notifyItemChanged(newSelected, model)
                // Publishing the style triggers the selectedItem observer, which re-syncs the
                // shadow buttons.
                viewModel.selectItem(currentStyle!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
