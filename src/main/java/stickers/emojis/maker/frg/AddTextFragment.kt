/*
 * A dialog fragment for entering sticker text, themed through setStyle in onCreate. onCreateView
 * inflates the layout and builds the view binding by hand, checking each required child in turn.
 * onViewCreated then wires the cancel and done buttons and a text watcher to this fragment. It
 * pre-fills the editor from the navigation arguments' edTextStyle when present, with the cursor at
 * the end, and asks for the soft keyboard.
 */
package stickers.emojis.maker.frg

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.background.AddTextFragmentArgs
import app.background.AddTextWatcher
import stickers.emojis.databinding.FragmentAddTextBinding
import androidx.viewbinding.ViewBindings
import app.listeners.FragmentClickListener
import app.listeners.FragmentClickListener2
import androidx.navigation.NavArgsLazy
import stickers.emojis.R
import stickers.emojis.maker.models.TextEditViewModel
import stickers.emojis.maker.models.TextStyleViewModel

class AddTextFragment : DialogFragment() {

    lateinit var binding: FragmentAddTextBinding
    /**
     * Parsed lazily from the fragment arguments on the first read of value; a fragment shown
     * without arguments throws IllegalStateException at that point.
     */
    val styleArgs = NavArgsLazy(AddTextFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val textEditViewModel: TextEditViewModel by activityViewModels()
    val textStyleViewModel: TextStyleViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_add_text, container, false)
        // id of the view that is looked up, reported when it is missing
        var missingId = R.id.addTextEditor
        // Lookups run in the order editor, cancel, done, and missingId is advanced just before
        // each one, so the exception names the first view not found.
        val addTextEditor = ViewBindings.findChildViewById<EditText>(view, R.id.addTextEditor)
        if (addTextEditor != null) {
            missingId = R.id.cancelBtn
            val cancelBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.cancelBtn)
            if (cancelBtn != null) {
                missingId = R.id.doneBtn
                val doneBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.doneBtn)
                if (doneBtn != null) {
                    val layout = view as ConstraintLayout
                    binding = FragmentAddTextBinding(layout, addTextEditor, cancelBtn, doneBtn)
                    return layout
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the lazy holder is taken here; the arguments are parsed inside the try below, so a
        // parsing failure is swallowed there and the editor stays empty.
        val textStyle = styleArgs
        (binding.cancelBtn as ImageView).setOnClickListener(
            FragmentClickListener(
                5,
                this
            )
        )
        (binding.addTextEditor as EditText).addTextChangedListener(
            AddTextWatcher(
                this
            )
        )
        (binding.doneBtn as ImageView).setOnClickListener(
            FragmentClickListener2(
                3,
                this
            )
        )

        try {
            if (textStyle.value.edTextStyle != null) {
                (binding.addTextEditor as EditText).setText(textStyle.value.edTextStyle?.text)
                (binding.addTextEditor as EditText).requestFocus()
                // setSelection at text.length puts the cursor after the restored text; empty text
                // skips this.
                if ((binding.addTextEditor as EditText).text
                        .isNotEmpty()
                ) {
                    (binding.addTextEditor as EditText).setSelection((binding.addTextEditor as EditText).text.length)
                }
            }
        } catch (e: Exception) {
        }

        //Set keyboard automatically on edit text
        try {
            (binding.addTextEditor as EditText).apply {
                // The keyboard is requested only when the editor actually took focus and a context
                // is attached; SHOW_IMPLICIT marks the request as not made explicitly by the user.
                if (requestFocus()) {
                    val fragmentContext = context
                    if (fragmentContext != null) {
                        val imm = fragmentContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
