/*
 * Shows the home grid of sticker categories and sends taps and toolbar menu actions to other
 * navigation destinations. onCreateView checks that every expected child view is present and
 * builds a CatsBinding. onViewCreated then wires the grid, buttons and LiveData observers to that
 * binding, and onDestroyView clears it, so binding is non-null only between those two callbacks.
 * Category data flows from viewModel.packs into catsAdapter, and a tap comes back through
 * onItemClick, which looks up the same list by position. Meanwhile an emoji model is parsed from a
 * raw JSON resource off the main thread, and usage counters plus a preference flag decide whether
 * the activity's usage hook runs or a share invitation dialog appears.
 */
package stickers.emojis.frg

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import alerts.DialogBuilder
import bindings.CatsBinding
import stickers.emojis.util2.HomeTab
import common.getDataStore
import common.getUsageCount
import common.hasRated
import app.asyncwork.CancelListener
import app.asyncwork.InviteDismissListener
import app.asyncwork.ShareAppListener
import guide.GuideDismissType
import guide.GuideGravity
import helpers.NavigationHelper
import listeners.ItemClickListener
import model.CatsViewModel
import model.CatsViewModelFactory
import app.listeners.ActionCatsToPacksArgs
import app.listeners.CatsItemClickListener
import app.listeners.loadEmojis
import app.listeners.NewStickerPickerArgs
import app.listeners.SettingFragmentArgs
import parser.JsonConverter
import preferences.AppPrefs
import results.StartForResultContract
import shared.SharedViewModel
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.CatsAdapter
import stickers.emojis.data.EmojiModel
import stickers.emojis.data.EmojisTextAdapter
import stickers.emojis.data.PacksViewModel
import stickers.emojis.data.PacksViewModelFactory
import stickers.emojis.data.StickersItemDecoration
import stickers.emojis.data.StickersPreferencesRepository
import stickers.emojis.data.StickersViewModel
import stickers.emojis.data.StickersViewModelFactory
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * Implements ItemClickListener so that catsAdapter, which is given this fragment, can report taps
 * back through onItemClick.
 */
class CatsFragment : Fragment(), ItemClickListener {
    companion object {
        /**
         * onItemClick ignores only position DEFAULT_INDEX - 1, which is -1; every other position,
         * including 0, goes on to navigation.
         */
        const val DEFAULT_INDEX = 0
    }

    val viewModel: CatsViewModel by viewModels {
        // The factory is built on first access and casts the host to HomeActivity, so a different
        // host activity would throw ClassCastException here.
        CatsViewModelFactory((requireActivity() as HomeActivity).getRepository())
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity get the same instance.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    val emoShowAnimator: AnimatorSet by lazy {
        // Lazy, so the animator is inflated on first use, which needs the fragment to be attached
        // because requireContext throws otherwise.
        AnimatorInflater.loadAnimator(requireContext(), R.animator.emo_show) as AnimatorSet
    }

    val scaleAnimator: AnimatorSet by lazy {
        AnimatorInflater.loadAnimator(requireContext(), R.animator.scale) as AnimatorSet
    }

    /**
     * Obtained on first use; the stickersViewModel and packsViewModel factories both take their
     * DAO from it.
     */
    val database: StickersAppDatabase by lazy { StickersAppDatabase.getInstance(requireContext()) }
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment starts; the result callback does nothing.
     */
    val shareLauncher = registerForActivityResult(StartForResultContract()) {}

    val stickersViewModel: StickersViewModel by viewModels {
        StickersViewModelFactory(database.stickerDao(), "0")
    }
    val packsViewModel: PacksViewModel by viewModels { PacksViewModelFactory(database.stickerDao()) }
    /**
     * Assigned in onCreateView and set back to null in onDestroyView; every binding!! access
     * between those callbacks relies on that window.
     */
    @JvmField
    var binding: CatsBinding? = null
    /**
     * Assigned in onViewCreated only when a context is available, and read right after when
     * attached to the recycler view; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: GridLayoutManager
    /**
     * Created with the fragment itself and receives its category list later through setCats from
     * the packs observer.
     */
    val catsAdapter = CatsAdapter(this)
    @JvmField
    val emojisTextAdapter = EmojisTextAdapter()
    /**
     * Assigned only by the cat_help menu action; onDestroy checks isInitialized before removing
     * it, since it may never have been set.
     */
    lateinit var mGuideView: GuideView

    /** The help guide shown by the first-category lambda (com.applovin.exoplayer2.a.v0_2). */
    @JvmField
    var guideView: GuideView? = null
    /**
     * Called only because onCreate enables the options menu; its items are handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cats_menu, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu would not be added and onOptionsItemSelected would
        // not be invoked for it.
        setHasOptionsMenu(true)

        val context: Context? = context

        if (context != null) StickersPreferencesRepository(context.getDataStore())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emojisTextAdapter.setOnItemClick(CatsItemClickListener(this))

        // Runs on the IO dispatcher in the view's lifecycle scope, so reading and parsing the raw
        // JSON stays off the main thread and the job is cancelled when the view is destroyed.
        // loadEmojis is called only when parsing produced a model with non-null categories; a
        // parse failure yields null and skips it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val emojiModel: EmojiModel? = loadEmojiModel()
            if (emojiModel != null && emojiModel.categories != null) {
                loadEmojis(this@CatsFragment)
            }
        }

        binding!!.myPacksButton.setOnClickListener {
            NavigationHelper.findNavController(this)
                .navigate(R.id.action_global_backupFragment, null, null)
        }

        binding!!.favButton.setOnClickListener {
            NavigationHelper.findNavController(this)
                .navigate(R.id.action_global_customStickerMenuFragment, null, null)
        }

        catsAdapter.setOnItemClickListener(this)
        // Tells the adapter which home tab's list it is showing.
        catsAdapter.setListType(HomeTab.CAT)

        // Marks the packs button as selected each time the view is created.
        binding!!.myPacksButton.isSelected = true

        val context = this.context

        if (context != null) {
            // The same value, 3, sets the grid's column count and the usage threshold below. For
            // example, a usage count of 3 with no rating calls onUsageThresholdReached, while a
            // count of 2 does nothing.
            val gridCount = 3
            val catItemSize = gridCount

            layoutManager = GridLayoutManager(context, gridCount)

            if (getUsageCount(context) >= catItemSize && !hasRated(context)) {
                val activity = activity as HomeActivity
                activity.onUsageThresholdReached()
            }

            // Ask the user to share the app once
            if (getUsageCount(context) >= 5 && hasRated(context)
                && !AppPrefs.getDefaultSharedPreferences(context).getBoolean("vIsInviteShown", false)) {
                val activity = activity as HomeActivity
                // Reached when usage is at least 5, the user has rated, and the vIsInviteShown
                // flag is false or absent; for example, usage 6 with a rating and no flag shows
                // the dialog. The flag is only read here, and the positive, dismiss and negative
                // actions are delegated to the listener classes.
                val builder = DialogBuilder(activity, R.style.App_MaterialAlertDialog)
                // params is the same builder object, so the calls below all configure one dialog.
                val params = builder
                params.setIcon(R.drawable.account_group)
                builder.setMessage(R.string.shareapp_friend_content)
                params.setTitle(R.string.share_app)
                builder.setPositiveButton(R.string.shareapp_now, ShareAppListener(activity))
                params.setOnDismissListener(InviteDismissListener(activity))
                builder.setNegativeButton(R.string.no_thanks, CancelListener())
                builder.create().show()
            }
        }

        val catsRecyclerView = binding!!.catsRecyclerView
        catsRecyclerView.layoutManager = layoutManager

        // Read from a dimension resource already converted to pixels, and used by the decoration
        // to space grid items.
        val spacingLeft: Int = resources.getDimensionPixelSize(R.dimen.item_spacing_left)

        val stickersItemDecoration = StickersItemDecoration(spacingLeft)

        catsRecyclerView.addItemDecoration(stickersItemDecoration)
        catsRecyclerView.adapter = catsAdapter

        // Registers the adapter-feeding observer only when packs has no observers at all, which
        // avoids a duplicate registration if an earlier observer is still attached.
        if (!viewModel.packs.hasObservers())
            viewModel.packs.observe(
                viewLifecycleOwner
            ) {
                catsAdapter.setCats(it)
            }

        // lifecycleScope runs on the main dispatcher, as LiveData.observe requires. The captured
        // varPacks flag makes the observer hide the progress bar on the first emission only, and
        // the safe calls cover a binding that has already been cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            var varPacks = false

            viewModel.packs.observe(
                viewLifecycleOwner
            ) {
                if (!varPacks) {
                    binding?.catsProgressBar?.visibility = View.GONE
                    varPacks = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone, so later binding!! accesses throw
        // until onCreateView runs again.
        binding = null
        viewModel.packs.removeObservers(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the most recent guide from the help action is held here. removeView does nothing if
        // the guide is not currently a child of the decor view, and the fragment's context is its
        // host activity.
        if (this::mGuideView.isInitialized) {
            val activity = context as Activity?
            val mDecor = activity!!.window.decorView as ViewGroup
            mDecor.removeView(mGuideView)
        }
        // The guide a help lambda showed (guideView) is removed the same way.
        guideView?.let { (activity?.window?.decorView as ViewGroup?)?.removeView(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, with the container supplying only layout parameters.
        val view: View = inflater.inflate(R.layout.fragment_cats, container, false)
        // id always holds the last view looked up, so if any lookup returns null the exception
        // below names that view. For example, a missing emotions_title leaves id at
        // R.id.emotions_title. Some views, such as cats_title, emotions_title, the guideline,
        // main_col and toastItem, are only checked for presence and are not passed to CatsBinding.
        var id = R.id.catsProgressBar
        val progressBar = NavigationHelper.findChildViewById(id, view) as ProgressBar?
        if (progressBar != null) {
            id = R.id.catsRecyclerView
            val recyclerView = NavigationHelper.findChildViewById(id, view) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.cats_title
                val textView = NavigationHelper.findChildViewById(id, view) as TextView?
                if (textView != null) {
                    id = R.id.emotions_title
                    val textView2 = NavigationHelper.findChildViewById(id, view) as TextView?
                    if (textView2 != null) {
                        id = R.id.favButton
                        val materialButton = NavigationHelper.findChildViewById(id, view) as MaterialButton?
                        if (materialButton != null) {
                            id = R.id.guidelineuy
                            val guideline = NavigationHelper.findChildViewById(id, view) as Guideline?
                            if (guideline != null) {
                                id = R.id.homeToolbar
                                val toolbar = NavigationHelper.findChildViewById(id, view) as Toolbar?
                                if (toolbar != null) {
                                    id = R.id.main_app_bar
                                    val appBarLayout = NavigationHelper.findChildViewById(id, view) as AppBarLayout?
                                    if (appBarLayout != null) {
                                        id = R.id.main_col
                                        val collapsingToolbarLayout =
                                            NavigationHelper.findChildViewById(id, view) as CollapsingToolbarLayout?
                                        if (collapsingToolbarLayout != null) {
                                            id = R.id.myPacksButton
                                            val materialButton2 =
                                                NavigationHelper.findChildViewById(id, view) as MaterialButton?
                                            if (materialButton2 != null) {
                                                id = R.id.searchRecyclerview
                                                val recyclerView2 =
                                                    NavigationHelper.findChildViewById(id, view) as RecyclerView?
                                                if (recyclerView2 != null) {
                                                    id = R.id.toastItem
                                                    val textView3 = NavigationHelper.findChildViewById(id, view) as TextView?
                                                    if (textView3 != null) {
                                                        // The layout's root must be a CoordinatorLayout, or
                                                        // this cast throws ClassCastException.
                                                        val root: CoordinatorLayout = view as CoordinatorLayout
                                                        val catsBinding = CatsBinding(
                                                            root,
                                                            progressBar,
                                                            recyclerView,
                                                            materialButton,
                                                            toolbar,
                                                            appBarLayout,
                                                            materialButton2,
                                                            recyclerView2
                                                        )
                                                        binding = catsBinding
                                                        val mainActivity = activity as AppCompatActivity?
                                                        binding!!.homeToolbar.setTitle(
                                                            getString(R.string.app_name)
                                                        )
                                                        // Making the toolbar the support action bar is what
                                                        // makes the menu from onCreateOptionsMenu appear on
                                                        // it; the title is set first.
                                                        mainActivity!!.setSupportActionBar(
                                                            binding!!.homeToolbar
                                                        )
                                                        return root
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
        }
        // Reached only when one of the lookups above returned null.
        val missingId: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun onItemClick(position: Int, actions: Actions) {
        // Before going further, any destination other than catsFragment, or no destination, makes
        // the controller navigate up and return. An exception while finding the controller is
        // swallowed, and the code still continues to the navigation below.
        if (position != DEFAULT_INDEX - 1) {
            try {
                val navController = NavigationHelper.findNavController(this)

                val currentDestination = navController.currentDestination

                if (currentDestination == null || (currentDestination.id != R.id.catsFragment)) {
                    navController.navigateUp()
                    return
                }
            } catch (e: Exception) {

            }

            // Throws if packs has not emitted a list yet, and position must be a valid index into
            // that list.
            val catsList = viewModel.packs.value!!

            val model = catsList[position]
            val title = model.getTitle(requireContext())
            // A model with no title produces no directions, so the tap does nothing.
            val toNavDirections: ActionCatsToPacksArgs? = if (title != null) {
                val id = model.getId()
                ActionCatsToPacksArgs(id, title)
            } else {
                null
            }

            toNavDirections?.let {
                try {
                    val navController = NavigationHelper.findNavController(this)
                    navController.navigateDirections(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Always returns true, so every menu item, including ones not matched below, is reported as
     * handled.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.ads -> {
                val uri: Uri? =
                    Uri.parse("market://details?id=com.example.promoapp")

                val goToPlayStore = Intent(Intent.ACTION_VIEW, uri)
                // resolveActivity returns null when no installed app handles the intent, and then
                // nothing is started; any exception is swallowed.
                try {
                    if (context != null && goToPlayStore.resolveActivity(
                            requireContext().packageManager
                        ) != null
                    ) {
                        startActivity(goToPlayStore)
                    }
                } catch (e: Exception) {
                }
            }
            R.id.cat_help -> {
                val controller = NavigationHelper.findNavController(this)

                val currentDestination = controller.currentDestination

                if (currentDestination != null && (currentDestination.id == R.id.catsFragment)) {
                    // Scrolls the list and the app bar back to their starting positions before the
                    // guide is anchored to favButton. Each use replaces mGuideView, so only the
                    // latest guide is removed in onDestroy.
                    binding!!.catsRecyclerView.scrollToPosition(0)

                    binding!!.mainAppBar.setExpanded(true)

                    mGuideView = GuideView.Builder(requireContext())
                        .setTitle(getString(R.string.help_title_fav_section))
                        .setContentText(getString(R.string.help_text_fav_section))
                        .setGravity(GuideGravity.auto)
                        .setDismissType(GuideDismissType.anywhere)
                        .setTargetView(binding!!.favButton)
                        .setGuideListener { }.build()
                    mGuideView.show()

                } else controller.navigateUp()
            }

            R.id.new_sticker -> {
                val controller = NavigationHelper.findNavController(this)

                val currentDestination = controller.currentDestination

                if (currentDestination != null && (currentDestination.id == R.id.catsFragment)) {
                    // The picker receives NEW_FROM_HOME and a null second argument through its
                    // args bundle.
                    val actionAction: Actions = Actions.NEW_FROM_HOME

                    val args =
                        NewStickerPickerArgs(actionAction, null)

                    controller.navigate(
                        R.id.action_global_newStickerPickerFragment,
                        args.toBundle(),
                        null
                    )
                } else controller.navigateUp()
            }

            R.id.search_item -> {
                // Unlike the other actions, search navigates without checking the current
                // destination first.
                val controller = NavigationHelper.findNavController(this)
                controller.navigate(
                    R.id.action_global_searchFragment,
                    null, null
                )
            }
            R.id.settingsItem -> {
                val controller = NavigationHelper.findNavController(this)

                val currentDestination = controller.currentDestination

                if (currentDestination != null && (currentDestination.id == R.id.catsFragment)) {
                    // Built only while this fragment is the current destination; otherwise the
                    // controller navigates up.
                    val args =
                        SettingFragmentArgs(true, false)
                    controller.navigate(
                        R.id.action_global_settingsFragment,
                        args.toBundle(),
                        null
                    )
                } else controller.navigateUp()
            }
        }
        return true
    }

    /**
     * Any exception from reading or parsing returns null, and onViewCreated treats null as having
     * nothing to load. A null from readEmojiModelJson is appended as the text "null" before
     * parsing.
     */
    fun loadEmojiModel(): EmojiModel? {
        var rtlModel: String? = null
        return try {
            rtlModel = StringBuilder().append(readEmojiModelJson()).toString()
            val gson = JsonConverter()
            gson.fromJson(EmojiModel::class.java, rtlModel) as EmojiModel?
        } catch (idea: Exception) {
            null
        }
    }

    /**
     * Decodes the raw resource as UTF-8 in chunks of up to 1024 characters; for example, 2500
     * characters are read as 1024, 1024 and 452, and the next read returns -1. An empty resource
     * gives an empty string, a read error keeps whatever was already copied, and the input stream
     * is closed in the finally block either way. null is returned only if building the final
     * string throws.
     */
    fun readEmojiModelJson(): String? {
        val ins = requireContext().resources.openRawResource(R.raw.emoji_model)
        val writer: Writer = StringWriter()
        val buffer = CharArray(1024)
        try {
            val reader: Reader = BufferedReader(
                InputStreamReader(ins, "UTF-8")
            )
            var n: Int
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        } catch (e: Exception) {
            // read errors are ignored; whatever was read so far is returned
        } finally {
            try {
                ins.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return try {
            writer.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
