/*
 * Shows a grid of trending stickers. A Firestore query fetches up to 100 of the newest stickers
 * feed documents, and parseSticker turns each document into a Sticker. The adapter is also fed
 * from an activity-scoped view model flow and a Room category flow. The view binding is built by
 * hand in onCreateView, and the init coroutine only touches it after STARTED, which comes after
 * view creation. onViewCreated wires the grid, toolbar and collectors, and onItemClick either
 * opens the details screen or toggles a favorite, saves it and refreshes the feed.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import stickers.emojis.databinding.FragmentTrendingBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FirebaseFirestore

import app.listeners.ActionTrendingToStickerDetails
import app.listeners.ClickHandler
import app.listeners.FragmentObserver2
import app.listeners.TrendingFragmentFailureListener
import app.listeners.TrendingResultCompleteListener
import app.listeners.TrendingSpanSizeLookup

import java.util.Date

import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import listeners.ItemClickListener

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.DocumentSnapshot as q_2

import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerViewModel
import stickers.emojis.data.StickersAdapter
import stickers.emojis.data.SpacesItemDecoration
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions

import stickers.emojis.util2.HomeTab

import viewmodels.FavoriteHelper

/**
 * Acts as its own ItemClickListener, so taps in the adapter come back to onItemClick with the
 * adapter position and the action.
 */
class TrendingFragment : Fragment(), ItemClickListener {
    companion object {
        const val DEFAULT_CODE = 0
        const val defaultValue = 0

        // Builds a Sticker from a document of the stickers feed
        @JvmStatic
        fun parseSticker(document: q_2): Sticker {
            val idPath = "id"
            val data = document.data
            // data is null when the document does not exist; then idValue is null and the string
            // template yields "null.webp".
            val idValue = data?.get(idPath)
            val packFilename =
                "$idValue.webp"
            // pack_name, pack and surl are required: a missing field gives null, the cast to
            // String throws, and the whole document fails to parse.
            val namePack = document.get("pack_name", String::class.java) as String
            val stickerName = document.get("pack", String::class.java) as String
            val sticker = Sticker(defaultValue, packFilename, namePack, stickerName, "",
                0, 0, false, Date(), false, ArrayList())
            // isAnimated is optional: when it is missing, the null cast to Boolean throws, the
            // exception is printed, and the sticker keeps the animated value from the constructor.
            try {
                val isActive = document.get("isAnimated", Boolean::class.javaObjectType) as Boolean
                sticker.setAnimated(isActive)
            }catch(e: Exception) {
                e.printStackTrace()
            }

            if(document.contains("create_date")) {
                // contains is checked first because getDate returns null for an absent field, and
                // the cast to Date would then throw.
                val createdAt = document.getDate("create_date") as Date
                sticker.setLastUpdateDate(createdAt)
            }
            if(document.contains("emojis")) {
                val emojisPath = "emojis"
                val emojis = (data?.get(emojisPath)?.let {
                    it
                } as List<*>?)!!
                // keeps at most three emojis
                for(i in emojis) {
                    sticker.addEmoji(i as String)
                    // The size check runs after each add, so a document with five emojis adds the
                    // first three and then breaks; every element must be a String or the cast
                    // throws.
                    if(sticker.getEmojis().size >= 3) break
                }
            }
            if(document.contains("downloads")) {
                // A field that is present but null falls back to 0.
                val downloads = document.getLong("downloads") ?: 0L
                sticker.setDownloads(downloads)
            }
            if(document.contains("sort_id")) {
                // toInt keeps only the low 32 bits, so sort_id values beyond the Int range wrap.
                val showOrder = (document.getLong("sort_id") ?: 0L).toInt()
                sticker.setShowOrder(showOrder)
            }
            val stickerUrl = document.get("surl", String::class.java) as String
            sticker.setFileUri(stickerUrl)
            return sticker
        }

        @JvmStatic
        fun loadStickersFeed(f: TrendingFragment, list: List<Sticker>) {
            // Fetches the 100 newest documents by create_date, newest first. The completion
            // listener gets this fragment and the given list, and as a Task completion listener it
            // also runs after a failure.
            FirebaseFirestore.getInstance()
                .collection("StickersFeed_v2")
                .orderBy("create_date", Query.Direction.DESCENDING)
                .limit(100).get()
                .addOnFailureListener(TrendingFragmentFailureListener(f))
                .addOnCompleteListener(TrendingResultCompleteListener(f,list))
        }

    }
    /**
     * Lazy because requireContext only works once the fragment is attached; the first access is in
     * the init coroutine after start.
     */
    val database: StickersAppDatabase by lazy {
        StickersAppDatabase.getDatabase(requireContext())
    }
    @JvmField
    var binding: FragmentTrendingBinding? = null
    @JvmField
    val adapter = StickersAdapter(this)
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Both view models are scoped to the activity, so their state is shared with the activity's
     * other fragments and survives this fragment's view being recreated.
     */
    private val feedViewModel: FavoriteHelper by activityViewModels()
    private val stickerViewModel: StickerViewModel by activityViewModels()

    init {
        // launchWhenStarted suspends until STARTED, which follows onCreateView, so binding is set
        // when the loading state is shown; the Room sticker list is then handed to
        // loadStickersFeed.
        lifecycleScope.launchWhenStarted {
            (binding!!.packsDetailsProgressBar as ProgressBar).visibility = View.VISIBLE
            (binding!!.packDetailsRecyclerview as RecyclerView).visibility = View.INVISIBLE
            val dao = database.stickerDao()!!
            loadStickersFeed(this@TrendingFragment, dao.getAllStickers())
        }
    }
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        // Opts in to options menu callbacks for the toolbar that onCreateView makes the support
        // action bar.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, b: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_trending, container, false)
        // id reported when a required view is missing from the layout
        var missingId = R.id.main_app_bar
        // Each lookup that succeeds moves missingId on to the next view, so on failure it names
        // the first missing view. For example, with main_app_bar and main_col present but no
        // packDetailsRecyclerview, the exception reports packDetailsRecyclerview.
        val appBar = ViewBindings.findChildViewById<View>(view, R.id.main_app_bar) as AppBarLayout?
        if (appBar != null) {
            missingId = R.id.main_col
            val collapsingToolbar = ViewBindings.findChildViewById<View>(view, R.id.main_col) as CollapsingToolbarLayout?
            if (collapsingToolbar != null) {
                missingId = R.id.packDetailsRecyclerview
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.packDetailsRecyclerview) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.packsDetailsProgressBar
                    val progressBar = ViewBindings.findChildViewById<View>(view, R.id.packsDetailsProgressBar) as ProgressBar?
                    if (progressBar != null) {
                        missingId = R.id.trendingToolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.trendingToolbar) as Toolbar?
                        if (toolbar != null) {
                            missingId = R.id.tryAgain
                            val tryAgain = ViewBindings.findChildViewById<View>(view, R.id.tryAgain) as MaterialButton?
                            if (tryAgain != null) {
                                missingId = R.id.tryAgainPanel
                                val tryAgainPanel = ViewBindings.findChildViewById<View>(view, R.id.tryAgainPanel) as LinearLayout?
                                if (tryAgainPanel != null) {
                                    binding = FragmentTrendingBinding(view as CoordinatorLayout, appBar, collapsingToolbar,
                                        recyclerView, progressBar, toolbar, tryAgain, tryAgainPanel)
                                    (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
                                    return binding!!.root as CoordinatorLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached when any required view is missing; getResourceName gives the full resource name
        // for the message.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held; any later binding!! use
        // throws.
        binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener(this)
        adapter.setListType(HomeTab.TREND)
        // Observes the activity-scoped selectedItem only while this view lives.
        stickerViewModel.selectedItem.observe(
            viewLifecycleOwner,
            FragmentObserver2(1, this)
        )
        (binding!!.tryAgain as MaterialButton).setOnClickListener(ClickHandler(6, this))
        if(context != null) {
            // Uses three columns, and TrendingSpanSizeLookup decides how many columns each item
            // spans. layoutManager is lateinit and is assigned only here, when context is present.
            layoutManager = GridLayoutManager(requireContext(), 3)
            layoutManager.spanSizeLookup = TrendingSpanSizeLookup(this)
        }
        val navController = findNavController()
        // An AppBarConfiguration built from the graph treats the graph's start destination as top
        // level, so the toolbar shows Up on other destinations.
        val appBarConfig = AppBarConfiguration(navController.graph)
        val toolbar = binding!!.trendingToolbar as Toolbar
        toolbar.setupWithNavController(navController, appBarConfig)
        (binding!!.packDetailsRecyclerview as RecyclerView).setLayoutManager(layoutManager)
        (binding!!.packDetailsRecyclerview as RecyclerView).addItemDecoration(SpacesItemDecoration(
            resources.getDimensionPixelSize(R.dimen.sticker_item_space)
        ))
        (binding!!.packDetailsRecyclerview as RecyclerView).adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons handling of an older list when a newer one arrives;
            // collection is tied to the view lifecycle.
            feedViewModel.getStickers().collectLatest {
                adapter.submitList(it)
            }
        }
        // Collected on the IO dispatcher in the fragment's own scope rather than the view's; each
        // category-with-stickers emission goes to adapter.addList.
        lifecycleScope.launch(Dispatchers.IO) {
            database.stickerDao()!!.getCategoryWithStickers().collectLatest {
                adapter.addList(it)
            }
        }
    }

    override fun onItemClick(pos: Int, action: Actions) {
        // NO_POSITION means the holder no longer maps to an item; only Sticker items are acted on
        // below.
        if(pos == RecyclerView.NO_POSITION)
            return
        val sticker = adapter.getItem(pos)
        if(sticker is Sticker) {
            when(action) {
                Actions.SELECT -> {
                    // The sticker is looked up again by position inside the coroutine and passed
                    // with a null second argument to the details navigation action.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        val s = adapter.getItem(pos) as Sticker
                        val directions = ActionTrendingToStickerDetails(s, null)
                        findNavController().navigate(directions)
                    }
                }
                Actions.FAV -> {
                    val coroutineScope = viewLifecycleOwner.lifecycleScope
                    coroutineScope.launch {
                        val sticker2 =
                            adapter.getItem(pos) as Sticker
                        // Flips the flag on the adapter's own Sticker object and saves it through
                        // the HomeActivity packDao. It then notifies with the sticker as payload
                        // so only that row rebinds, and refreshes the feed view model.
                        sticker2.isFavorite = !sticker2.isFavorite()
                        (requireActivity() as HomeActivity).packDao.update(sticker2)
                        adapter.notifyItemChanged(
                            pos,
                            sticker2
                        )
                        feedViewModel.refresh()
                        if(sticker2.isFavorite()) {
                            val activity = activity as HomeActivity
                        }
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Hides the spinner and the grid and shows the retry panel, whose tryAgain button was wired in
     * onViewCreated; binding must be non-null.
     */
    fun showErrorState() {
        (binding!!.packsDetailsProgressBar as ProgressBar).visibility = View.INVISIBLE
        (binding!!.packDetailsRecyclerview as RecyclerView).visibility = View.INVISIBLE
        (binding!!.tryAgainPanel as LinearLayout).visibility = View.VISIBLE
    }
}
