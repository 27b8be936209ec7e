/*
 * Builds the home screen: a collapsing toolbar, two cards that open the favourites and free
 * destinations, and a list of sticker packs fed by CatsViewModel. onCreateView checks the required
 * views, wraps them in a HomeBinding and installs the toolbar as the action bar. onViewCreated
 * then wires the adapter, click handlers and LiveData observers, which switch between the list and
 * the spinner. Pack rows report taps through onItemClick, which opens the detail, share or
 * add-to-WhatsApp screen, or toggles the pack's favourite flag in the database. The binding is
 * shared by all these methods and is valid only from onCreateView until onDestroyView clears it.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.HomeBinding
import app.listeners.HomeCountObserver
import app.viewholders.StickerSpacingDecoration
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.PacksViewModel
import stickers.emojis.data.PacksViewModelFactory
import stickers.emojis.data.RecyclerItem
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickersViewModel
import stickers.emojis.data.StickersViewModelFactory
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import stickers.emojis.util2.HomeTab
import stickers.emojis.util2.ToastUtils
import viewmodels.CatsViewModel
import viewmodels.CatsViewModelFactory
import viewmodels.Status

/**
 * Acts as its own adapter's click listener, so every pack row action comes back to onItemClick.
 */
class HomeFragment : Fragment(), ItemClickListener {


    /**
     * Non-null only between onCreateView and onDestroyView; other methods read it with !! and
     * would throw outside that window, including from an observer that fires after the view is
     * gone.
     */
    @JvmField
    var binding: HomeBinding? = null

    /** The favourite packs count HomeCountObserver saw last, and how many counts it has seen. */
    @JvmField
    var lastObservedValue = 0
    @JvmField
    var observedCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext()
        // Without this call onCreateOptionsMenu is never invoked, so the help, settings and update
        // items would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required view is looked up in turn, and id is updated before each lookup, so when a
        // lookup fails, id still names the view that was missing. For example, if fav_section is
        // absent, the chain stops there and the exception names fav_section.
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        var id: Int = R.id.adss
        val adss = ViewBindings.findChildViewById<LinearLayout>(root, R.id.adss)
        if (adss != null) {
            id = R.id.catsProgressBar
            val catsProgressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.catsProgressBar)
            if (catsProgressBar != null) {
                id = R.id.catsRecyclerView
                val catsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.catsRecyclerView)
                if (catsRecyclerView != null) {
                    id = R.id.favBtnText
                    val favBtnText = ViewBindings.findChildViewById<TextView>(root, R.id.favBtnText)
                    if (favBtnText != null) {
                        id = R.id.fav_new_icon
                        val favNewIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.fav_new_icon)
                        if (favNewIcon != null) {
                            id = R.id.fav_section
                            val favSection = ViewBindings.findChildViewById<CardView>(root, R.id.fav_section)
                            if (favSection != null) {
                                id = R.id.homeToolbar
                                val homeToolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.homeToolbar)
                                if (homeToolbar != null) {
                                    id = R.id.main_app_bar
                                    val mainAppBar = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.main_app_bar)
                                    if (mainAppBar != null) {
                                        id = R.id.main_col
                                        val mainCol = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, R.id.main_col)
                                        if (mainCol != null) {
                                            id = R.id.starts_section
                                            val startsSection = ViewBindings.findChildViewById<CardView>(root, R.id.starts_section)
                                            if (startsSection != null) {
                                                // The layout root must be a CoordinatorLayout, or
                                                // this cast throws ClassCastException.
                                                val coordinator = root as CoordinatorLayout
                                                binding = HomeBinding(
                                                    coordinator,
                                                    adss,
                                                    catsProgressBar,
                                                    catsRecyclerView,
                                                    favNewIcon,
                                                    favSection,
                                                    homeToolbar,
                                                    mainAppBar,
                                                    mainCol,
                                                    startsSection
                                                )


                                                val toolbar: Toolbar =
                                                    binding!!.homeToolbar
                                                toolbar.title = getString(R.string.app_name)
                                                (activity as AppCompatActivity?)!!.setSupportActionBar(
                                                    toolbar
                                                )
                                                return coordinator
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
        // Reached only when one of the lookups above returned null.
        val missingId: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    /**
     * Observers registered on viewLifecycleOwner are removed here explicitly, so the hasObservers
     * checks in onViewCreated let a recreated view register fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        // Clear LiveData observers
        homeViewModel.catsLiveData.removeObservers(viewLifecycleOwner)
        homeViewModel.statusLiveData.removeObservers(viewLifecycleOwner)
    }
    /**
     * The factory runs lazily on first access, so the host activity must be a HomeActivity by
     * then, or the cast throws.
     */
    private val homeViewModel: CatsViewModel by viewModels {
        CatsViewModelFactory((requireActivity() as HomeActivity).packDao)
    }
     /**
      * Built on first use and shared by both view model factories and the favourite toggle in
      * onItemClick.
      */
     val database :StickersAppDatabase by lazy { StickersAppDatabase.getInstance(requireContext()) }
    private val stickersViewModel: StickersViewModel by viewModels {
        StickersViewModelFactory(database.stickerDao()!!,"0")
    }
    private val packsViewModel: PacksViewModel by viewModels {
        PacksViewModelFactory(database.stickerDao()!!)
    }
    private var lastPosition = 0
    private var firstPosition = 0
    private var visibleCount = 0
    private var totalCount = 0
    @JvmField
    val packsAdapter: PacksAdapter = PacksAdapter(this)
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Returns true for every item, matched or not, so no selection is passed on to the activity or
     * other fragments.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cat_help -> {
                // Shows a one-off overlay that highlights the favourites card and is dismissed by
                // a touch anywhere on screen.
                GuideView.Builder(requireContext())
                    .setTitle("Guide Title Text")
                    .setContentText("Guide Description Text\n .....Guide Description Text\n .....Guide Description Text .....")
                    .setGravity(Gravity.auto)
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(binding!!.favSection)
                    .setContentTextSize(12)
                    .setTitleTextSize(14)
                    .build()
                    .show()
            }
            R.id.settingsItem -> findNavController()
                .navigate(R.id.action_global_settingsFragment, null, null)
            R.id.update_packs -> {
                // The toast is shown before the coroutine starts, whether or not the update does
                // any work.
                context?.let { ToastUtils.showToast(it, R.string.start_update) }
                viewLifecycleOwner.lifecycleScope.launch { selectedFavoriteStickersPack() }
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
    }

    /**
     * Order matters: the layout manager and adapter are attached and the spinner shown before the
     * observers start, so the first data or status event has a list to fill and a state to
     * replace.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(packsAdapter) {
            setListType(HomeTab.NEW)
            setOnItemClickListener(this@HomeFragment)
            setListType(HomeTab.CAT)
        }

        if (context != null) {
            layoutManager = LinearLayoutManager(context)
        }
        binding!!.catsRecyclerView.setLayoutManager(layoutManager)

        val spacingDecoration:StickerSpacingDecoration = StickerSpacingDecoration(
            resources.getDimensionPixelSize(R.dimen.item_spacing_top),
            resources.getDimensionPixelSize(R.dimen.item_spacing_right),
            resources.getDimensionPixelSize(R.dimen.item_spacing_left)
        )
        binding!!.catsRecyclerView.addItemDecoration(
            spacingDecoration
        )
        findNavController()
        binding!!.favSection.setOnClickListener {
            findNavController().navigate(R.id.favoritesFragment, null, null)
        }
        binding!!.startsSection.setOnClickListener {
            findNavController().navigate(R.id.freeFragment, null, null)
        }

        binding!!.catsRecyclerView.setAdapter(packsAdapter)
        binding!!.catsProgressBar.setVisibility(View.VISIBLE)
        viewLifecycleOwner.lifecycleScope.launch { fetchRandomStickersAndPacks() }
        // SUCCESS shows the list; any other status, including null, hides it and shows the
        // spinner. The observer in fetchRandomStickersAndPacks writes the same two views, so
        // whichever fires last decides what is visible.
        if (!homeViewModel.statusLiveData.hasObservers()) {
            homeViewModel.statusLiveData.observe(
                viewLifecycleOwner
            ) { status: Status? ->
                when (status == Status.SUCCESS) {
                    true -> {
                        binding!!.catsRecyclerView.setVisibility(View.VISIBLE)
                        binding!!.catsProgressBar.setVisibility(View.GONE)

                    }
                    false -> {
                        binding!!.catsRecyclerView.setVisibility(View.GONE)
                        binding!!.catsProgressBar.setVisibility(View.VISIBLE)

                    }
                }
            }
        }
        // A new HomeCountObserver is built for each emitted count, with this fragment passed in.
        if (!packsViewModel.favPacksCount.hasObservers()) packsViewModel.favPacksCount.observe(
            viewLifecycleOwner
        ) { packsCount: Int ->
            Log.wtf("PACK_COUNT", "$packsCount")
            HomeCountObserver(this).onChanged(packsCount)
        }
        // Each change in the favourite sticker count is passed to PacksViewModel, which links the
        // two view models, and also triggers the recent-stickers cleanup.
        if (!stickersViewModel.favStickersCount.hasObservers()) {
            stickersViewModel.favStickersCount.observe(
                viewLifecycleOwner
            ) {
                packsViewModel.setPacksFavCount(it)
                stickersViewModel.deleteOldRecentStickersLessThanLimit()
            }
        }

    }


    /**
     * Ignores clicks with no adapter position and clicks on rows that are not StickerPack items,
     * so every branch below can cast to StickerPack.
     */
    override fun onItemClick(position: Int, actions: Actions) {

        if (position != RecyclerView.NO_POSITION ) {
            if ((packsAdapter.getItem(position) is StickerPack)) {
                when (actions) {
                    // The item is passed to the detail screen under the "pack" key; navigation
                    // errors are caught and printed so a tap cannot crash the screen.
                    Actions.SELECT -> try {
                        val item: RecyclerItem = packsAdapter.getItem(position)
                        findNavController().navigate(
                            R.id.action_global_packDetailsFragment,
                            bundleOf("pack" to item),
                            null
                        )


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    Actions.SHARE -> {
                        val pack = packsAdapter.getItem(position) as StickerPack
                        findNavController()
                            .navigate(
                                R.id.action_global_packShareFragment,
                                bundleOf("pack" to pack),
                                null
                            )
                    }

                    // Example: a pack with isFavorite false is written as true in the database,
                    // then flipped in memory and its row rebound with the pack as payload. The
                    // in-memory flag changes only after the database call returns.
                    Actions.FAV -> try {
                        val pack = packsAdapter.getItem(position) as StickerPack
                        // Toggles the pack's favourite flag in the database, then refreshes its row
                        viewLifecycleOwner.lifecycleScope.launch {
                            database.stickerDao()!!.setPackFavorite(!pack.isFavorite, pack.identifier)
                            pack.isFavorite = !pack.isFavorite
                            packsAdapter.notifyItemChanged(position, pack)
                        }


                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // Same navigation pattern as SHARE, passing the pack under the "pack" key to
                    // the add-to-WhatsApp screen.
                    Actions.ADD_TO_WHATS -> {
                        val pack = packsAdapter.getItem(position) as StickerPack
                        findNavController()
                            .navigate(
                                R.id.action_global_addToWhatsAppFragment,
                                bundleOf("pack" to pack),
                                null
                            )
                    }
                    else ->  {}
                }
            }
        }


    }




    /**
     * Only registers an observer on catsLiveData; each call adds one more, and onDestroyView
     * removes them. Items that are not StickerPack instances are filtered out before any list is
     * shown.
     */
    private suspend fun fetchRandomStickersAndPacks() {
        homeViewModel.catsLiveData.observe(
            viewLifecycleOwner
        ) { items ->
            val filteredPacks: MutableList<RecyclerItem> = items.filter { it is StickerPack }.toMutableList()

            // The list is shown only with more than five packs, and setMaxSize(4) is applied
            // before submitting; six packs give setMaxSize(4) plus a six-item list. An empty
            // result keeps the spinner, and one to five packs are shown without setMaxSize.
            if(filteredPacks.size>5) {
                binding!!.catsRecyclerView.setVisibility(View.VISIBLE)
                binding!!.catsProgressBar.setVisibility(View.GONE)
                packsAdapter.setMaxSize(4)
                packsAdapter.submitList(filteredPacks)
            }
            else if(filteredPacks.isEmpty()){
                binding!!.catsRecyclerView.setVisibility(View.GONE)
                binding!!.catsProgressBar.setVisibility(View.VISIBLE)
            }
            else {
                binding!!.catsRecyclerView.setVisibility(View.VISIBLE)
                binding!!.catsProgressBar.setVisibility(View.GONE)
                packsAdapter.submitList(filteredPacks)
            }
        }
    }

    // Runs when the user asks to update the packs
    private fun selectedFavoriteStickersPack() {
    }

    companion object {
        /**
         * A constant value of zero exposed through the companion object.
         */
        const val REQUEST_NONE = 0
    }
}
