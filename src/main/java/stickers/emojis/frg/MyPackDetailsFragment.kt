/*
 * Shows the stickers of one user pack in a three-column grid under a collapsing app bar, and lets
 * the user delete or edit the pack, open or add a sticker, or start adding the pack to WhatsApp.
 * onCreateView looks up each required view by id and builds the binding, throwing if any view is
 * missing. onViewCreated then sets up the grid, the toolbar, navigation and the observer on the
 * view model's pack. The view model is keyed by the pack identifier from the navigation arguments
 * and is built from the database's sticker DAO, so both must be available when viewModel is first
 * read. Several helper listeners receive this fragment as a constructor argument, and binding is
 * non-null only between onCreateView and onDestroyView.
 */
package stickers.emojis.frg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.launch

import stickers.emojis.util2.HomeTab
import stickers.emojis.util2.ToastUtils
import databinding.MyPackDetailsBinding
import listeners.ItemClickListener
import logging.AnalyticsTracker
import stickers.emojis.R
import stickers.emojis.data.SpacesItemDecoration
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickersAdapter
import stickers.emojis.data.StickersViewModel
import stickers.emojis.data.StickersViewModelFactory
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import app.listeners.ActionMyPackDetailsFragmentToEditPackFragment
import ui.CancelClickListener
import app.listeners.ClickHandler
import app.listeners.FragmentObserver2
import ui.MaterialDeleteListener
import app.listeners.MyPackDetailsFragmentArgs
import app.listeners.MyPackDetailsToStickerDetailsAction
import app.listeners.MyPackSpanSizeLookup
import app.listeners.NewStickerPickerArgs
import app.listeners.PackTitleOffsetListener
import app.listeners.StickerCreatedDialogFragment

/**
 * Implements ItemClickListener so that the adapter's clicks arrive in onItemClick with an adapter
 * position and an action type.
 */
class MyPackDetailsFragment : Fragment(), ItemClickListener {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so code that can run after the
     * view is gone must use binding?. rather than binding!!.
     */
    @JvmField
    var binding: MyPackDetailsBinding? = null

    /**
     * Typed navigation arguments; pack, animateFirstItem and newItems are read from it.
     */
    val navArgs by navArgs<MyPackDetailsFragmentArgs>()

    /**
     * Built with this fragment as its constructor argument; onViewCreated sets its list type and
     * click listener before the grid is shown.
     */
    @JvmField
    val adapter = StickersAdapter(this)
    /**
     * Assigned only in onViewCreated, and only while a context is present.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    val database by lazy {
        StickersAppDatabase.getInstance(requireContext())
    }

    /**
     * The factory gets the DAO, asserted non-null with !!, so a null DAO throws here, plus the
     * pack identifier; viewModels caches the instance, so the factory runs once per fragment.
     */
    val viewModel: StickersViewModel by viewModels {
        StickersViewModelFactory(database.stickerDao()!!, navArgs.pack.identifier)
    }

    @JvmField
    var savedId = 0L

    /**
     * Registered while the fragment is constructed, since the Activity Result API requires
     * launchers to be registered before the fragment is started.
     */
    private val addToWhatsApp =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Logs resultCode to the app tracker and to Firebase Analytics as an ADD_TO_WHATSAPP event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each logging step has its own try, so a failing tracker does not prevent the Firebase
        // event.
        try {
            AnalyticsTracker.getInstance().log("addToWhatsAppContent result: $resultCode")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // context is null once the fragment is detached; then no event is logged.
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent("ADD_TO_WHATSAPP", Bundle().apply {
                        // The item id carries the raw result, e.g. RESULT_OK (-1) gives
                        // "stickers.emojis -1".
                        this.putString(FirebaseAnalytics.Param.ITEM_ID, "stickers.emojis $resultCode");
                    })
            }


            // Only a cancelled result that still carries an Intent has its extras and
            // validation_error string read, inside their own try.
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                try {
                    data.extras?.let { extras ->
                        for (key in extras.keySet()) {
                            extras.get(key)?.toString()
                        }
                    }
                    data.getStringExtra("validation_error")
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root of fragment_my_details must be a CoordinatorLayout, because the binding
        // constructor below casts it.
        val view = inflater.inflate(R.layout.fragment_my_details, container, false)

        // Id of the view looked up last; reported when it is missing from the layout
        var missingId = R.id.addToWaHelp
        // Each lookup that returns null leaves the labelled block with return@bind while missingId
        // still names that view, so control reaches the throw below; only a complete set of views
        // reaches the return inside.
        run bind@{
            val addToWaHelp =
                ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@bind
            missingId = R.id.add_to_whatsapp_button2
            val addToWhatsappButton2 =
                ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
            missingId = R.id.adss
            // Some views are looked up only to require their presence and are not passed to the
            // binding.
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.animate_icon
            val animateIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.guideline3
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind
            missingId = R.id.item_icon
            val itemIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.item_text
            val itemText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.item_text2
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.item_title
            val itemTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.main_app_bar
            val mainAppBar = ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@bind
            missingId = R.id.main_col
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, missingId) ?: return@bind
            missingId = R.id.myPackDetailsRecyclerview
            val myPackDetailsRecyclerview =
                ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind
            missingId = R.id.myPacksDetailsProgressBar
            val myPacksDetailsProgressBar =
                ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@bind
            missingId = R.id.packsDetailsToolbar
            val packsDetailsToolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@bind
            missingId = R.id.sticker_pack_list_item_dot
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tryAgain
            ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
            missingId = R.id.tryAgainPanel
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind

            // The constructor takes the root and ten of the views found above, in this fixed
            // positional order.
            binding = MyPackDetailsBinding(
                view as CoordinatorLayout, addToWaHelp, addToWhatsappButton2, animateIcon,
                itemIcon, itemText, itemTitle, mainAppBar, myPackDetailsRecyclerview,
                myPacksDetailsProgressBar, packsDetailsToolbar
            ).apply {
                // Installs the toolbar as the support action bar; the host must be an
                // AppCompatActivity or the cast throws ClassCastException.
                packsDetailsToolbar.apply {
                    title = ""
                    (activity as AppCompatActivity).setSupportActionBar(this)
                }
            }

            // A non-local return from the inline run, which skips the throw.
            return binding!!.root
        }
        // getResourceName turns the id into a readable "package:type/name" string for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Removing the observers here lets the hasObservers check in onViewCreated register a fresh
     * observer when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel.run {
            myStickers.removeObservers(viewLifecycleOwner)
            pack.removeObservers(viewLifecycleOwner)
        }

    }

    /**
     * Returns true for every item, so the event counts as handled even for ids not matched below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var dialog: AlertDialog? = null
        when (item.itemId) {
            R.id.delete_item -> {

                // Without an attached activity no dialog is built, and dialog?.show() does
                // nothing.
                if (activity != null) {
                    dialog =
                        MaterialAlertDialogBuilder(requireContext(),R.style.App_MaterialAlertDialog).apply {
                            setMessage(R.string.delete_pack_confirm)
                            setPositiveButton(
                                R.string.action_delete,
                                MaterialDeleteListener(this@MyPackDetailsFragment)
                            )
                            setNegativeButton(R.string.cancel, CancelClickListener(0))
                        }.create()


                }
                dialog?.show()
            }
            R.id.update_item -> {

                // Editing needs the loaded pack; while pack.value is null, the item does nothing.
                viewModel.pack.value?.let {
                    val action = ActionMyPackDetailsFragmentToEditPackFragment(it)
                    findNavController().navigate(action)
                }

            }
        }
        return true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.listType = HomeTab.MY_MAIN
        adapter.setOnItemClickListener(this)

        binding!!.addToWhatsappButton2.setIconResource(R.drawable.whatsapp)
        binding!!.addToWhatsappButton2.text = getString(R.string.add_to_whatsapp)

        context?.let {
            // Three columns; MyPackSpanSizeLookup decides how many of them each item spans.
            layoutManager = GridLayoutManager(it, 3)
            layoutManager.spanSizeLookup = MyPackSpanSizeLookup(this)
            binding!!.myPackDetailsRecyclerview.layoutManager = layoutManager
            binding!!.myPackDetailsRecyclerview.addItemDecoration(
                SpacesItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.sticker_item_space)
                )
            )
        }

        // Prevents a second observer on pack, since a repeated registration would deliver each
        // value twice.
        if (!viewModel.pack.hasObservers()) {

            viewModel.pack.observe(
                viewLifecycleOwner, FragmentObserver2(0, this)
            )

        }

        binding!!.mainAppBar.addOnOffsetChangedListener(PackTitleOffsetListener(this))

        val navController = findNavController()

        // Only the graph's start destination counts as top level, so elsewhere the toolbar shows
        // an Up button that goes through this nav controller.
        val appBarConfiguration =
            AppBarConfiguration(navController.graph)

        binding!!.packsDetailsToolbar.title = ""

        binding!!.packsDetailsToolbar.setupWithNavController(
            navController, appBarConfiguration
        )

        binding!!.addToWhatsappButton2.setOnClickListener(ClickHandler(3, this))
    }

    /**
     * Called only because onCreate sets setHasOptionsMenu(true); onOptionsItemSelected handles
     * delete_item and update_item from this menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_pack_details_menu, menu)
    }

    /**
     * Clicks are ignored until the pack has loaded, and also for NO_POSITION (-1), which a holder
     * already removed from the adapter reports.
     */
    override fun onItemClick(position: Int, actionType: Actions) {
        val pack = viewModel.pack.value?.let {
            it
        } ?: return

        if (position == RecyclerView.NO_POSITION)
            return

        val item = adapter.getItem(position)

        // Only Sticker items react; other item types fall through.
        if (item is Sticker) {
            when (actionType) {
                Actions.ADD_ITEM -> {
                    // Opens the sticker picker in NEW_FROM_MY_PACK mode with the current pack,
                    // through a global action.
                    val args = NewStickerPickerArgs(Actions.NEW_FROM_MY_PACK, pack)
                    try {
                        AnalyticsTracker.getInstance().log("ADD_ITEM")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    findNavController().navigate(
                        R.id.action_global_newStickerPickerFragment, args.toBundle()
                    )
                }
                Actions.SELECT -> {
                    val sticker = adapter.getItem(position) as Sticker
                    try {
                        AnalyticsTracker.getInstance().log("SELECT MY STICKER: $position")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The details screen receives both the sticker and the pack it belongs to.
                    findNavController().navigate(
                        MyPackDetailsToStickerDetailsAction(sticker, pack)
                    )
                }
                Actions.FAVORITES -> {
                    // Launched in the view lifecycle's scope, so it is cancelled when the view is
                    // destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val fav = (adapter.getItem(position) as Sticker).isFavorite()
                    }
                }
                else -> {
                }
            }
        }

    }

    /**
     * Returns early unless navigation asked to animate the first item and at most one item is new;
     * e.g. newItems = 2 returns at once.
     */
    fun showCreatedStickersDialog() {
        try {
            if (!navArgs.animateFirstItem)
                return
            if(navArgs.newItems > 1)
                return

            val p = viewModel.pack.value
            // A pack that is still loading (null) does not block the dialog; only a loaded
            // animated pack does.
            if (p != null && p.isAnimated) {
                return
            }

            context?.let {
                // Returns if the IS_SHOW_STICKERS_CREATED flag is already true; otherwise sets it
                // before the dialog is shown.
                if(ToastUtils.getBoolean(it, "IS_SHOW_STICKERS_CREATED",false))
                    return
                ToastUtils.putBoolean(it, "IS_SHOW_STICKERS_CREATED",true)
            }


            context?.let {
                // Reads the item at position 1; if it is not a Sticker, the cast throws and the
                // outer catch absorbs it.
                val sticker = adapter.getItem(1) as Sticker

                // Uses binding?. because this method may run after the view has been destroyed.
                binding?.addToWaHelp?.visibility = View.VISIBLE

                val mSimpleDialogFragment = (StickerCreatedDialogFragment())

                val bundle = Bundle()
                // The sticker's fileUri goes to the dialog under the key "img".
                bundle.putString("img", sticker.fileUri)
                mSimpleDialogFragment.arguments = bundle
                mSimpleDialogFragment.show(parentFragmentManager, "Stic")
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }


    /** Deletes the pack, its stickers and its folder; false when that fails. */
    suspend fun deletePackFiles(): Boolean = try {
        val dao = database.stickerDao()
        // Deletes the stickers one at a time, then the pack row, then the pack directory; an
        // exception at any step skips the remaining steps and yields false.
        dao.getStickersOfPack(navArgs.pack.identifier).forEach { dao.deleteSticker(it) }
        dao.deletePack(navArgs.pack)
        // requireContext throws when the fragment is detached, and the catch turns that into
        // false.
        stickers.emojis.util2.PackUploader.removePackDirectory(requireContext(), navArgs.pack.identifier)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
