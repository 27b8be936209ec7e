/*
 * Shows a vertical list of sticker packs for one category and handles the actions on each row of
 * PacksAdapter. Loading starts from the init block once the fragment reaches STARTED: the list is
 * hidden behind a progress bar, and PacksReadDataCoroutine is launched with the category from the
 * shared PacksViewModel. Row actions open the details or share screens, toggle a favorite stored
 * in StickersAppDatabase, or add the pack to WhatsApp. Before adding, the pack's readiness is
 * checked; if it is not ready, DownloadPackFragment is shown, and its result comes back under the
 * key "download_tag". The binding is valid only between onCreateView and onDestroyView, and
 * layoutManager must be assigned in onViewCreated before the list or the help menu use it.
 */
package stickers.emojis.frg

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.exoplayer2.a.j0_2
import com.google.firebase.analytics.FirebaseAnalytics
import stickers.emojis.util2.HomeTab
import stickers.emojis.util2.ToastUtils
import databinding.PacksFragmentBinding
import dialogs.StickerActionResult
import app.listeners.AddPackToWhatsAppCoroutine2
import app.listeners.DownloadPackFragment
import app.listeners.FragmentClickListener3
import app.listeners.PackDownloadCheckCoroutine2
import app.listeners.PacksDownloadResultListener
import app.listeners.PacksFragmentArgs
import app.listeners.PacksReadDataCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import listeners.ItemClickListener
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.hdl.StickerPackListItemViewHolderkt
import app.viewholders.StickerSpacingDecoration
import stickers.emojis.util.Actions
import tracking.AnalyticsTracker
import viewmodels.FavoriteHelper
import viewmodels.PacksViewModel
import java.util.Date

class PacksFragment : Fragment(), ItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the timer in showErrorToast treats a
     * null value as a sign that the view is gone.
     */
    @JvmField
    var binding: PacksFragmentBinding? = null
    /**
     * Assigned in onViewCreated only when a context is attached. Reading it before then throws
     * UninitializedPropertyAccessException, which the help handler's try block swallows.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Both view models are scoped to the activity, so the category read here and the refresh after
     * a favorite is added are shared with other fragments of that activity.
     */
    private val viewModel: PacksViewModel by activityViewModels()
    private val downloadViewModel: FavoriteHelper by activityViewModels()
    val args: PacksFragmentArgs by navArgs()
    /**
     * Created with the fragment rather than the view, so it outlives view recreation, and the
     * fragment itself receives its clicks.
     */
    val adapter = PacksAdapter(this)
    /**
     * Lazy, so requireContext is not called during construction, when no context is attached yet.
     * The first use is inside the IO block of the FAV action.
     */
    val database by lazy {
        StickersAppDatabase.getDatabase(requireContext())
    }
    /**
     * Kept after showing so that onPause can detach the overlay from the window.
     */
    @JvmField
    var guideView: GuideView? = null

    /**
     * launchWhenStarted suspends both blocks until the lifecycle is STARTED, which comes after
     * onCreateView and onViewCreated, so the binding and the adapter are set up by then.
     */
    init {
        lifecycleScope.launchWhenStarted {
            if (activity != null) {
                binding!!.recyclerview.visibility = View.GONE
                binding!!.progressBar4.visibility = View.VISIBLE
                binding!!.packsTryAgainPanel.visibility = View.GONE
            }
        }
        // The category is read when the fragment starts, not at construction, so it reflects
        // whatever the shared view model holds at that point.
        lifecycleScope.launchWhenStarted {
            val cat = viewModel.category
            lifecycleScope.launch(block = PacksReadDataCoroutine(this@PacksFragment, cat, null))
        }
    }

    /**
     * Logs the result code to AnalyticsTracker and as a Firebase ADD_TO_WHATSAPP event whose
     * ITEM_ID is "stickers.emojis " plus the code. For example, RESULT_OK (-1) gives
     * "stickers.emojis -1". Any result other than RESULT_CANCELED returns right after logging.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // A separate try, so a tracker failure does not skip the Firebase event.
            try {
                AnalyticsTracker.getInstance().log("addToWhatsAppContent result: " + resultCode);
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // With no attached context this is null, and the safe call below skips the event.
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "stickers.emojis " + resultCode)

            firebaseAnalytics?.logEvent("ADD_TO_WHATSAPP", bundle)
            if (resultCode != Activity.RESULT_CANCELED) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            if (data != null) {
                val b = data.extras
                if (b != null) {
                    for (key in b.keySet()) {
                        val o = b[key]
                        o?.toString()
                    }
                }
                data.getStringExtra("validation_error")
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = PacksFragmentBinding.inflate(inflater, container)
        // Setting the support action bar makes the options menu appear in this toolbar. The cast
        // throws if the host is not an AppCompatActivity.
        val toolbar = binding!!.packsToolbar
        val appCompat = (activity as AppCompatActivity)
        appCompat.setSupportActionBar(toolbar)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The help item points a GuideView at the add button of the first visible row. With no visible
     * row the position is -1, no holder is found, the cast fails and the catch shows nothing.
     * Always returns false, so the selection is reported as not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_item) {
            try {
                val i = layoutManager.findFirstVisibleItemPosition()
                val v =
                        binding!!.recyclerview.findViewHolderForAdapterPosition(i)
                val ret = v as StickerPackListItemViewHolderkt
                guideView =
                        GuideView.Builder(requireContext())
                                .setTitle(getString(R.string.add_to_wa_help_title))
                                .setContentText(getString(R.string.add_to_wa_help_text))
                                .setGravity(Gravity.auto).setDismissType(DismissType.anywhere)
                                .setTargetView(ret.addButton)
                                .setContentTextSize(12).setTitleTextSize(14)
                                .setGuideListener(j0_2(this, ret)).build()
                guideView!!.show()
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Removes the guide overlay from the activity window's decor view each time the fragment
     * pauses.
     */
    override fun onPause() {
        super.onPause()
        if (guideView != null) {
            val vv = (context as Activity).window.decorView as ViewGroup
            vv.removeView(guideView)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        binding!!.packsTryAgainPanel.setOnClickListener(FragmentClickListener3(5, this))

        adapter.setOnItemClickListener(this)
        // The adapter is given the HomeTab.CAT list type for this screen.
        adapter.setListType(HomeTab.CAT)
        if (context != null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        val navController = findNavController()

        // Only the graph's start destination counts as top-level, so the toolbar shows an Up arrow
        // on this screen unless this fragment is that start destination.
        val topLevelDestinations: MutableSet<Int> = HashSet()
        topLevelDestinations.add(
                navController.graph.findStartDestination().id
        )
        val appBarConfiguration = AppBarConfiguration(topLevelDestinations)

        val toolbar = binding!!.packsToolbar
        toolbar.setTitle(args.listTitle)
        toolbar.setupWithNavController(navController, appBarConfiguration)



        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        binding!!.recyclerview.setHasFixedSize(true)
        binding!!.recyclerview.setLayoutManager(layoutManager)
        binding!!.recyclerview.addItemDecoration(
                StickerSpacingDecoration(
                        resources.getDimensionPixelSize(R.dimen.item_spacing_top),
                        resources.getDimensionPixelSize(R.dimen.item_spacing_right),
                        resources.getDimensionPixelSize(R.dimen.item_spacing_left)
                )
        )
        binding!!.recyclerview.setAdapter(adapter)
        // Uses the same key as the tag of the DownloadPackFragment shown in onItemClick, so the
        // download result is delivered to PacksDownloadResultListener.
        setFragmentResultListener("download_tag", PacksDownloadResultListener(this))
    }

    /**
     * Ignores position -1 and any item that is not a StickerPack. Each branch fetches the item
     * again and passes the pack to the navigation destinations under the key "pack".
     */
    override fun onItemClick(position: Int, what: Actions) {
        if (position != -1 && adapter.getItem(position) is StickerPack) {
            when (what) {
                Actions.SELECT -> try {
                    val selectedPack = adapter.getItem(position) as StickerPack
                    val cat = "SELECT " + selectedPack.getIdentifier();
                    try {
                        AnalyticsTracker.getInstance().log(cat);
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val navParams =
                            bundleOf("pack" to selectedPack)
                    findNavController().navigate(R.id.action_global_packDetailsFragment, navParams, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Actions.SHARE -> {
                    val sP = adapter.getItem(position) as StickerPack
                    val navParams =
                            bundleOf("pack" to sP)
                    findNavController().navigate(R.id.action_global_packShareFragment, navParams, null)
                }
                // Flips the flag on the main thread, then on IO either caches the pack with the
                // current date or deletes it from the database. Back on the main thread, the row
                // is redrawn with the pack as payload. For example, tapping a pack that is not a
                // favorite sets it to favorite, stores it dated now, redraws the row and calls
                // downloadViewModel.refresh.
                Actions.FAV -> try {
                    val selectedPack = adapter.getItem(position) as StickerPack
                    viewLifecycleOwner.lifecycleScope.launch {
                        selectedPack.isFavorite = !selectedPack.isFavorite
                        withContext(Dispatchers.IO) {
                            if (selectedPack.isFavorite) {
                                selectedPack.lastUpdateDate = Date()
                                listOf(
                                        selectedPack
                                ).also { database.getStickerDao()!!.cacheStickerPacks(it) }
                            } else {
                                database.getStickerDao()!!.deletePack(selectedPack)
                            }
                        }
                        adapter.notifyItemChanged(position, selectedPack)
                        if (selectedPack.isFavorite) downloadViewModel.refresh()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The readiness check runs on IO through isPackReady. The coroutine is tied to the
                // view lifecycle, so it is cancelled if the view is destroyed first.
                Actions.ADD_TO_WHATS -> {
                    context?.let { ToastUtils.prepare(it) }
                    val selectedPack: StickerPack = adapter.getItem(position) as StickerPack
                    val cat = "ADD_TO_WHATS " + selectedPack.getIdentifier();
                    try {
                        AnalyticsTracker.getInstance().log(cat);
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Add the pack when its files are ready, otherwise download it first
                    viewLifecycleOwner.lifecycleScope.launch {
                        if (isPackReady(selectedPack, this@PacksFragment))
                            addToWhatsApp(selectedPack, this@PacksFragment)
                        else
                            DownloadPackFragment(selectedPack).show(parentFragmentManager, "download_tag")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a StickerActionResult dialog with a toast-shaped background, no dimming behind it and
     * the error_downloading_pack text, then dismisses it after a timer.
     */
    fun showErrorToast(message: Int, toastLength: Long) {
        val dialog = StickerActionResult(
                requireContext(), 0
        ).create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.toast_shape5)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val inflater = layoutInflater

        val layout: View = inflater.inflate(R.layout.toast_dialog, null)

        val textView =
                layout.findViewById<TextView>(R.id.t2)

        textView.setText(R.string.error_downloading_pack)

        dialog.setView(layout)
        dialog.setCancelable(true)
        dialog.show()

        // Dismiss the dialog after 3.5 seconds if the view still exists
        object : CountDownTimer(3500, 1000) {
            // onTick does nothing, so only the 3500 ms finish matters.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                try {
                    // Once the view is destroyed the timer leaves the dialog open, and the user
                    // can still close it because it is cancelable.
                    if (binding != null) {
                        dialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }.start()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.packs_menu, menu)
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val REQUEST_CODE = 0

        /**
         * Returns false when the fragment has no context. Otherwise it runs
         * PackDownloadCheckCoroutine2 on the IO dispatcher and returns its Boolean. The cast gives
         * the object the block type that withContext expects.
         */
        suspend fun isPackReady(pack: StickerPack, fragment: PacksFragment): Boolean {
            val context = fragment.context ?: return false
            return withContext(Dispatchers.IO, PackDownloadCheckCoroutine2(context, null, pack) as suspend CoroutineScope.() -> Boolean)
        }

        /**
         * Logs the launch, marks the pack as used on the host activity, which must be a
         * HomeActivity, then starts AddPackToWhatsAppCoroutine2 in the fragment's view lifecycle
         * scope. An ActivityNotFoundException from these steps is caught and ends the call
         * quietly.
         */
        fun addToWhatsApp(pack: StickerPack, fragment: PacksFragment) {
            try {
                val cat = "addToWhatsAppContent: launch"
                AnalyticsTracker.getInstance().log(cat)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e2: ActivityNotFoundException) {
                    return
                }
            }
            try {
                val activity = fragment.activity
                if (activity != null) {
                    (activity as HomeActivity?)?.markPackUsed(pack)

                    fragment.viewLifecycleOwner.lifecycleScope.launch(block = AddPackToWhatsAppCoroutine2(activity, pack, fragment, null) as suspend CoroutineScope.() -> Unit)
                }
            } catch (e2: ActivityNotFoundException) {
            }
        }
    }

}
