/*
 * Shows stickers filtered by emotion: emotion records observed from the sticker database become
 * checkable chips, and checking one runs searchStickers with that chip's id so the results fill a
 * three-column grid backed by StickersAdapter. EmotionsLoader is started in onViewCreated, and
 * each database observer copies every emitted list into the activity-scoped EmotionsViewModel,
 * which other fragments of the same activity also read. Grid taps come back through onItemClick,
 * which either navigates with a StickerPassEvent or flips the sticker's favorite flag through the
 * activity's packDao. binding is set in onCreateView and cleared in onDestroyView, so any view
 * work must happen between those two calls.
 */
package stickers.emojis.frg

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import databinding.SearchByEmotionsBinding
import app.listeners.EmotionsLoader
import app.listeners.MultiClickListener
import app.listeners.searchStickers
import com.google.android.material.chip.Chip
import app.listeners.SearchSpanSizeLookup3
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPass
import stickers.emojis.data.StickersAdapter
import stickers.emojis.data.StickersItemDecoration
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import viewmodels.EmotionsViewModel
import viewmodels.FavoriteViewModel
import directions.StickerPassEvent
import listeners.ItemClickListener
import stickers.emojis.util2.HomeTab

class SearchByEmotionsFragment : Fragment(), ItemClickListener {

    /**
     * Built on first access from requireContext(), so it must not be read before the fragment is
     * attached.
     */
    val database by lazy {
        requireContext().let {
            StickersAppDatabase.getInstance(
                it
            )
        }
    }
    /**
     * Obtained through activityViewModels, so the emotions list is shared with the host activity
     * and outlives this fragment's view.
     */
    private val emotionsViewModel: EmotionsViewModel by activityViewModels()
    val favoriteViewModel: FavoriteViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; code that may run outside that window
     * uses ?. instead of !!.
     */
    @JvmField
    var binding: SearchByEmotionsBinding? = null
    /**
     * Constructed with this fragment as its argument; item taps are also routed here through
     * setOnItemClickListener in onViewCreated.
     */
    @JvmField
    val adapter: StickersAdapter = StickersAdapter(this)
    private lateinit var stickersLayoutManager: GridLayoutManager
    private var savedPosition = 0
    /**
     * Being lateinit, it is removed from the window's decor view in onDestroy only if it was
     * assigned, which the isInitialized check guards.
     */
    private lateinit var mGuideView: GuideView

    init {
        // Show the loading state once the fragment is created
        lifecycleScope.launchWhenStarted {
            // Runs once the fragment reaches STARTED, which is after onCreateView, so binding is
            // set here; the spinner is shown, then hidden by the inner launch on the view's scope.
            val progressBar = binding!!.itemsProgressBar
            progressBar.visibility = View.VISIBLE
            binding!!.tryAgainPanel.visibility = View.INVISIBLE
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.itemsProgressBar?.visibility = View.GONE
            }
        }
        // Keep the shared emotions list in sync with the database
        lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycleScope.launch {
                // Each emission replaces the shared list wholesale with clear then addAll and
                // publishes Success carrying the same list; collectLatest drops an unfinished
                // update when a newer list arrives.
                database.stickerDao()?.observeAllCollections()?.collectLatest { emos ->
                    val viewModel = emotionsViewModel
                    viewModel.emotions.clear()
                    viewModel.emotions.addAll(emos)
                    viewModel.emotionsState.value = EmotionsViewModel.EmotionsState.Success(emos)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the two menu callbacks below are not invoked; they add no items and
        // handle none.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_stickers_by_emotion, container, false)
        var binding = SearchByEmotionsBinding.bind(root)
        this.binding = binding
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.itemsToolbar)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::mGuideView.isInitialized) {
            val decorView = (context as Activity?)!!.window.decorView as ViewGroup
            decorView.removeView(mGuideView)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        val collapsingToolbarLayout = binding!!.itemsToolbar
        val args =
            HomeTab.EMOTIONS

        // Tells the adapter it holds the EMOTIONS tab's list before any items arrive.
        adapter.setListType(args)
        adapter.setOnItemClickListener(this)


        context?.apply {
            // Three spans per row, and SearchSpanSizeLookup3 decides how many of them each
            // position takes.
            stickersLayoutManager =
                GridLayoutManager(this@SearchByEmotionsFragment.requireContext(), 3).apply {
                    spanSizeLookup = SearchSpanSizeLookup3(this@SearchByEmotionsFragment)
                }
        }
        val itemDecoration =
            StickersItemDecoration(resources.getDimensionPixelSize(R.dimen.item_spacing_top))
        binding!!.itemsRecyclerview.addItemDecoration(itemDecoration)
        binding!!.itemsRecyclerview.layoutManager = stickersLayoutManager
        binding!!.itemsRecyclerview.adapter = adapter
        binding!!.tryAgain.setOnClickListener(MultiClickListener(this, 4))
        // An AppBarConfiguration built from the whole graph treats the graph's start destination
        // as top level, so the toolbar shows an up button on every other destination.
        collapsingToolbarLayout.setupWithNavController(navController, appBarConfiguration)


        // Only the first checked id is used, and the query passed is empty; when every chip is
        // unchecked the list is empty and no search runs, so the previous results stay.
        binding!!.itemsCh.setOnCheckedStateChangeListener { chipGroup, checkedIdList ->
            // A chip's id is its emotion's Id: the stickers of the checked emotion are looked up
            checkedIdList.firstOrNull()?.let { emotionId ->
                viewLifecycleOwner.lifecycleScope.launch { searchStickers(this@SearchByEmotionsFragment, emotionId, "") }
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Chips are rebuilt from scratch on every emission: removeAllViews first keeps a
            // changed list from duplicating chips, and each chip's view id is the emotion's Id,
            // which the listener above hands to searchStickers.
            database.stickerDao()?.observeAllCollections()?.collectLatest {
                    emotionsViewModel.emotions.clear()
                    emotionsViewModel.emotions.addAll(it)
                    // one chip for each stored emotion
                    binding?.itemsCh?.removeAllViews()
                    for (emotion in it) binding?.itemsCh?.addView(Chip(requireContext()).apply { id = emotion.Id; text = emotion.Title; isCheckable = true })
            }
        }
        // The backend's emotions are stored (observed above)
        viewLifecycleOwner.lifecycleScope.launch { EmotionsLoader(this@SearchByEmotionsFragment).loadEmotions() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {}
        }
        // Returning false leaves every menu item to other handlers.
        return false
    }


    override fun onItemClick(position: Int, action: Actions) {
        // -1 marks no valid position; returning early keeps getItem from being called with it.
        if (position == -1) return
        when (action) {
            Actions.ITEM_CLICK -> {
                try {
                    val sticker =
                        (adapter.getItem(position) as Sticker)

                    // The detail screen gets the tapped sticker plus a one-element array of its
                    // fileName and packId; a failed cast or navigation is printed and the tap is
                    // ignored.
                    val stickers = arrayOf(StickerPass(sticker.fileName, sticker.packId))
                    val navDirections = StickerPassEvent(sticker, stickers)
                    findNavController().navigate(navDirections)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Actions.FAV_CLICK -> {
                //fav list
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    val sticker = (adapter.getItem(position)) as Sticker
                    // The flag is flipped in memory, then written through the activity's packDao,
                    // and the row is rebound with the sticker as its change payload; for example,
                    // a sticker that was not a favorite is stored as a favorite.
                    sticker.isFavorite = !sticker.isFavorite
                    val dao = (requireActivity() as HomeActivity).packDao
                    dao.updatePackFavorite(sticker)
                    adapter.notifyItemChanged(position, sticker)
                    if (sticker.isFavorite) {
                        activity as HomeActivity
                    }
                }

            }


            else -> {}
        }

    }

    companion object {

        const val START_INDEX = 0
    }

}
