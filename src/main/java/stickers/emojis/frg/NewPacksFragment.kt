/*
 * Shows a list of sticker packs with a toolbar menu and routes each row's actions. Loading is
 * started by readNewPacksData in the view's lifecycle scope. onItemClick handles four actions: it
 * flips a favourite flag in the database, opens the details or share screen, or runs the
 * add-to-WhatsApp flow. That flow checks the download on a background dispatcher, then either
 * launches the add continuation or shows DownloadPackFragment, whose "download_tag" result returns
 * through DownloadResultCallback. binding exists only between onCreateView and onDestroyView,
 * layoutManager is set in onViewCreated, and help guides are removed from the activity window in
 * onPause.
 */
package stickers.emojis.frg

import analytics.AnalyticsTracker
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import stickers.emojis.databinding.FragmentNewPacksBinding as PacksFragmentBinding
import app.listeners.AddStickerPackToWhatsAppContinuation
import app.listeners.DownloadPackFragment
import app.listeners.DownloadResultCallback
import app.listeners.PackDownloadCheck2
import app.listeners.readNewPacksData as ReadNewPacksDataContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import listeners.ItemClickListener
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import stickers.emojis.R
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.PacksViewModel
import stickers.emojis.data.PacksViewModelFactory
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import stickers.emojis.util2.HomeTab
import utils.BitmapUtils
import app.viewholders.StickerPackViewHolder
import app.viewholders.StickerSpacingDecoration
import viewmodels.FavoriteHelper

class NewPacksFragment : Fragment(), ItemClickListener {
    /**
     * Non-null only while the view exists; the timer in showToast reads it to tell whether the
     * screen is still alive.
     */
    @JvmField
    var binding: PacksFragmentBinding? = null
    /**
     * Lazy because requireContext throws before the fragment is attached, so the first access must
     * come after attachment.
     */
    val database by lazy { StickersAppDatabase.getInstance(requireContext()) }
    /**
     * Created once per fragment instance, so the same adapter is reattached each time the view is
     * recreated.
     */
    @JvmField
    val packsAdapter = PacksAdapter(this)
    /**
     * Assigned in onViewCreated; the help menu reads it, and an uninitialised read throws inside
     * that branch's try and is swallowed.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Scoped to the activity, so other fragments of the same activity share it; it is refreshed
     * after every favourite toggle.
     */
    private val downloadViewModel: FavoriteHelper by activityViewModels()
    /**
     * The factory runs on first access; the double-bang throws if the database returns no DAO.
     */
    private val packsViewModel: PacksViewModel by viewModels {
        PacksViewModelFactory(database.stickerDao()!!)
    }
    /**
     * Lateinit so onPause can use isInitialized to tell whether a help guide was ever built.
     */
    private lateinit var mGuideView: GuideView

    /** The help guide shown by the favourite-button lambda (com.applovin.exoplayer2.a.g_2). */
    @JvmField
    var guideView: GuideView? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * Logs the result code twice, to AnalyticsTracker and as a Firebase ADD_TO_WHATSAPP event,
     * each in its own try so a failing tracker does not block the other.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            try {
                AnalyticsTracker.get().log("addToWhatsAppContent result: $resultCode")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Context is null once the fragment is detached, and then the Firebase event is
            // skipped.
            val mFirebaseAnalytics = context?.let { it1 -> FirebaseAnalytics.getInstance(it1) }
            if (mFirebaseAnalytics != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "stickers.emojis $resultCode")
                mFirebaseAnalytics.logEvent("ADD_TO_WHATSAPP", bundle)
            }
            // Only a cancelled result that carries data goes on to read the extras; for example
            // RESULT_OK (-1) returns here, while RESULT_CANCELED (0) with an intent continues.
            if (resultCode != Activity.RESULT_CANCELED || data == null) return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            val extras = data?.extras
            if (extras?.keySet() != null) {
                for (keyS in extras.keySet()) {
                    val value = extras[keyS]
                    value.toString()
                }
            }
            data?.getStringExtra("validation_error")
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never receives onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PacksFragmentBinding.inflate(inflater, container, false)
        // The cast throws unless the host is an AppCompatActivity, so the fragment must live in
        // one.
        binding?.packsToolbar?.run {
            title = getString(R.string.new_packs)
            (activity as AppCompatActivity).setSupportActionBar(this)
        }
        return binding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.new_packs_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settingsItem -> {
                val action = NewPacksFragmentDirections.actionGlobalSettingsFragment(true, false)
                findNavController().navigate(action)
            }

            R.id.help_item -> {
                try {
                    // If no row is fully visible this gives NO_POSITION (-1), no holder is found,
                    // the cast throws, and the catch leaves the menu item doing nothing.
                    val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val holder = binding!!.recyclerView.findViewHolderForAdapterPosition(pos) as StickerPackViewHolder
                    mGuideView = GuideView.Builder(requireContext())
                        .setTitle(getString(R.string.add_to_wa_help_title))
                        .setContentText(getString(R.string.add_to_wa_help_text))
                        .setGravity(Gravity.auto)
                        .setDismissType(DismissType.anywhere)
                        .setTargetView(holder.addButton)
                        .setContentTextSize(12)
                        .setTitleTextSize(14)
                        .setGuideListener {
                            // Dismissing the guide clicks the highlighted add button, so the guide
                            // behaves as if the user had tapped it.
                            holder.addButton.performClick()
                        }.build()
                    mGuideView.show()


                } catch (e: java.lang.Exception) {
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held; pending showToast timers then
        // skip their dismiss.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Guides sit in the activity's decor view, so they are removed on pause to keep them from
        // remaining over other screens.
        if (this::mGuideView.isInitialized) {
            val activity = context as Activity?
            (activity!!.window.decorView as ViewGroup).removeView(mGuideView)
        }
        // The guide a help lambda showed (guideView) is removed the same way.
        guideView?.let { (activity?.window?.decorView as ViewGroup?)?.removeView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        packsAdapter.setListType(HomeTab.NEW)
        // Row clicks come back to onItemClick with the row position and an Actions value.
        packsAdapter.setOnItemClickListener(this)
        packsAdapter.setListType(HomeTab.CAT)

        // Context is always attached in onViewCreated, so layoutManager is set here before the
        // RecyclerView uses it.
        context?.let {
            layoutManager = LinearLayoutManager(it)
        }

        binding!!.recyclerView.apply {
            layoutManager = this@NewPacksFragment.layoutManager
            addItemDecoration(
                StickerSpacingDecoration(
                    this@NewPacksFragment.resources.getDimensionPixelSize(R.dimen.item_spacing_top),
                    this@NewPacksFragment.resources.getDimensionPixelSize(R.dimen.item_spacing_right),
                    this@NewPacksFragment.resources.getDimensionPixelSize(R.dimen.item_spacing_left)
                )
            )
        }
        binding!!.recyclerView.adapter = packsAdapter
        binding!!.progressBar.visibility = View.VISIBLE


        // Tied to the view's lifecycle, so loading is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            ReadNewPacksDataContinuation(this@NewPacksFragment)
        }

        // The request key matches the tag DownloadPackFragment is shown with, so its download
        // result arrives here.
        setFragmentResultListener("download_tag", DownloadResultCallback(this))
    }

    override fun onItemClick(position: Int, action: Actions) {
        // An adapter position of -1 means the row is no longer bound, so the click is ignored.
        if (position == RecyclerView.NO_POSITION) return
        val item = packsAdapter.getItem(position)
        // Rows that are not StickerPack items ignore all actions.
        if (item is StickerPack) {
            when (action) {
                Actions.FAV -> {
                    try {
                        // This try only covers starting the coroutine; exceptions inside the
                        // coroutine go to the scope instead.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Writes the negated flag first, then flips the in-memory item and
                            // rebinds only that row; for example false is stored as true, the item
                            // becomes true, and the shared helper refreshes.
                            database.stickerDao()!!.setPackFavorite(
                                !item.isFavorite,
                                item.identifier
                            )
                            item.isFavorite = !item.isFavorite
                            packsAdapter.notifyItemChanged(position, item)
                            downloadViewModel.refresh()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }

                Actions.SELECT -> {
                    try {
                        // bundleOf throws IllegalArgumentException for value types a Bundle cannot
                        // hold, which the catch logs.
                        val bundle = bundleOf("pack" to item)
                        findNavController().navigate(R.id.action_global_packDetailsFragment, bundle, null)

                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }

                Actions.SHARE -> {
                    val bundle = bundleOf("pack" to item)
                    // Unlike the select branch, this navigation is not wrapped, so a failure
                    // propagates to the caller.
                    findNavController().navigate(R.id.action_global_packShareFragment, bundle, null)
                }

                Actions.ADD_TO_WHATS -> {
                    val contentString = "ADD_TO_WHATS ${item.identifier}"
                    try {
                        AnalyticsTracker.get().log(contentString)
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }

                    viewLifecycleOwner.lifecycleScope.launch {
                        // This is false when the fragment has lost its context, which sends the
                        // user to the download dialog.
                        val isDownloaded = ensurePackDownloaded(this@NewPacksFragment, item)

                        if (isDownloaded) {
                            addToWhatsApp(this@NewPacksFragment, item)
                        } else {
                            // The dialog's result comes back through the "download_tag" listener
                            // registered in onViewCreated.
                            DownloadPackFragment(item).show(parentFragmentManager, "download_tag")
                        }
                    }
                }

                else -> {
                }
            }
        }
    }


    companion object {
        const val ZERO_CODE = 0

        /**
         * Must run while the fragment has a view, since viewLifecycleOwner throws otherwise. It
         * returns silently when there is no activity, and otherwise runs the add continuation in
         * the view's scope.
         */
        fun addToWhatsApp(packsFragment: NewPacksFragment, stickerPack: StickerPack) {
            try {
                AnalyticsTracker.get().log("addToWhatsAppContent: launch")
            } catch (e: Exception) {
                e.printStackTrace();
            }

            try {
                val activity = packsFragment.activity ?: return
                packsFragment.viewLifecycleOwner.lifecycleScope.launch {
                    (AddStickerPackToWhatsAppContinuation(activity, packsFragment, stickerPack, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            } catch (e: ActivityNotFoundException) {
                try {
                    // If showing the toast fails too, the failure is ignored.
                    packsFragment.showToast(R.string.alert_no_whatsapp, 3500)
                } catch (e: Exception) {

                }
            }
        }

        /**
         * Suspends while PackDownloadCheck2 runs on Dispatchers.Default and returns its answer, or
         * false at once without a context.
         */
        suspend fun ensurePackDownloaded(packsFragment: NewPacksFragment, stickerPack: StickerPack): Boolean {
            val context = packsFragment.context ?: return false

            return withContext(Dispatchers.Default) {
                (PackDownloadCheck2(context, null, stickerPack) as suspend CoroutineScope.() -> Boolean)(this)
            }
        }
    }

    /**
     * Builds an undimmed AlertDialog styled as a toast from the toast_dialog layout, shows it, and
     * closes it with a timer.
     */
    fun showToast(messageId: Int, i: Long) {
        val toastDialog = AlertDialog.Builder(requireContext(), 0).create()
        toastDialog.window?.setBackgroundDrawableResource(R.drawable.toast_shape5)
        toastDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val widthLcl = BitmapUtils.getScreenWidth() / 3
        val inflater: LayoutInflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.toast_dialog, null)
        val tvMessage = layout.findViewById<TextView>(R.id.t2)
        tvMessage.setText(messageId)
        toastDialog.setView(layout)
        toastDialog.setCancelable(true)
        toastDialog.show()
        // The ticks every 1000 ms do nothing; onFinish fires once after 3500 ms.
        object : CountDownTimer(3500, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                try {
                    // A null binding means the view is already destroyed, so the dismiss is
                    // skipped.
                    if (binding != null) {
                        toastDialog.dismiss()
                    }
                } catch (_: Exception) {
                }
            }
        }.start()
    }
}
