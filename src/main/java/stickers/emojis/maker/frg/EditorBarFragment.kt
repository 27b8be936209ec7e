/*
 * A fragment that shows a bar of editor tool buttons and adds an options menu. onCreateView
 * inflates the layout and assembles the binding by hand, throwing with the missing view's name if
 * any required child is absent. onViewCreated marks all four buttons selected and animates each
 * back to translationY 0 with staggered durations after a common delay. It then attaches click
 * listeners to the draw and text buttons. The binding lives only between onCreateView and
 * onDestroyView.
 */
package stickers.emojis.maker.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.background.EditorBarClickListener
import app.background.EditorFragmentArgs
import stickers.emojis.databinding.FragmentEditorBarBinding
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings
import androidx.navigation.NavArgsLazy
import stickers.emojis.R
import stickers.emojis.data.StickersAdapter

class EditorBarFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that window.
     */
    private var binding: FragmentEditorBarBinding? = null
    /**
     * Read lazily; accessing value without arguments throws IllegalStateException.
     */
    private val editorArgs = NavArgsLazy(EditorFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val allSharedPacksAdapter = StickersAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_editor_bar, container, false)
        // id of the view that is looked up, reported when it is missing
        var missingId = R.id.add_photo_btn
        // Five lookups run in order, each updating missingId first, so the thrown message names
        // the first absent view.
        val addPhotoBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.add_photo_btn)
        if (addPhotoBtn != null) {
            missingId = R.id.ed_btn_draw
            val drawBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.ed_btn_draw)
            if (drawBtn != null) {
                missingId = R.id.ed_btn_emoji
                val emojiBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.ed_btn_emoji)
                if (emojiBtn != null) {
                    missingId = R.id.ed_btn_text
                    val textBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.ed_btn_text)
                    if (textBtn != null) {
                        missingId = R.id.guideline_500
                        val guideline = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_500)
                        if (guideline != null) {
                            val layout = view as ConstraintLayout
                            binding = FragmentEditorBarBinding(layout, addPhotoBtn, drawBtn, emojiBtn, textBtn, guideline)
                            return layout
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of missingId, not the bare number.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // itself may live on.
        binding = null
    }

    /**
     * Each button animates from whatever offset the layout gave it to translationY 0, pulling back
     * first and then overshooting. All start after 600 ms, so they finish at different times:
     * emoji at 1000 ms (400 ms duration), photo at 1100 ms, text at 1200 ms and draw last at 1250
     * ms (650 ms duration).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.edBtnText as MaterialButton).isSelected = true
        (binding!!.addPhotoBtn as MaterialButton).isSelected = true
        (binding!!.edBtnEmoji as MaterialButton).isSelected = true
        (binding!!.edBtnDraw as MaterialButton).isSelected = true
        (binding!!.edBtnText as MaterialButton).animate()
            .translationY(DEFAULT_VALUE.toFloat())
            .setDuration(600L)
            .setStartDelay(600L)
            .setInterpolator(AnticipateOvershootInterpolator())
            .start()
        (binding!!.addPhotoBtn as MaterialButton).animate()
            .translationY(DEFAULT_VALUE.toFloat())
            .setDuration(500L)
            .setStartDelay(600L)
            .setInterpolator(AnticipateOvershootInterpolator())
            .start()
        (binding!!.edBtnEmoji as MaterialButton).animate()
            .translationY(DEFAULT_VALUE.toFloat())
            .setDuration(400L)
            .setStartDelay(600L)
            .setInterpolator(AnticipateOvershootInterpolator())
            .start()
        (binding!!.edBtnDraw as MaterialButton).animate()
            .translationY(DEFAULT_VALUE.toFloat())
            .setDuration(650L)
            .setStartDelay(600L)
            .setInterpolator(AnticipateOvershootInterpolator())
            .start()
        (binding!!.edBtnDraw as MaterialButton).setOnClickListener(EditorBarClickListener())
        (binding!!.edBtnText as MaterialButton).setOnClickListener(
            EditorBarClickListener()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setHasOptionsMenu(true) is what makes the host call onCreateOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // The pack_details_menu items are added to the host's menu.
        menuInflater.inflate(R.menu.pack_details_menu, menu)
    }

    /**
     * Returning false leaves handling of every item to the activity or other fragments.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean { return false

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
