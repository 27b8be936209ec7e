/*
 * A bottom sheet shows the name and publisher of the pack passed in the navigation args in two
 * editable fields. onCreateView checks that every required view exists, builds EditPackBinding
 * from the root and four of them, and attaches EditPackShowListener to the dialog. onViewCreated
 * fills both fields from args.pack and places the cursor after the name. It then wires the sticker
 * options image and the main button to click handlers, both given the code 3. If reading the pack
 * throws, the sheet navigates up instead of staying open.
 */
package stickers.emojis.frg

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.EditPackBinding
import handlers.FragmentClickHandler
import app.listeners.EditPackFragmentArgs
import app.listeners.EditPackShowListener
import app.listeners.FragmentClickListener3
import stickers.emojis.R
import stickers.emojis.db.StickersAppDatabase
import util.NavigationHelper

class EditPackFragment : BottomSheetDialogFragment() {
    /**
     * Reading this before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : EditPackBinding
    val args : EditPackFragmentArgs by navArgs()
    /**
     * Resolved on first access. requireContext throws if the fragment is not attached then.
     */
    val db by lazy {
        StickersAppDatabase.getInstance(requireContext())
    }
    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
    }
    /**
     * The views are checked in a fixed order, and id is advanced before each lookup. Example: if
     * only textView2 is missing, every earlier check passes, id ends as R.id.textView2, and the
     * exception names it. The show listener is installed only on the success path.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_pack, container, false)
        // look up the required views; the first missing one is reported
        var id = R.id.add_to_whatsapp
        val button = NavigationHelper.findChildViewById(R.id.add_to_whatsapp, view) as MaterialButton?
        if (button != null) {
            id = R.id.author_editor
            val authorEditor = NavigationHelper.findChildViewById(R.id.author_editor, view) as TextInputEditText?
            if (authorEditor != null) {
                id = R.id.authorName
                if ((NavigationHelper.findChildViewById(R.id.authorName, view) as TextInputLayout?) != null) {
                    id = R.id.authorTitle
                    if ((NavigationHelper.findChildViewById(R.id.authorTitle, view) as TextView?) != null) {
                        id = R.id.guideline4
                        if ((NavigationHelper.findChildViewById(R.id.guideline4, view) as Guideline?) != null) {
                            id = R.id.guideline40
                            if ((NavigationHelper.findChildViewById(R.id.guideline40, view) as Guideline?) != null) {
                                id = R.id.packName
                                if ((NavigationHelper.findChildViewById(R.id.packName, view) as TextInputLayout?) != null) {
                                    id = R.id.pack_name_editor
                                    val packNameEditor = NavigationHelper.findChildViewById(R.id.pack_name_editor,
                                            view) as TextInputEditText?
                                    if (packNameEditor != null) {
                                        id = R.id.packTitle
                                        if ((NavigationHelper.findChildViewById(R.id.packTitle, view) as TextView?) != null) {
                                            id = R.id.sticker_options
                                            val stickerOptions = NavigationHelper.findChildViewById(R.id.sticker_options,
                                                    view) as ImageView?
                                            if (stickerOptions != null) {
                                                id = R.id.textView2
                                                if ((NavigationHelper.findChildViewById(R.id.textView2, view) as TextView?) != null) {
                                                    binding = EditPackBinding(view as ConstraintLayout, button, authorEditor,
                                                            packNameEditor, stickerOptions)
                                                    // dialog?. skips the listener when no dialog exists.
                                                    // The listener is handed this fragment so it can act
                                                    // on the sheet once it is shown.
                                                    dialog?.setOnShowListener(EditPackShowListener( this))
                                                    return binding.root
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
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The transparent status bar colour lets the content behind show through in the status bar
        // area while the sheet is open.
        dialog?.window?.statusBarColor =  Color.TRANSPARENT
        dialog!!.window!!.attributes
        // FragmentClickListener3 takes the code first and the fragment second;
        // FragmentClickHandler below takes them in the opposite order.
        binding.stickerOptions.setOnClickListener(FragmentClickListener3(3, this))
        try {
            // Hint and text carry the same values, so the old value shows as the hint if the user
            // clears the field.
            binding.packNameEditor.setHint(args.pack.name)
            binding.authorEditor.setHint(args.pack.publisher)
            binding.packNameEditor.setText(args.pack.name)
            binding.authorEditor.setText(args.pack.publisher)
        } catch (ex : Exception){
            // navArgs throws when the arguments are missing or unreadable; in that case the sheet
            // is closed and the remaining setup below still runs.
            NavigationHelper.findNavController(this).navigateUp()
        }
        try {
            // Setting the selection to the text length puts the cursor after the last character;
            // for a name "Cats" that is position 4. The isNotEmpty check skips empty names, and
            // the empty catch lets setup continue on any error.
            if (binding.packNameEditor.text!!.isNotEmpty()) binding.packNameEditor.setSelection(binding.packNameEditor.text!!.length)
        } catch ( e : Exception){}
        // The main button's click handling is delegated to FragmentClickHandler with this fragment
        // and code 3.
        binding.button.setOnClickListener(FragmentClickHandler(this, 3))
    }
    /**
     * Only calls super; this class does no extra work at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
   }
}
