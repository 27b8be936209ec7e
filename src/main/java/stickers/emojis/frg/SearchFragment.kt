/*
 * Runs a search screen that lists sticker packs in a vertical RecyclerView under a toolbar and a
 * text field, and reacts to pack clicks by opening detail or share screens, toggling a favorite,
 * or starting the add-to-WhatsApp flow. onCreateView builds the SearchBinding, onViewCreated wires
 * adapters, listeners, layout manager and navigation toolbar onto it, and onDestroyView drops it,
 * so every binding!! access is only valid between those two calls. Adding a pack first runs an
 * availability check on the IO dispatcher; a pack that passes goes to launchWhatsAppAdd, otherwise
 * a download dialog is shown under the "download_tag" tag. onActivityResult reports the outcome to
 * Crashlytics and Firebase Analytics.
 */
package stickers.emojis.frg

import android.view.WindowManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as e0_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import stickers.emojis.util2.HomeTab
import viewmodels.FavoriteHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import results.ResultHandler
import stickers.emojis.databinding.SearchBinding
import app.callbacks.ItemClickListener
import app.listeners.AddPackToWhatsAppAction
import app.listeners.ClickActionListener
import app.listeners.ClickDispatcher
import app.listeners.DownloadPackFragment
import app.listeners.PackDownloadCheckCoroutine
import app.listeners.SearchActionListener
import app.listeners.SearchEditorActionListener
import app.listeners.SearchItemClickListener
import app.listeners.SearchItemClickListener2
import app.listeners.SearchResultCallback
import app.listeners.SearchSpanSizeLookup
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.EmojisTextAdapter
import stickers.emojis.data.EmojisTextAdapter2
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickersAdapter
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import app.viewholders.StickerSpacingDecoration
import utils.BitmapUtils

/**
 * Implements ItemClickListener so packsAdapter, which receives this fragment in onViewCreated, can
 * report a clicked position together with an Actions value to onItemClick.
 */
class SearchFragment : Fragment(), ItemClickListener {

    /**
     * The adapters are created with the fragment and outlive each view, so their lists and
     * listeners survive a view being destroyed and recreated.
     */
    @JvmField
    val packsAdapter: PacksAdapter = PacksAdapter(this)
    @JvmField
    val emojisTextAdapter: EmojisTextAdapter = EmojisTextAdapter()
    @JvmField
    val stickersAdapter: StickersAdapter = StickersAdapter(this)
    @JvmField
    val emojisTextAdapter2: EmojisTextAdapter2 = EmojisTextAdapter2()
    /**
     * Assigned in onViewCreated only while a context is present; onViewCreated then hands it to
     * the RecyclerView, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packsLayoutManager: LinearLayoutManager
    /**
     * Non-null only from a successful onCreateView until onDestroyView, which keeps the destroyed
     * view hierarchy from being held by the fragment.
     */
    @JvmField
    var binding: SearchBinding? = null

    /**
     * Lazy so requireContext runs on first use, which happens inside the favorite-toggle coroutine
     * while the fragment is attached, not at construction when no context exists yet.
     */
    val databaseLazy: Lazy<StickersAppDatabase> =
        lazy { StickersAppDatabase.getInstance(requireContext()) }

    /**
     * Scoped to the host activity, so the same FavoriteHelper instance is shared with other
     * fragments of that activity and onFavoritesChanged reaches them.
     */
    private val viewModelLazy: Lazy<FavoriteHelper> = activityViewModels<FavoriteHelper>()

    /**
     * registerForActivityResult must be called before the fragment is created, so the registration
     * happens in the constructor.
     */
    init {
        val handler: ResultHandler = ResultHandler()
        registerForActivityResult(e0_2(), handler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
    }

    companion object {
        const val DEFAULT_CODE: Int = 0

        init {
            val allowedCodes: List<Byte> = listOf(6, 9, 10, 11, 12, 16, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28)
            val result: ArrayList<Int> = ArrayList(allowedCodes.size)
            for (code in allowedCodes) {
                result.add(code.toInt())
            }
            result.toSet()
        }

        /**
         * Returns false at once when the fragment is detached; otherwise suspends while
         * PackDownloadCheckCoroutine runs on Dispatchers.IO and returns its answer to the caller's
         * coroutine.
         */
        private suspend fun isPackAddable(instance: SearchFragment, pack: StickerPack): Boolean {
            val myContext: Context? = instance.context
            myContext ?: return false
            val result: Boolean = withContext(Dispatchers.IO, PackDownloadCheckCoroutine(myContext, null, pack) as suspend CoroutineScope.() -> Boolean)
            return result
        }

        /**
         * Does nothing when the fragment has no host activity; otherwise it expects that activity
         * to be a HomeActivity, marks the pack as used there, and launches AddPackToWhatsAppAction
         * in the view lifecycle scope, so the action is cancelled if the view is destroyed, and
         * reading viewLifecycleOwner requires a view to exist.
         */
        @JvmStatic
        fun launchWhatsAppAdd(instance: SearchFragment, pack: StickerPack) {
            // The Crashlytics log is wrapped on its own so a failure to log never stops the add
            // flow that follows.
            try {
                FirebaseCrashlytics.getInstance().log("addToWhatsAppContent: launch")
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e: ActivityNotFoundException) {
                    return
                }
            }
            // An ActivityNotFoundException raised while starting the add action ends the call
            // quietly instead of crashing the screen.
            try {
                val hostActivity: FragmentActivity? = instance.activity
                if (hostActivity != null) {
                    val sp: HomeActivity = hostActivity as HomeActivity
                    sp.markPackUsed(pack)
                    val addAction: AddPackToWhatsAppAction = AddPackToWhatsAppAction(hostActivity, instance, pack, null)
                    instance.viewLifecycleOwner.lifecycleScope.launch(block = addAction as suspend CoroutineScope.() -> Unit)
                    return
                }
            } catch (e: ActivityNotFoundException) {
                return
            }
        }
    }

    /**
     * Every result is first logged to Crashlytics; any exception in the handler is caught and
     * printed, so a bad result never crashes the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val logMsg = "addToWhatsAppContent result: $resultCode"
            try {
                FirebaseCrashlytics.getInstance().log(logMsg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val myContext: Context? = context
            if (myContext != null) {
                // The Analytics event is sent only while attached; its item_id joins a fixed
                // prefix and the code, so resultCode -1 becomes "stickers.emojis -1".
                val mine12: FirebaseAnalytics = FirebaseAnalytics.getInstance(myContext)
                val bundle: Bundle = Bundle()
                val itemRes: String = "stickers.emojis $resultCode"
                bundle.putString("item_id", itemRes)
                mine12.logEvent("ADD_TO_WHATSAPP", bundle)
            }
            if (resultCode == 0 && data != null) {
                try {
                    val extras: Bundle? = data.extras
                    if (extras != null) {
                        val allKeys: MutableSet<String> = extras.keySet()
                        for (key in allKeys) {
                            val value: Any? = extras.get(key)
                            val valueString: String = value?.toString() ?: ""
                        }
                    }
                    val statusError: String? = data.getStringExtra("validation_error")
                } catch (e: Exception) {
                }
                return
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Each lookup sets id before testing its view, so when a view is missing id still names that
     * view and the exception message reports it; for example, with search_text absent the chain
     * stops there and getResourceName(R.id.search_text) ends the message. On success the toolbar
     * becomes the support action bar, which requires the host to be an AppCompatActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        var id: Int = R.id.no_packs_text
        val notFound = ViewBindings.findChildViewById<TextView>(view, id)
        if (notFound != null) {
            id = R.id.search_bar_header
            val headerBar = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (headerBar != null) {
                id = R.id.search_bar_layout
                val searchBar = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                if (searchBar != null) {
                    id = R.id.searchProgressBar
                    val progress = ViewBindings.findChildViewById<ProgressBar>(view, id)
                    if (progress != null) {
                        id = R.id.searchRecyclerview
                        val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (list != null) {
                            id = R.id.search_text
                            val textField = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                            if (textField != null) {
                                id = R.id.searchToolbar
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                                if (toolbar != null) {
                                    binding = SearchBinding(
                                        view as ConstraintLayout,
                                        notFound,
                                        searchBar,
                                        progress,
                                        list,
                                        textField,
                                        toolbar
                                    )
                                    val hostActivity = activity as AppCompatActivity?
                                    hostActivity!!.setSupportActionBar(toolbar)
                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Clearing the binding here is what makes later binding!! calls invalid until the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * For show_emojis_item the keyboard is hidden, the query text is cleared and the pack list is
     * emptied; returning false leaves the event unconsumed for any other handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.show_emojis_item) {
            val myContext: Context = requireContext()
            val imm: InputMethodManager = myContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val token = binding!!.searchText.windowToken
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            binding!!.searchText.setText("")
            clearPacks()
        }
        return false
    }

    /**
     * Steps run in a fixed order: listeners and list types go onto the adapters first, then
     * packsLayoutManager is created before the RecyclerView reads it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        val listener = SearchItemClickListener(this)
        stickersAdapter.setOnItemClickListener(listener)
        stickersAdapter.setListType(HomeTab.TREND)
        emojisTextAdapter2.setOnItemClick(SearchActionListener(this))
        val itemClickListener2 = SearchItemClickListener2(this)
        emojisTextAdapter.setOnItemClick(itemClickListener2)
        if (context != null) {
            GridLayoutManager(requireContext(), 3).spanSizeLookup = SearchSpanSizeLookup(this)
        }
        packsAdapter.setOnItemClickListener(this)
        packsAdapter.setListType(HomeTab.CAT)
        if (context != null) {
            packsLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        val myNavController: NavController = findNavController()
        val navGraph: NavGraph = myNavController.graph
        // Only the graph's start destination is top-level, so on this screen the toolbar shows an
        // Up arrow; the fallback lambda returns false and adds no navigate-up handling of its own.
        val topLevelDestinations: HashSet<Int> = HashSet()
        topLevelDestinations.add(navGraph.findStartDestination().id)
        val appBarConfiguration: AppBarConfiguration = AppBarConfiguration(topLevelDestinations, null) { false }
        val toolbar = binding!!.searchToolbar
        toolbar.setupWithNavController(myNavController, appBarConfiguration)
        binding!!.searchRecyclerview.setLayoutManager(packsLayoutManager)
        // The three spacing dimensions are passed to StickerSpacingDecoration in the order top,
        // right, left.
        val topValue = resources.getDimensionPixelSize(R.dimen.item_spacing_top)
        val rightValue = resources.getDimensionPixelSize(R.dimen.item_spacing_right)
        val leftValue = resources.getDimensionPixelSize(R.dimen.item_spacing_left)
        val decoration = StickerSpacingDecoration(topValue, rightValue, leftValue)
        binding!!.searchRecyclerview.addItemDecoration(decoration)
        binding!!.searchRecyclerview.setAdapter(packsAdapter)
        val searchTextView = binding!!.searchText
        val searchLayout = binding!!.searchBarLayout
        searchLayout.setStartIconOnClickListener(ClickDispatcher(this, 0, searchTextView))
        searchTextView.setOnClickListener(ClickActionListener(this, 2))
        searchTextView.setOnEditorActionListener(SearchEditorActionListener(this, searchTextView))
        searchLayout.requestFocus()
        // The request key matches the tag used when DownloadPackFragment is shown from
        // onItemClick, and SearchResultCallback receives what that dialog reports.
        setFragmentResultListener("download_tag", SearchResultCallback(this))
    }

    /**
     * A position of -1, which RecyclerView uses for no position, is ignored, as is any item that
     * is not a StickerPack; actions are chosen by ordinal, and ordinals other than 0, 2, 7 and 10
     * do nothing.
     */
    override fun onItemClick(pos: Int, action: Actions) {
        if (pos == -1) return
        val item = packsAdapter.getItem(pos)
        if (item !is StickerPack) return
        when (action.ordinal) {
            // Ordinal 0 opens the pack details screen with the pack under the "pack" argument;
            // navigation failures are printed rather than thrown.
            0 -> {
                try {
                    val arg0 = packsAdapter.getItem(pos)
                    val bundle = bundleOf("pack" to arg0)
                    findNavController().navigate(R.id.action_global_packDetailsFragment, bundle, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            // Ordinal 2 opens the share screen with the same "pack" argument; unlike the details
            // branch, navigation errors here are not caught.
            2 -> {
                val item = packsAdapter.getItem(pos) as StickerPack
                val bundle = bundleOf("pack" to item)
                findNavController().navigate(R.id.action_global_packShareFragment, bundle, null)
                return
            }
            // Ordinal 10 logs the pack identifier, then in a coroutine either starts the WhatsApp
            // add when isPackAddable is true or shows the download dialog tagged "download_tag".
            10 -> {
                val addPack = packsAdapter.getItem(pos) as StickerPack
                val msg = "ADD_TO_WHATS " + addPack.identifier
                try {
                    FirebaseCrashlytics.getInstance().log(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    if (isPackAddable(this@SearchFragment, addPack)) {
                        launchWhatsAppAdd(this@SearchFragment, addPack)
                    } else {
                        DownloadPackFragment(addPack).show(parentFragmentManager, "download_tag")
                    }
                }
                return
            }
            // Ordinal 7 toggles the favorite: the database gets the negated flag, then the
            // in-memory flag flips, the row is redrawn with the pack as payload and the shared
            // view model is told. For example, a pack with isFavorite false is written as true and
            // then shown as a favorite. The surrounding try covers only launching the coroutine,
            // not the work inside it.
            7 -> {
                try {
                    val item = packsAdapter.getItem(pos) as StickerPack
                    viewLifecycleOwner.lifecycleScope.launch {
                        val dao = databaseLazy.value.stickerPackDao()!!
                        dao.updateFavorite(!item.isFavorite, item.identifier)
                        item.isFavorite = !item.isFavorite
                        packsAdapter.notifyItemChanged(pos, item)
                        viewModelLazy.value.onFavoritesChanged()
                        if (item.isFavorite) {
                            val homeActivity: HomeActivity = activity as HomeActivity
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
    }

    /**
     * When the emoji list already holds items it is replaced by an empty list and the progress bar
     * is shown; an empty list leaves both the adapter and the progress bar as they are.
     */
    fun clearEmojiResults() {
        val iterator = emojisTextAdapter
        val currentList = iterator.currentList
        if (!currentList.isEmpty()) {
            // submitList reports the removal of every row that was shown.
            iterator.submitList(emptyList())
            binding!!.searchProgressBar.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Same rule for the pack list; the options menu calls this after clearing the query text.
     */
    fun clearPacks() {
        val iterator = packsAdapter
        val currentList = iterator.currentList
        if (!currentList.isEmpty()) {
            // submitList reports the removal of every row that was shown.
            iterator.submitList(emptyList())
            binding!!.searchProgressBar.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shows R.string.error_downloading_pack in a dialog made to look like a toast and dismisses it
     * on a timer.
     */
    fun showDownloadErrorToast(code: Int, durationMs: Long) {
        val myContext: Context = requireContext()
        val builderFactory: Int = 0
        val dialogBuilder = MaterialAlertDialogBuilder(myContext, builderFactory)
        val dialog = dialogBuilder.create()
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.toast_shape5)
        }
        // The custom background together with the cleared dim flag keeps the screen behind the
        // dialog undimmed.
        val window2 = dialog.window
        if (window2 != null) {
            window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val width: Int = BitmapUtils.getScreenWidth() / 3
        val layoutInflater: LayoutInflater = layoutInflater
        val layoutResId = R.layout.toast_dialog
        // Inflated without a parent, so the dialog's view is the toast_dialog layout with its t2
        // text set before show.
        val rootView = layoutInflater.inflate(layoutResId, null)
        val tv = rootView.findViewById<TextView>(R.id.t2)
        tv.setText(R.string.error_downloading_pack)
        dialog.setView(rootView)
        dialog.setCancelable(true)
        dialog.show()
        // The timer runs for 3500 ms with 1000 ms ticks that do nothing; at the end the dialog is
        // dismissed only while the fragment still has a binding, and since it is cancelable the
        // user may close it sooner.
        val timer: CountDownTimer = object : CountDownTimer(3500, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                try {
                    val bindingRef = binding
                    if (bindingRef != null) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        }
        timer.start()
        return
    }
}
