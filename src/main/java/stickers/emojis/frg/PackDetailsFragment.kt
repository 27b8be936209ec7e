/*
 * Shows one sticker pack from the navigation arguments: its name, publisher and formatted download
 * count, plus a three-column sticker grid. It also handles adding the pack to WhatsApp,
 * favouriting, sharing and opening single stickers. The view binding exists only between
 * onCreateView and onDestroyView, and onViewCreated fills the header and wires the grid, toolbar
 * and click listeners into it. A coroutine started from the constructor waits until the fragment
 * is started, disables the add button and toolbar and shows the progress bar. It then either reads
 * local pack data or starts a download, chosen by isWhatsAppInstalled. addToWhatsApp uses the same
 * check to share at once or open a download dialog whose answer returns as the "download_tag"
 * fragment result.
 */
package stickers.emojis.frg

import android.view.WindowManager
import callbacks.ItemClickListener
import app.listeners.AddStickerPackToWhatsAppJob
import app.listeners.CameraResultPackDetailsListener
import app.listeners.MultiClickListener
import app.listeners.PackDetailsFragmentArgs
import app.listeners.readPackData
import app.listeners.PackDetailsSpanLookup
import app.listeners.PackDownloadedCheckCoroutine
import app.listeners.PackFavoriteToggleJob
import app.listeners.packTrayLambda
import app.listeners.ReadLocalPackData
import app.listeners.ToolbarTitleListener
import contracts.PackResultContract
import databinding.FragmentHome2Binding
import dialogs.StickerActionResult
import directions.StickerPassEvent
import stickers.emojis.util2.ToastUtils
import java.util.Date
import listeners.ShadowClickCallback
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.PackStickersAdapter
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPass
import stickers.emojis.data.StickersItemDecoration
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.net.StickerInfo
import stickers.emojis.util.Actions
import tracking.AnalyticsTracker
import viewmodels.DownloadViewModel
import viewmodels.FavoriteHelper
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.withContext

/**
 * Receives sticker clicks as the ItemClickListener registered on stickerAdapter in onViewCreated;
 * onItemClick turns them into navigation.
 */
class PackDetailsFragment : Fragment(), ItemClickListener {

    @JvmField
    var binding: FragmentHome2Binding? = null
    /**
     * Assigned in onCreateOptionsMenu; reading it before the menu is built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var favMenuItem: MenuItem
    /**
     * Scoped to the activity, so the same instance is shared with the activity's other fragments.
     */
    val viewModel: FavoriteHelper by activityViewModels()
    /**
     * Navigation arguments, read from the fragment's arguments bundle on first access; pack is the
     * pack this screen shows.
     */
    val packViewModel: PackDetailsFragmentArgs by navArgs()

    /** The arguments under the name the result callback reads (com.applovin.exoplayer2.a.r). */
    fun getArgs() = packViewModel
    /**
     * Activity-scoped as well; its url is the download source used when the local check fails.
     */
    val downloadViewModel: DownloadViewModel by activityViewModels()
    /**
     * Created with the fragment itself; onViewCreated also registers this fragment as its item
     * click listener.
     */
    @JvmField
    val stickerAdapter = PackStickersAdapter(this)
    /**
     * Opened on first use, which needs an attached context because requireContext throws
     * otherwise.
     */
    val databaseLazy by lazy { StickersAppDatabase.getInstance(requireContext()) }
    /**
     * Set only inside the context check in onViewCreated, so it stays uninitialised if that check
     * fails.
     */
    lateinit var layoutManager: GridLayoutManager


    /**
     * Runs at construction, before onCreate; activity result registration has to happen before the
     * fragment is created, which is why it sits here.
     */
    init {
        // The block waits for the STARTED state, by which time onCreateView has set binding. It is
        // tied to the fragment's lifecycle, not the view's.
        lifecycleScope.launchWhenStarted {
            binding!!.addToWhatsappButton2.isEnabled = false
            binding!!.packsDetailsToolbar.isEnabled = false
            binding!!.packsDetailsProgressBar?.visibility = View.VISIBLE

            // A true result reads the pack from local data; a false one downloads it from the
            // shared view model's url.
            if (isWhatsAppInstalled()) {
                lifecycleScope.launch { ReadLocalPackData(this@PackDetailsFragment)() }
            } else {
                val downloadUrl = downloadViewModel.url
                startDownload(downloadUrl)
                activity
            }
        }

        lifecycleScope.launchWhenCreated {
        }

        // The PackResultContract result is handed to a callback object built with this fragment;
        // getArgs is the accessor that callback reads.
        registerForActivityResult(PackResultContract(), com.applovin.exoplayer2.a.r(this, 4) as ActivityResultCallback<ActivityResult>)
    }



    /** The favourites notice (PackFavoriteToggleJob: adV.value.onFavorited()). */
    val adV get() = lazyOf(viewModel)

    /**
     * Logs the launch, records the pack as used on HomeActivity, and then runs
     * AddStickerPackToWhatsAppJob in the fragment's lifecycle scope.
     */
    fun shareToWhatsApp() {
        try {
            // Logging failures are printed and swallowed so they never stop the share.
            AnalyticsTracker.getInstance().log("addToWhatsAppContent: launch")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val act = activity
            if (act != null) {
                // Assumes the host is HomeActivity; any other host makes this cast throw.
                val homeActivity = act as HomeActivity
                homeActivity.markPackUsed(packViewModel.pack)
                lifecycleScope.launch(block = AddStickerPackToWhatsAppJob(act, this, null) as suspend CoroutineScope.() -> Unit)
            }
        } catch (ex: ActivityNotFoundException) {
            try {
                // Shows the no-WhatsApp message for 3500 ms through showToast. Any error while
                // showing it is ignored.
                showToast(R.string.alert_no_whatsapp, 3500)
            } catch (ignored: Exception) {
            }
        }
    }

    /** The add button: a pack not yet on the device is downloaded first; DownloadPackFragment answers under "download_tag". */
    fun addToWhatsApp() {
        // Tied to the view lifecycle, so the work is cancelled when the view goes away;
        // viewLifecycleOwner must exist when this is called.
        viewLifecycleOwner.lifecycleScope.launch {
            // The dialog is shown on the parent fragment manager under the tag "download_tag", the
            // same key the result listener in onViewCreated listens on.
            if (isWhatsAppInstalled()) shareToWhatsApp() else app.listeners.DownloadPackFragment(packViewModel.pack).show(parentFragmentManager, "download_tag")
        }
    }

    /**
     * Returns false when the fragment is detached; otherwise it runs PackDownloadedCheckCoroutine
     * on the IO dispatcher and returns its Boolean.
     */
    suspend fun isWhatsAppInstalled(): Boolean {
        val ctx = context ?: return false
        return withContext(Dispatchers.IO, PackDownloadedCheckCoroutine(ctx, this, null) as suspend CoroutineScope.() -> Boolean)
    }

    /**
     * Returns at once without waiting; readPackData runs in a new coroutine that is cancelled with
     * the view.
     */
    suspend fun startDownload(packUrl: String) {
        viewLifecycleOwner.lifecycleScope.launch { readPackData(packUrl) }
    }

    /**
     * Logs the returned result code to the tracker and to Firebase as ADD_TO_WHATSAPP, with item
     * id "stickers.emojis <code>", and shows a toast for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            try {
                AnalyticsTracker.getInstance().log("addToWhatsAppContent result: ${resultCode}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            context?.let {
                FirebaseAnalytics.getInstance(it).logEvent("ADD_TO_WHATSAPP", Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "stickers.emojis $resultCode")
                })
            }
            context?.let { ToastUtils.show(it) }
            // RESULT_CANCELED is 0, so only a cancel falls through. RESULT_OK, which is -1, or any
            // other non-zero code opens the share screen with the pack.
            if (resultCode != 0) {
                val pack = packViewModel.pack
                findNavController()
                    .navigate(R.id.action_global_packShareFragment, bundleOf("pack" to pack),
                        null
                    )
                return
            }
            if (data != null) {
                try {
                    data.extras?.let { extras ->
                        for (key in extras.keySet()) {
                            extras[key]?.toString()
                        }
                    }
                    data.getStringExtra("validation_error")
                } catch (ignored: Exception) {
                }
            }
        } catch (e2: Exception) {
            // The outer catch covers everything above, including navigate, so errors here are
            // printed and never raised.
            e2.printStackTrace()
        }
    }

    /**
     * Runs because onCreate calls setHasOptionsMenu(true). The heart icon marks a pack that is
     * already a favourite, and twotone_favorite marks one that is not.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pack_details_menu, menu)
        val favoriteItem = menu.findItem(R.id.fav_item)
        favoriteItem.setIcon(
            if (packViewModel.pack.isFavorite) R.drawable.heart else R.drawable.twotone_favorite
        )
        favMenuItem = favoriteItem
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home2, container, false)

        // Binds the layout's views; the id of the first missing one is reported below
        var iconId = R.id.add_to_whatsapp_button2
        run {
            val addToWhatsAppButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.add_to_whatsapp_button2)
                ?: return@run
            iconId = R.id.adss
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.adss) ?: return@run
            iconId = R.id.animate_icon
            ViewBindings.findChildViewById<ImageView>(view, R.id.animate_icon) ?: return@run
            iconId = R.id.guideline3
            ViewBindings.findChildViewById<Guideline>(view, R.id.guideline3) ?: return@run
            iconId = R.id.imageView314
            ViewBindings.findChildViewById<ImageView>(view, R.id.imageView314) ?: return@run
            iconId = R.id.item_icon
            val frgTop2 = ViewBindings.findChildViewById<ImageView>(view, R.id.item_icon) ?: return@run
            iconId = R.id.item_text
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.item_text) ?: return@run
            iconId = R.id.item_text2
            val textViewSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.item_text2) ?: return@run
            iconId = R.id.item_title
            val itemTitle = ViewBindings.findChildViewById<TextView>(view, R.id.item_title) ?: return@run
            iconId = R.id.main_app_bar
            val mainAppBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.main_app_bar) ?: return@run
            iconId = R.id.main_col
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.main_col) ?: return@run
            iconId = R.id.packDetailsRecyclerview
            val packDetailsRecyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.packDetailsRecyclerview)
                ?: return@run
            iconId = R.id.packsDetailsProgressBar
            val packsDetailsProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.packsDetailsProgressBar)
                ?: return@run
            iconId = R.id.packsDetailsToolbar
            val packsDetailsToolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.packsDetailsToolbar)
                ?: return@run
            iconId = R.id.sticker_pack_list_item_dot
            ViewBindings.findChildViewById<TextView>(view, R.id.sticker_pack_list_item_dot) ?: return@run
            iconId = R.id.tryAgain
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.tryAgain) ?: return@run
            iconId = R.id.tryAgainPanel
            val linearLayoutTryAgain = ViewBindings.findChildViewById<LinearLayout>(view, R.id.tryAgainPanel)
                ?: return@run

            // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
            binding = FragmentHome2Binding(
                view as CoordinatorLayout,
                addToWhatsAppButton,
                frgTop2,
                textViewTitle,
                textViewSubtitle,
                itemTitle,
                mainAppBar,
                packDetailsRecyclerview,
                packsDetailsProgressBar,
                packsDetailsToolbar,
                linearLayoutTryAgain
            )
            // Becoming the support action bar lets the options menu from onCreateOptionsMenu
            // appear on this toolbar; a null activity skips the call.
            packsDetailsToolbar.title = ""
            (activity as AppCompatActivity?)?.setSupportActionBar(packsDetailsToolbar)
            return binding!!.root
        }
        val resourceName = view.resources.getResourceName(iconId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }



    /**
     * Dropping the binding frees the view tree. After this, every binding!! throws, and
     * showToast's timer checks for null before it dismisses.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Favouriting plays the scale animation only when the pack is not yet a favourite, and then
     * runs PackFavoriteToggleJob in the view scope. Animation errors, such as a missing target
     * view, are ignored.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.fav_item -> {
                try {
                    if(!packViewModel.pack.isFavorite) {
                        favAnimatorLazy.setTarget(binding!!.root.findViewById<View>(R.id.fav_item))
                        favAnimatorLazy.start()
                    }
                } catch(e:Exception) {
                }
                viewLifecycleOwner.lifecycleScope.launch { PackFavoriteToggleJob(this@PackDetailsFragment).run() }
            }
            // Opens the same share destination that a non-zero activity result reaches, with the
            // pack under the key "pack".
            R.id.share_pack_item -> {
                val pack = packViewModel.pack
                findNavController()
                    .navigate(R.id.action_global_packShareFragment, bundleOf("pack" to pack),
                        null
                    )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loaded once on first use and reused by later taps; each tap retargets the same AnimatorSet.
     */
    val favAnimatorLazy: AnimatorSet by lazy {
        AnimatorInflater.loadAnimator(requireContext(), R.animator.scale_add3) as AnimatorSet
    }

    /**
     * binding62 holds the binding as it was on entry and is used for the navigation setup below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        stickerAdapter.setOnItemClickListener(this)
        val binding62 = binding

        binding!!.itemTitle.text = packViewModel.pack.name
        binding!!.itemText.text = packViewModel.pack.publisher
        // Counts are scaled by strict thresholds. For example, 2,500,000 shows 2.5 with
        // count_share_m, 1,500 shows 1.5 with count_share_k, exactly 1,000,000 shows 1000.0 with
        // count_share_k, and exactly 1000 shows raw. A count of zero or less leaves the layout's
        // own text.
        if (packViewModel.pack.downloads > 1000000) {
            binding!!.itemText2.text = getString(R.string.count_share_m, packViewModel.pack.downloads.toFloat() / 1000000)
        } else if (packViewModel.pack.downloads > 1000) {
            binding!!.itemText2.text = getString(
                R.string.count_share_k,
                packViewModel.pack.downloads.toFloat() / 1000
            )
        } else if(packViewModel.pack.downloads > 0) {
            binding!!.itemText2.text = getString(R.string.count_share, packViewModel.pack.downloads)
        }
        // Runs in the fragment's lifecycle scope, so it is not cancelled with the view.
        lifecycleScope.launch { packTrayLambda(this@PackDetailsFragment) }

        binding!!.mainAppBar.addOnOffsetChangedListener(ToolbarTitleListener(this))

        if (context != null) {

            // Three columns; PackDetailsSpanLookup decides how many of them each position spans.
            layoutManager = GridLayoutManager(requireContext(), 3)
            layoutManager.spanSizeLookup = PackDetailsSpanLookup(this)
            binding!!.packDetailsRecyclerview.layoutManager = layoutManager
            // Spacing comes from the item_spacing_left dimension. A new view gets a new
            // RecyclerView, so the decoration is not stacked.
            StickersItemDecoration(resources.getDimensionPixelSize(R.dimen.item_spacing_left)).also { binding!!.packDetailsRecyclerview.addItemDecoration(it) }
            binding!!.packDetailsRecyclerview.adapter = stickerAdapter

        }

        val navController = findNavController()
        // The graph's start destination counts as top level; elsewhere the toolbar shows an Up
        // button driven by navController.
        val appConfig = AppBarConfiguration(navController.graph)
        binding!!.packsDetailsToolbar.title = ""
        binding62!!.packsDetailsToolbar.setupWithNavController(navController, appConfig)

        binding!!.tryAgainPanel.setOnClickListener(MultiClickListener(this, 3))

        binding!!.addToWhatsappButton2.setOnClickListener(ShadowClickCallback(this, 4))

        // Registered on the parent fragment manager, which is where addToWhatsApp shows the
        // download dialog. Results under "download_tag" reach CameraResultPackDetailsListener once
        // this fragment is started.
        setFragmentResultListener("download_tag",
            { key, bundle -> CameraResultPackDetailsListener(this).invoke(key, bundle) }
        )

    }

    override fun onItemClick(position: Int, action: Actions) {
        // -1 is RecyclerView.NO_POSITION, which is a click on an item whose position is no longer
        // known.
        if (position == -1) {
            return
        }
        val item = stickerAdapter.getItem(position)
        // Only StickerInfo items with the SELECT action navigate; other item types and actions are
        // ignored.
        when(item) {
            is StickerInfo -> {
                when(action) {
                    Actions.SELECT -> {

                        val stickerInfo = item
                        val stickerPack = packViewModel.pack
                        // The sticker's name and resource URL come from the clicked item, its pack
                        // name and identifier from the navigation arguments, and its date is the
                        // current time.
                        val sticker = Sticker(
                            1,
                            stickerInfo.fileName,
                            stickerPack.name,
                            stickerPack.identifier,
                            stickerInfo.resourceUrl,
                            0,
                            stickerInfo.viewCount.toLong(),
                            stickerInfo.animated,
                            Date(),
                            false,
                            emptyList()
                        )
                        // The navigation runs in the view scope, so it is dropped if the view is
                        // destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The event carries the built sticker plus a one-element array that
                            // pairs the file name with the pack identifier.
                            val stickerPasses = arrayOf(
                                StickerPass(stickerInfo.fileName, packViewModel.pack.identifier)
                            )
                            val event = StickerPassEvent(sticker, stickerPasses)
                            findNavController()
                                .navigate(event)
                        }
                    }
                    else -> {}
                }
            }
        }
    }



    /**
     * Shows a dialog used as a toast, with the message from messageResId, and dismisses it after
     * durationMillis. requireContext throws when the fragment is detached.
     */
    fun showToast(messageResId: Int, durationMillis: Long) {

        val builder = StickerActionResult(requireContext(), 0)

        val dialog = builder.create()

        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.drawable.toast_shape5)
        }
        val dialogWindow3 = dialog.window
        if (dialogWindow3 != null) {
            // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog from darkening.
            dialogWindow3.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val dialogContent =
            layoutInflater.inflate(R.layout.toast_dialog, null)
        val textView =
            dialogContent.findViewById<TextView>(R.id.t2)
        textView.setText(messageResId)
        dialog.setView(dialogContent)
        // A cancelable dialog can also be closed with back or an outside tap before the timer
        // ends.
        dialog.setCancelable(true)
        dialog.show()
        // Ticks are ignored; only onFinish matters. With 3500, the dialog closes about 3.5 s
        // later, and only if the view still exists.
        object : CountDownTimer(durationMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                try {
                    if (binding != null) {
                        dialog.dismiss()
                    }
                } catch (ignored: Exception) {
                }
            }
        }.start()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, neither onCreateOptionsMenu nor onOptionsItemSelected would be called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
