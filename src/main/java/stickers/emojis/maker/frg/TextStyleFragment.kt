/*
 * Shows a text-style panel. It inflates its binding in onCreateView, which must run first because
 * onViewCreated reads that binding. It then sizes and offsets the root from the navigation
 * argument hhh, makes the close button navigate to the home screen, and puts a keyboard tab in
 * front of the layout's tabs. Both view models are scoped to the host activity.
 */
package stickers.emojis.maker.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import stickers.emojis.databinding.FragmentTextStyleBinding
import stickers.emojis.R
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.maker.models.TextEditViewModel
import stickers.emojis.maker.models.TextStyleViewModel
import app.background.TextStyleFragmentArgs
import androidx.navigation.fragment.findNavController

class TextStyleFragment : Fragment() {

    private lateinit var binding: FragmentTextStyleBinding

    val args by navArgs<TextStyleFragmentArgs>()

    private val stickersAppDatabase by lazy { StickersAppDatabase.getInstance(requireContext()) }

    /**
     * Activity-scoped, so other fragments of the same activity receive these same instances and
     * share their state.
     */
    val textEditViewModel: TextEditViewModel by activityViewModels()
    val textStyleViewModel: TextStyleViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast needs the parent to be a FrameLayout. With hhh = 300, the root starts 300 px
        // down and is 300 px tall.
        val lp = binding.root.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(0, args.hhh, 0, 0)
        lp.height = args.hhh

        binding.closeBtn.setOnClickListener {
            findNavController().navigate(R.id.action_textStyleFragment_to_homeMainFragment2)
        }

        // The tab is selected on insert only if the strip was empty. The call below then moves the
        // selection to the tab after it, and the safe call means nothing happens if there is no
        // second tab.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setIcon(R.drawable.ic_keyboard_variant)
                .setText(getString(R.string.btn_keyboard)),
            DEFAULT_INDEX,
            binding.tabLayout.tabCount == 0
        )

        // Selects the second tab item
        binding.tabLayout.getTabAt(1)?.select()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
