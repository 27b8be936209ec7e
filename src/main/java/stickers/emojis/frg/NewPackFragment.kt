/*
 * A bottom sheet for naming a new pack, wired up in onViewCreated. The dialog's show event goes to
 * NewPackSheetShowListener, the create button goes to ActionClickListener with code 1, and
 * newPackViewLambda runs in the view's lifecycle scope. Java code reaches the arguments through
 * getNavArgs, and close dismisses the sheet.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.listeners.ActionClickListener
import app.listeners.NewPackFragmentArgs
import app.listeners.NewPackSheetShowListener
import app.listeners.newPackViewLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import stickers.emojis.databinding.FragmentNewPackBinding
import stickers.emojis.db.StickersAppDatabase

/**
 * The new pack sheet: a name (hint: the next default pack name) and a publisher; create makes the
 * pack and goes on with the sticker(s) of the arguments (ActionClickListener 1, NewPackCreateJob).
 */
class NewPackFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNewPackBinding
    val navArgs: NewPackFragmentArgs by navArgs()
    /**
     * This is a Lazy object, not a delegated property, so callers read database.value. The
     * instance is fetched on that first read, once the fragment has a context.
     */
    val database = lazy { StickersAppDatabase.getInstance(requireContext()) }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getNavArgs(fragment: NewPackFragment) = fragment.navArgs
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewPackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and the safe call then skips
        // the show listener.
        dialog?.setOnShowListener(NewPackSheetShowListener(this))
        binding.createButton.setOnClickListener(ActionClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch { newPackViewLambda(this@NewPackFragment) }
    }

    /** Closes the sheet (the pack goes back to the screen below). */
    fun close() = dismiss()
}
