/*
 * Shows a two-column grid of text stickers read from the Firestore "TextStickers" collection,
 * ordered by createDate, and opens a details destination when an item is clicked. onCreateView
 * looks up each required view in turn to build the binding, and fails with the id of the first one
 * that is missing. onViewCreated then wires the toolbar, the grid and the adapter and starts the
 * first fetch. When the query completes, the fetch fills the adapter, hides the progress bar and
 * shows or hides a retry panel whose button runs the fetch again. onDestroyView clears binding, so
 * fetch callbacks that arrive after the view is gone return early.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

import databinding.FragmentTextStickersBinding

import fragments.TextStickersFragmentArgs

import kotlinx.coroutines.launch

import listeners.OnItemClickListener

import navigation.TextStickersFragmentDirections

import stickers.emojis.R
import stickers.emojis.data.SpacesItemDecoration
import stickers.emojis.data.TextSticker
import stickers.emojis.data.TextStickersAdapter
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions

class TextStickersFragment : Fragment(), OnItemClickListener {

    private val args: TextStickersFragmentArgs by navArgs()
    @JvmField
    var binding: FragmentTextStickersBinding? = null
    private lateinit var layoutManager: GridLayoutManager

    @JvmField
    val adapter: TextStickersAdapter = TextStickersAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.fragment_text_stickers, container, false)

        // missingId is advanced before each lookup, so when a findViewById returns null it holds
        // that view's id and the exception below names it; for example, if trendingToolbar is
        // absent the chain stops with missingId = R.id.trendingToolbar.
        var missingId = R.id.main_app_bar
        val appbar: AppBarLayout? = root.findViewById(R.id.main_app_bar)
        if (appbar != null) {
            missingId = R.id.main_col
            val collapsingToolbarLayout: CollapsingToolbarLayout? =
                root.findViewById(R.id.main_col)
            if (collapsingToolbarLayout != null) {
                missingId = R.id.packDetailsRecyclerview
                val stickers: RecyclerView? = root.findViewById(R.id.packDetailsRecyclerview)
                if (stickers != null) {
                    missingId = R.id.packsDetailsProgressBar
                    val progress: ProgressBar? = root.findViewById(R.id.packsDetailsProgressBar)
                    if (progress != null) {
                        missingId = R.id.trendingToolbar
                        val appBarMain: Toolbar? = root.findViewById(R.id.trendingToolbar)
                        if (appBarMain != null) {
                            missingId = R.id.tryAgain
                            val tryAgain: MaterialButton? = root.findViewById(R.id.tryAgain)
                            if (tryAgain != null) {
                                missingId = R.id.tryAgainPanel
                                val tryAgainPanel: LinearLayout? = root.findViewById(R.id.tryAgainPanel)
                                if (tryAgainPanel != null) {
                                    // The cast requires the layout root to be a CoordinatorLayout,
                                    // and the !! throws if the fragment has no host activity; the
                                    // toolbar becomes the activity's support action bar.
                                    binding = FragmentTextStickersBinding(
                                        root as CoordinatorLayout, stickers, progress,
                                        appBarMain, tryAgain, tryAgainPanel
                                    )
                                    (activity as AppCompatActivity?)!!.setSupportActionBar(appBarMain)

                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; every later use of binding must handle null, which the
        // fetch callback does.
        binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        adapter.setOnItemClickListener(this)
        // A retry reuses the same fetch, so a later success hides the panel again.
        binding!!.tryAgain.setOnClickListener {
            fetchTextStickers()
        }

        if (context != null) {
            // Two columns per row; layoutManager is lateinit and is assigned only here.
            layoutManager = GridLayoutManager(context, 2)
        }

        val navHostFragment =
            findNavController()
        val appBarConfiguration =
            AppBarConfiguration(navHostFragment.graph, null) {
                true
            }

        binding!!.trendingToolbar.setupWithNavController(
            navHostFragment, appBarConfiguration
        )
        binding!!.packDetailsRecyclerview.layoutManager = layoutManager
        // The gap size comes from a dimension resource and is converted to whole pixels for the
        // decoration.
        val itemWidthSpace: Int = resources.getDimensionPixelSize(R.dimen.sticker_item_space)
        val itemDecoration = SpacesItemDecoration(itemWidthSpace)
        binding!!.packDetailsRecyclerview.addItemDecoration(itemDecoration)
        binding!!.packDetailsRecyclerview.adapter = adapter

        // fetchTextStickers does not suspend; it only registers a completion listener and returns,
        // so the coroutine ends at once.
        viewLifecycleOwner.lifecycleScope.launch {
            fetchTextStickers()
        }
    }

    override fun onItemClick(position: Int, viewId: Actions) {
        // -1 is RecyclerView's "no position" value, for example when the clicked item has already
        // left the adapter.
        if (position == -1) return
        when (viewId) {
            Actions.SELECT -> {
                val stickers = adapter.getItem(position)
                // Warm the disk cache before the details screen shows the image
                if (Fresco.hasBeenInitialized()) {
                    Fresco.getImagePipeline()
                        .prefetchToDiskCache(ImageRequest.fromUri(stickers.imageUri), null)
                }
                val textStickerDetailsFragment =
                    TextStickersFragmentDirections.actionTextStickersToTextStickerDetails(
                        args.title, args.pack, stickers
                    )
                findNavController()
                    .navigate(textStickerDetailsFragment)
            }
            // Opens the same details destination as SELECT, but without prefetching the image.
            Actions.ADD_ITEM -> {
                val pack = adapter.getItem(position)
                val textStickerDetailsFragment =
                    TextStickersFragmentDirections.actionTextStickersToTextStickerDetails(
                        args.title, args.pack, pack
                    )
                findNavController()
                    .navigate(textStickerDetailsFragment)
            }
            else -> {
            }
        }
    }


    /**
     * Resolved on first access; requireContext throws if the fragment is not attached at that
     * moment.
     */
    private val db by lazy { StickersAppDatabase.getInstance(requireContext()) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets this fragment add items to the activity's options menu.
        setHasOptionsMenu(true)
    }

    /**
     * Each call queries the whole collection in ascending createDate order. The progress bar is
     * hidden on both success and failure and is not shown again for a retry.
     */
    fun fetchTextStickers() {
        val textStickersRef =
            FirebaseFirestore.getInstance().collection("TextStickers").orderBy("createDate")
        val task: Task<QuerySnapshot> = textStickersRef.get()
        // The list is created anew for each call, so repeated retries never append to a previous
        // result.
        val cacheList: MutableList<TextSticker> = ArrayList()
        task.addOnCompleteListener(
            OnCompleteListener<QuerySnapshot> { task ->
                val currentBinding = binding ?: return@OnCompleteListener
                currentBinding.packsDetailsProgressBar.isVisible = false
                if (task.isSuccessful) {
                    // A null result leaves the list empty, so the adapter receives an empty list
                    // rather than an error.
                    task.result?.forEach { document ->
                        cacheList.add(document.toObject(TextSticker::class.java))
                    }
                    adapter.setTextStickerList(cacheList)
                    currentBinding.tryAgainPanel.isVisible = false
                } else {
                    currentBinding.tryAgainPanel.isVisible = true
                }
            }
        )
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
