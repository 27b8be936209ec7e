/*
 * Shows the user's favorite sticker packs in a list and handles the actions on each pack.
 * onViewCreated wires a PacksAdapter into the RecyclerView, observes viewModel.favPacks through
 * FavPacksObserver, and listens for fragment results under "download_tag". Adapter clicks come
 * back through onItemClick, which routes by Actions: open details, share, confirm removal, or add
 * to WhatsApp. Adding first checks on the IO dispatcher whether the pack is stored on the device,
 * and otherwise shows DownloadPackFragment. The view binding is built by hand in onCreateView and
 * cleared in onDestroyView, so code that can run after the view is gone checks binding for null.
 */
package stickers.emojis.frg

import android.view.WindowManager
import analytics.AnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import contracts.ResultContract
import databinding.FragmentFavPacksBinding
import app.viewholders.StickerSpacingDecoration
import dialogs.StickerActionResult
import app.listeners.AddPackToWhatsAppCoroutine
import app.listeners.DownloadPackFragment
import app.listeners.FavPackResultListener
import app.listeners.FavPacksDialogClickListener
import app.listeners.FavPacksObserver
import app.listeners.PackConfirmDialogListener
import app.listeners.PackDetailsFragmentArgs
import app.listeners.PackDownloadCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import listeners.ItemClickListener
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.PacksViewModel
import stickers.emojis.data.PacksViewModelFactory
import stickers.emojis.data.RecyclerItem
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import stickers.emojis.util2.HomeTab
import utils.BitmapUtils
import viewmodels.FavoriteHelper

class FavPacksFragment : Fragment(), ItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the timer in showErrorToast uses this
     * to tell whether the view still exists.
     */
    @JvmField
    var binding: FragmentFavPacksBinding? = null
    /**
     * Assigned in onViewCreated before it is attached to the RecyclerView.
     */
    private lateinit var layoutManager: LinearLayoutManager

    private val navArgs: PackDetailsFragmentArgs by navArgs()

    private val favoriteHelper: FavoriteHelper by activityViewModels()
    /**
     * Built with the fragment, so it outlives a recreated view; the fragment is also set as its
     * click listener in onViewCreated.
     */
    @JvmField
    val adapter = PacksAdapter(this)

    /**
     * Resolved on first access through requireContext, so that access must happen while the
     * fragment is attached; the view model factory is the first user.
     */
    val databaseLazy by lazy {
        StickersAppDatabase.getInstance(requireContext())
    }

    /**
     * The factory runs only the first time viewModel is read, and stickerDao() must not return
     * null there.
     */
    private val viewModel: PacksViewModel by viewModels {
        PacksViewModelFactory(databaseLazy.stickerDao()!!)
    }

    override fun onItemClick(position: Int, action: Actions) {
        // -1 is RecyclerView.NO_POSITION, sent when the holder is no longer bound; rows that are
        // not packs are ignored for every action.
        if (position == -1) return
        if (adapter.getItem(position) !is StickerPack) return
        when (action) {
            Actions.SELECT -> {
                try {
                    // The pack comes from the live data list at the adapter position, so both
                    // lists must share indexes; a null value, a bad index or a failed cast is
                    // caught and only logged.
                    val packs = viewModel.favPacks.value!!
                    val clickedPack = packs[position] as StickerPack
                    findNavController().navigate(R.id.action_global_packDetailsFragment, bundleOf("pack" to clickedPack))
                    // With no observers left, the hasObservers check in onViewCreated attaches a
                    // new observer when this view is created again.
                    viewModel.favPacks.removeObservers(viewLifecycleOwner)
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            Actions.ADD_TO_WHATS -> {
                val pack = adapter.getItem(position) as StickerPack
                try {
                    AnalyticsTracker.getInstance().logEvent("ADD_TO_WHATS ${pack.identifier}")
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
                // during the IO check.
                viewLifecycleOwner.lifecycleScope.launch {
                    val isValid: Boolean = isPackValid(pack,this@FavPacksFragment)
                    if (isValid) {
                        launchAddToWhatsApp(this@FavPacksFragment,pack)
                    } else {
                        // The dialog tag is the same string that onViewCreated registers as the
                        // fragment result key.
                        DownloadPackFragment(pack).show(
                            parentFragmentManager,
                            "download_tag"
                        )
                    }
                }

            }
            Actions.FAV -> {
                try {
                    // A failure, such as the item not being a pack, is logged and no dialog is
                    // shown.
                    showRemoveDialog(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Actions.SHARE -> {
                val pack = adapter.getItem(position) as StickerPack
                val bundle = bundleOf("pack" to pack)
                findNavController().navigate(
                    R.id.action_global_packShareFragment,
                    bundle
                )
            }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Compared with resultCode in onActivityResult; 0 is the value of
         * Activity.RESULT_CANCELED.
         */
        const val defaultFlag = 0
    }

    /**
     * Registered as a property because registerForActivityResult must be called before the
     * fragment is created; its callback ignores the result.
     */
    private val singleAddToWhatsApp =
        registerForActivityResult(ResultContract()) { }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            try {
                AnalyticsTracker.getInstance()
                    .logEvent("addToWhatsAppContent result: $resultCode")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            context?.let {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                val bundle = Bundle().apply {
                    // For example, RESULT_OK (-1) is logged with the item id "stickers.emojis -1".
                    putString(FirebaseAnalytics.Param.ITEM_ID, "stickers.emojis $resultCode")
                }
                firebaseAnalytics.logEvent("ADD_TO_WHATSAPP", bundle)
            }

            if (resultCode == defaultFlag) {
                if (data != null) {
                    try {
                        data.extras?.let { bundle ->
                            for (key in bundle.keySet()) {
                                bundle.get(key)?.toString()
                            }
                        }
                        data.getStringExtra("validation_error")?.let {  }
                    } catch (e: Exception) {
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Whether the pack is stored on the device (PackDownloadCheck). If the fragment is detached there
     * is no context, so the pack counts as not downloaded and the download dialog path is taken.
     */
    private suspend fun isPackValid(pack: StickerPack, instance: FavPacksFragment): Boolean {
        val context: Context = instance.context ?: return false
        // The check runs as a suspend block on the IO dispatcher; only a result equal to true
        // counts as valid, so null or any other value sends the user to the download dialog.
        return withContext(Dispatchers.IO, PackDownloadCheck(context, null, pack) as suspend CoroutineScope.() -> Any?) == true
    }

    /**
     * The host must be a HomeActivity: the pack is marked as used there before
     * AddPackToWhatsAppCoroutine is launched in the view's lifecycle scope. Nothing happens when
     * the fragment has no activity, and an ActivityNotFoundException is swallowed.
     */
    fun launchAddToWhatsApp(f: FavPacksFragment, picked: StickerPack) {
        try {
            AnalyticsTracker.getInstance()
                .logEvent("addToWhatsAppContent: launch")
        }catch (e:Exception){
            e.printStackTrace()
        }

        try {
            val activity = f.activity
            if (activity != null) {
                (activity as HomeActivity).markPackUsed(picked)
                f.viewLifecycleOwner.lifecycleScope.launch {
                    (AddPackToWhatsAppCoroutine(activity, f, picked, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        } catch (e: ActivityNotFoundException) {
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add items to the options menu of the toolbar that is set as the
        // action bar below.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Looks up each view by hand instead of using the generated inflate, and fails early if
        // the layout lacks any of them.
        val view = inflater.inflate(R.layout.fragment_fav_packs, container, false)

        val favPacksToolbar = view.findViewById<Toolbar>(R.id.favPacksToolbar)
        val progressBar4 = view.findViewById<ProgressBar>(R.id.progressBar4)
        val recyclerview = view.findViewById<RecyclerView>(R.id.recyclerview)

        if (favPacksToolbar == null || progressBar4 == null || recyclerview == null) {
            // When several views are missing, only the first in the order toolbar, progress bar,
            // RecyclerView is named.
            val missingId = when {
                favPacksToolbar == null -> R.id.favPacksToolbar
                progressBar4 == null -> R.id.progressBar4
                else -> R.id.recyclerview
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding = FragmentFavPacksBinding(
            view as ConstraintLayout,
            favPacksToolbar,
            progressBar4,
            recyclerview
        )

        // The host must be an AppCompatActivity for the toolbar to become its support action bar.
        val activity = (activity as AppCompatActivity?)!!
        activity.setSupportActionBar(favPacksToolbar)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view on the back stack,
        // does not hold them.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener(this)
        adapter.setListType(HomeTab.FAV)
        if (context != null) layoutManager = LinearLayoutManager(context)

        val navController = findNavController()

        // Only the graph's start destination counts as top level
        val topLevels = HashSet<Int>()
        navController.let {
            topLevels.add(it.graph.findStartDestination().id)
        }

        // No drawer layout is passed; the fallback returns false, so navigate-up is left unhandled
        // when the controller cannot pop.
        val appBarConfiguration = AppBarConfiguration(
            topLevels, null
        ) { false }
        NavigationUI.setupWithNavController(binding!!.favPacksToolbar, navController, appBarConfiguration)

        binding!!.recyclerview.layoutManager = layoutManager
        binding!!.recyclerview.addItemDecoration(
            StickerSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.item_spacing_top),
                resources.getDimensionPixelSize(R.dimen.item_spacing_right),
                resources.getDimensionPixelSize(R.dimen.item_spacing_left)
            )
        )
        binding!!.recyclerview.adapter = adapter
        // The view model is scoped to the fragment and outlives the view; the observer bound to
        // the old view lifecycle is removed when that view is destroyed, and this check stops a
        // second observer from being added.
        if (!viewModel.favPacks.hasObservers()) {
            viewModel.favPacks.observe(viewLifecycleOwner, FavPacksObserver(this))
        }

        // Tied to the fragment's lifecycle, so results sent while the download dialog is open are
        // delivered once the fragment is started.
        setFragmentResultListener("download_tag", FavPackResultListener(this))


    }

    /**
     * Shows a dialog styled as a toast without dimming the screen, then dismisses it after 3500
     * ms; the 1000 ms ticks do nothing.
     */
    fun showErrorToast(tries: Int, startTime: Long) {
        val build = StickerActionResult(requireContext(), 0).create()
        build.window?.setBackgroundDrawableResource(R.drawable.toast_shape5)
        build.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val elapsed = BitmapUtils.getScreenWidth() / 3
        val inflate = layoutInflater.inflate(R.layout.toast_dialog, null)
        (inflate.findViewById(R.id.t2) as TextView).setText(R.string.error_downloading_pack)
        build.setView(inflate)
        build.setCancelable(true)
        build.show()
        object : CountDownTimer(3500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                try {
                    // Dismissing is skipped once the view is gone, and any error during dismiss is
                    // ignored.
                    if (binding != null) build.dismiss()
                } catch (e: Exception) {
                }
            }
        }.start()


    }

    /**
     * The item at position must be a StickerPack, or the cast throws. The dialog is built only
     * while an activity is attached. The positive button hands the pack to
     * PackConfirmDialogListener, and the negative button goes to FavPacksDialogClickListener.
     */
    fun showRemoveDialog(position: Int) {
        val recyclerItem = adapter.getItem(position) as StickerPack
        val dialog: AlertDialog? = activity?.let {
            val builder = StickerActionResult(requireContext(), R.style.App_MaterialAlertDialog)
            builder.let {
                it.setTitle(R.string.remove_pack_fav)
                it.setPositiveButton(R.string.action_remove, PackConfirmDialogListener(this, recyclerItem))
                it.setNegativeButton(R.string.cancel, FavPacksDialogClickListener())
                it.create()
            }
        }
        dialog?.show()
    }


}
