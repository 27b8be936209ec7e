/*
 * Shows a dialog listing the sticker packs that the pack queries return and, when one is tapped,
 * navigates onward with that pack, the sticker and the action taken from the navigation arguments.
 * onCreateView builds the view binding by hand. onViewCreated wires the adapter, the title and the
 * list, then loads the packs off the main thread. onItemClick turns a tap into a navigation. The
 * adapter reports taps back through this fragment as its OnItemClickListener, so clicks can only
 * arrive after onViewCreated has registered it.
 */
package stickers.emojis.frg

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CopyMoveStickerFragmentArgs
import stickers.emojis.databinding.FragmentCopyMoveStickerBinding
import directions.CopyMoveActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.OnItemClickListener
import stickers.emojis.R
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import types.ListType

class CopyMoveStickerFragment : DialogFragment(), OnItemClickListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Nothing here resets it to null, so it keeps the last inflated view; onViewCreated asserts it
     * with !! and relies on onCreateView having run first.
     */
    @JvmField
    var binding: FragmentCopyMoveStickerBinding? = null

    /**
     * Assigned in onViewCreated only when a context is attached; if it was never assigned, reading
     * it there throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: LinearLayoutManager
    @JvmField
    val adapter = PacksAdapter(this)
    /**
     * The action field picks the dialog title and is forwarded on navigation; sticker is passed
     * along with whichever pack is chosen.
     */
    private val viewModelDelegate: CopyMoveStickerFragmentArgs by navArgs()
    /**
     * This IO scope is separate from the view lifecycle scope used for loading; onDismiss cancels
     * it, and any job launched on it afterwards is cancelled at once.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Empty while the load runs and the loaded list afterwards; null only before onViewCreated
     * starts the load.
     */
    private var stickerPacks: List<StickerPack>? = null
    /**
     * Opened on first access through requireContext, so it must first be read while the fragment
     * is attached; here that happens inside the IO block of the pack load.
     */
    val database: StickersAppDatabase by lazy {
        StickersAppDatabase.provider.get(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // init view binding
        val view: View = inflater.inflate(R.layout.fragment_copy_move_sticker, container, false)
        // Each required child is looked up before the binding is built, and a missing one fails at
        // once with its resource name.
        val frgCollTitle = view.findViewById<TextView>(R.id.frg_coll_title)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.frg_coll_title)}")
        val guideline2 = view.findViewById<Guideline>(R.id.guideline2)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.guideline2)}")

        val itemsList = view.findViewById<RecyclerView>(R.id.items_list)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.items_list)}")
        val progressPanel = view.findViewById<LinearLayout>(R.id.progress_panel)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.progress_panel)}")
        val progressText = view.findViewById<TextView>(R.id.progress_text)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.progress_text)}")
        val textView5 = view.findViewById<TextView>(R.id.textView5)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.textView5)}")

        // The root is cast to ConstraintLayout, so the layout's top element must be one or this
        // throws ClassCastException.
        binding = FragmentCopyMoveStickerBinding(view as ConstraintLayout, frgCollTitle, guideline2, itemsList, progressPanel, progressText, textView5)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the drawable replaces the
        // window's default background.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rouned_shape3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.root as ConstraintLayout).apply {
            setOnClickListener {
                // A tap on the root that no child consumes is handed to onDismiss, which cancels
                // scope before the DialogFragment handling runs.
                onDismiss(dialog!!)
            }
        }

        //setup collection list
        adapter.setOnItemClickListener(this@CopyMoveStickerFragment)
        adapter.listType = ListType.MY_CHOOSE
        (binding!!.textView5 as TextView).text =
                if (viewModelDelegate.action == Actions.MOVE) getString(R.string.move_to_title) else getString(
                    R.string.copy_to_title
                )
        context?.let {
            layoutManager = LinearLayoutManager(it)
            layoutManager.initialPrefetchItemCount = 2
        }
        (binding!!.itemsList as RecyclerView).layoutManager = layoutManager
        // fails early when the fragment is not hosted by a NavController
        findNavController()
        (binding!!.itemsList as RecyclerView).adapter = adapter

        // Because this is tied to the view lifecycle, the result is dropped if the view is
        // destroyed first; the query runs on IO and the adapter is filled back on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            //Prepare list while waiting for it.
            stickerPacks = emptyList()
            val packs = withContext(Dispatchers.IO) {
                database.getPackQueries().getAllSive()
            }
            adapter.submitList(packs)
            stickerPacks = packs
        }
    }

    override fun onItemClick(position: Int, action: Actions?) {
        // A position of -1 names no row, so it is ignored before getItem could be indexed with it.
        if (position == -1) {
            return
        }
        if (adapter.getItem(position) is StickerPack) {
            val stickerPack = adapter.getItem(position) as StickerPack
            when (action) {
                // The tap's action only decides whether to go on; the action sent onward is always
                // the one from the arguments, so a dialog opened for a non-move action forwards
                // that action.
                Actions.MOVE, Actions.ITEM_PRESS -> {
                    try {
                        val stickerToMove = viewModelDelegate.sticker
                        val act = viewModelDelegate.action
                        // If navigation throws, for example because the destination is not in the
                        // current graph, the exception is printed and the dialog stays open.
                        findNavController().navigate(
                            CopyMoveActions(act, stickerPack, stickerToMove, null, null)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelled before the superclass handles the dismissal.
        scope.cancel()
        super.onDismiss(dialog)
    }
}
