/*
 * The layout is built in code: a FrameLayout holding one centred button whose click goes to
 * FragmentClickListener3 with code 0. The picker's result comes back through imagePickerLauncher,
 * which turns the chosen URI into a navigation to the crop screen.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.listeners.ActionBrowseToCropDirections
import app.listeners.FragmentClickListener3
import com.google.android.material.button.MaterialButton
import stickers.emojis.R

/** Picks an image from the device (FragmentClickListener3 0) and opens it in the crop screen. */
class BrowseFragment : Fragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Registered at construction, before the fragment starts, as the result API requires. A null
     * URI means the pick was cancelled, and nothing happens.
     */
    @JvmField
    val imagePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) findNavController().navigate(ActionBrowseToCropDirections(uri, null))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val browse = MaterialButton(inflater.context)
        browse.setText(R.string.create)
        browse.setOnClickListener(FragmentClickListener3(0, this))
        root.addView(browse, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }
}
