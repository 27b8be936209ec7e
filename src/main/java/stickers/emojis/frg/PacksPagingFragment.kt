/*
 * Shows one list of sticker packs as a paged, endlessly scrolling list and reacts to taps on its
 * rows. A coroutine started at construction waits until the fragment is created. It then reads the
 * saved favorites for the list, pages remote items through PacksPagingSource and maps each item to
 * a StickerPack flagged against those favorites, then hands the result to the adapter on the main
 * thread. Row taps come back through onItemClick, which opens, shares, favorites or adds a pack; a
 * pack that is not yet downloaded goes through ProcessingBottomSheet first, whose result returns
 * under "download_tag". The help menu item anchors a GuideView on the first visible row, and
 * onPause detaches any such guide.
 */
package stickers.emojis.frg

import app.listeners.AddToWhatsAppCoroutine
import app.listeners.CameraResultPacksPagingListener
import app.listeners.PackResultCallback
import app.listeners.PackDownloadedChecker
import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsTracker
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics

import factory.PacksViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listener.OnItemClickListener

import paging.PacksPagingSource
import paging.PacksRepository
import paging.PacksViewModel

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.DataConvertor
import stickers.emojis.data.PacksPagingAdapter
import stickers.emojis.data.StickerPack
import stickers.emojis.databinding.FragmentPagingPacksBinding
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.hdl.MarginItemDecoration
import stickers.emojis.hdl.StickerPackListItemViewHolderkt
import stickers.emojis.net.StickersApiService
import stickers.emojis.util.Actions

import types.ListType

import viewmodel.FavoriteViewModel
import viewmodel.PackEventsViewModel

import java.util.Date

/**
 * The adapter is built with this fragment as its listener, so every row action comes back to
 * onItemClick.
 */
class PacksPagingFragment : Fragment(),

    OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the load-state listener and the dialog
     * timer check it for null, while view-setup code assumes it is present and uses !!.
     */
    @JvmField
    var binding: FragmentPagingPacksBinding? = null
    /**
     * Assigned in onViewCreated; if it is still uninitialized when help is tapped, the resulting
     * exception is swallowed by the catch in onOptionsItemSelected.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds the last guide built by the help menu; onPause checks isInitialized before detaching
     * it, since it stays unset until help is first used.
     */
    lateinit var mGuideView: GuideView

    /** The help guide shown by the pack-row lambdas (com.applovin.exoplayer2.a.u_2 / v_2). */
    @JvmField
    var guideView: GuideView? = null

    /**
     * Shared with the activity, so its token is the same one other fragments of that activity see;
     * it is passed into every PacksPagingSource.
     */
    private val favoriteViewModel: FavoriteViewModel by activityViewModels()
    /**
     * Activity-scoped, so onFavoriteAdded reaches observers outside this fragment.
     */
    private val packEventsViewModel: PackEventsViewModel by activityViewModels()

    /**
     * The body runs only once the lifecycle reaches CREATED, after all property initializers below
     * (args, adapter, databaseLazy, packsViewModel) have run, so it may use them even though they
     * are declared later.
     */
    init {
        // collect Packs
        lifecycleScope.launchWhenCreated {
            // The database query and pager setup run off the main thread.
            withContext(Dispatchers.IO) {
                val dao = databaseLazy.value.stickerPackDao()!!
                // Favorites are read once before collection starts; later toggles in onItemClick
                // update the affected pack object directly instead of re-reading this list.
                val favoritePacks = dao.getFavoritePacks(args.listId)
                val viewModel = packsViewModel
                val listId = args.listId
                val token = favoriteViewModel.token
                val repository = viewModel.repository
                // Pages hold 10 items and the first load starts from key 0.0; a new
                // PacksPagingSource is made each time the pager needs one, e.g. after retry or
                // invalidation, and cachedIn keeps loaded pages in the view model's scope.
                val packsFlow = Pager(PagingConfig(pageSize = 10), 0.0) {
                    PacksPagingSource(repository, listId, token)
                }.flow.cachedIn(viewModel.viewModelScope)
                // collectLatest cancels work on an older PagingData as soon as a newer one is
                // emitted.
                packsFlow.collectLatest { pagingData ->
                    try {
                        // The mapping lambda runs per item as pages load, not for the whole list
                        // at once.
                        val packs = pagingData.map { remote ->
                            var tags: List<String> = emptyList()
                            // A tag string that fails to parse leaves tags empty, so the item is
                            // still shown rather than dropped.
                            try {
                                if (remote.tags != null) {
                                    tags = DataConvertor().stringToStringList(remote.tags)
                                }
                            } catch (e: Exception) {
                            }
                            // Both links are read from string resources for every item.
                            val privacyPolicyLink = getString(R.string.privacy_policy_link)
                            val licenseAgreementLink = getString(R.string.privacy_policy_link)
                            // Arguments are positional and must stay in the order of StickerPack's
                            // constructor; for example an androidPlayStoreLink of "a.b" becomes
                            // the store URL ending in "id=a.b", and the five preview fields become
                            // a list in order 1 to 5.
                            val pack = StickerPack(
                                remote.getID(),
                                remote.getNAME(),
                                remote.publisherName,
                                "",
                                "https://stickers.example",
                                privacyPolicyLink,
                                licenseAgreementLink,
                                "1",
                                false,
                                remote.publisherName,
                                "tray.webp",
                                "https://play.google.com/store/apps/details?id=" + remote.androidPlayStoreLink,
                                "",
                                remote.getIsNew(),
                                remote.animated,
                                false,
                                remote.category,
                                remote.downloads,
                                remote.stickersCount,
                                remote.downloadSize,
                                Date(),
                                Date(),
                                tags,
                                listOf(
                                    remote.preview1,
                                    remote.preview2,
                                    remote.preview3,
                                    remote.preview4,
                                    remote.preview5
                                ),
                                remote.packUrl,
                                remote.dynamicLink,
                                remote.telegramScheme,
                                false,
                                false,
                                remote.trayImageFile,
                                remote.resourceUrlPrefix
                            )
                            // A pack is a favorite if the saved list already holds its identifier
                            pack.isFavorite = favoritePacks.firstOrNull { it.identifier == pack.identifier } != null
                            // The mapped pack, with isFavorite already set, replaces the remote
                            // item in the page.
                            pack
                        }
                        // Adapter updates must happen on the main thread, so the submit switches
                        // back from IO here.
                        withContext(Dispatchers.Main) {
                            try {
                                AnalyticsTracker.getInstance().event("submitData")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            adapter.submitData(packs)
                        }
                    } catch (e: Exception) {
                        // A failure while mapping or submitting one PagingData is logged and the
                        // collector keeps waiting for the next emission.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Navigation arguments supply listId for the query and the paging source, and title for the
     * toolbar.
     */
    private val args by navArgs<PacksPagingFragmentArgs>()
    private val adapter = PacksPagingAdapter(this)

    /**
     * Lazy so that requireContext is not called during construction; the first access happens on
     * the IO thread, either in the init coroutine or in a favorite toggle.
     */
    private val databaseLazy = lazy { StickersAppDatabase.getInstance(requireContext()) }

    /**
     * The factory runs on first access and builds the API for the device locale's language code,
     * e.g. "en", so pages come from that language's endpoint.
     */
    private val packsViewModel: PacksViewModel by viewModels {
        val lang = resources.configuration.locale.language
        val api = StickersApiService.create(lang)
        val repo = PacksRepository(api)
        PacksViewModelFactory(repo)
    }

    init {
        // Activity result handling
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.packs_menu, menu)
    }
    /**
     * Every result code is logged to both the tracker and Firebase before any check; a failure
     * while logging ends the method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            try {
                AnalyticsTracker.getInstance().event("addToWhatsAppContent result: $resultCode")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            context?.let {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "stickers.emojis $resultCode")
                firebaseAnalytics.logEvent("ADD_TO_WHATSAPP", params)
            }
            // Only a canceled result that carries data goes past this check; for example RESULT_OK
            // returns here, as does RESULT_CANCELED with null data.
            if (resultCode != Activity.RESULT_CANCELED || data == null) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Any exception while reading the returned extras is swallowed.
        try {
            val extras = data?.extras
            if (extras != null) {
                for (key: String in extras.keySet()) {
                    extras.get(key)?.toString()
                }
            }
            data?.getStringExtra("validation_error")
        } catch (e: Exception) {
        }
    }
    /**
     * The toolbar becomes the support action bar so the options menu is inflated into it; the cast
     * throws if the host is not an AppCompatActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPagingPacksBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity?)!!.setSupportActionBar(binding!!.packsToolbar)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment lives
        // on in the back stack.
        binding = null
    }

    /**
     * The help item is always consumed (returns true), even when the guide cannot be built.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_item) {
            try {
                // If no row is visible (-1) or the holder is not a
                // StickerPackListItemViewHolderkt, the cast throws and the catch below skips the
                // guide.
                val index = layoutManager.findFirstVisibleItemPosition()
                val holder = binding!!.recyclerview.findViewHolderForAdapterPosition(index) as StickerPackListItemViewHolderkt
                val v = holder.addToWhatsAppButton

                val guideView = GuideView.Builder(requireContext())
                    .setTitle(getString(R.string.add_to_wa_help_title))
                    .setContentText(getString(R.string.add_to_wa_help_text))
                    .setGravity(Gravity.auto)
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(v)
                    .setContentTextSize(12)
                    .setTitleTextSize(14)
                    .setGuideListener {
                        // Runs when the guide is dismissed; if mGuideView is still visible at that
                        // moment, the add button is shaken 1500 ms later.
                        if (v != null) {
                            val s = mGuideView.isVisible
                            val handler = Handler()
                            val r = Runnable {
                                try {
                                    // Keyframes swing ±25, ±15 and ±6 pixels and end at 0 over
                                    // 1000 ms, so the button shakes with shrinking amplitude and
                                    // returns to rest.
                                    val anim = ObjectAnimator.ofFloat(v, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
                                    anim.setDuration(1000)
                                    anim.start()
                                } catch (_: Exception) { }
                            }
                            if (s) {
                                handler.postDelayed(r, 1500)
                            }
                        }
                    }
                    .build()
                // Stored before show so that onPause can detach it and the dismiss listener can
                // read its visibility.
                mGuideView = guideView
                guideView.show()
            } catch (_: Exception) { }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Guides are added to the window's decor view, so they must be removed by hand or they would
     * stay over the next screen; this assumes the context is an Activity.
     */
    override fun onPause() {
        super.onPause()
        if (::mGuideView.isInitialized) {
            val hostActivity = context as Activity?
            (hostActivity!!.window.decorView as ViewGroup).removeView(mGuideView)
        }
        // The guide a help lambda showed (guideView) is removed the same way.
        guideView?.let { (activity?.window?.decorView as ViewGroup?)?.removeView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Results posted under "settings_tag" are forwarded to CameraResultPacksPagingListener
        // with this fragment.
        setFragmentResultListener("settings_tag") { key, bundle -> CameraResultPacksPagingListener(this).invoke(key, bundle) }
        // Only the refresh state drives the UI: the spinner shows while the first load runs and
        // the retry panel shows when it fails; append failures do not show the panel.
        adapter.addLoadStateListener { loadStates ->
            binding?.let {
                it.progressBar44.isVisible = loadStates.refresh is LoadState.Loading
                it.packsTryAgainPanel.isVisible = loadStates.refresh is LoadState.Error
            }
        }
        // retry asks the adapter to repeat the failed load.
        binding!!.packsTryAgainPanel.setOnClickListener { adapter.retry() }
        adapter.setListType(ListType.CAT)
        context?.let {
            layoutManager = LinearLayoutManager(it)
        }
        val navController = findNavController()
        // With the whole graph as configuration, only the graph's start destination counts as top
        // level; elsewhere the toolbar shows an up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        val toolbar = binding!!.packsToolbar
        toolbar.title = args.title
        toolbar.setupWithNavController(navController, appBarConfiguration)

        binding!!.recyclerview.setHasFixedSize(true)
        binding!!.recyclerview.layoutManager = layoutManager
        val padding15 = resources.getDimensionPixelSize(R.dimen.packs_spacing_bottom)
        val padding25 = resources.getDimensionPixelSize(R.dimen.packs_spacing_top)
        // The decoration is given the top-spacing dimension.
        binding!!.recyclerview.addItemDecoration(MarginItemDecoration(padding25))
        binding!!.recyclerview.adapter = adapter


        // The key matches the tag under which ProcessingBottomSheet is shown for downloads;
        // PackResultCallback handles what comes back under it.
        setFragmentResultListener("download_tag", PackResultCallback(this))
    }

    /**
     * Positions can go stale between the tap and this call, so NO_POSITION and a null item are
     * ignored; each branch re-reads the item at the position.
     */
    override fun onItemClick(position: Int, action: Actions) {
        if (position != RecyclerView.NO_POSITION && adapter.getListItem(position) != null) {
            when (action) {
                Actions.SELECT -> {
                    try {
                        // A non-StickerPack item makes the cast throw, and the catch below logs it
                        // without navigating.
                        val packL = adapter.getListItem(position) as StickerPack
                        val eventTxt = "SELECT ${packL.identifier}"
                        try {
                            AnalyticsTracker.getInstance().event(eventTxt)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The pack travels as the "pack" argument; bundleOf throws for a value
                        // type a Bundle cannot hold.
                        val bundle = bundleOf("pack" to packL)
                        findNavController().navigate(R.id.action_global_packDetailsFragment, bundle, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Actions.FAV -> {
                    try {
                        val packL = adapter.getListItem(position) as StickerPack
                        // The coroutine belongs to the view's lifecycle and is cancelled if the
                        // view is destroyed mid-write.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The flag flips first so the database write follows the new value:
                            // false to true inserts the pack stamped with the current date, true
                            // to false deletes it.
                            packL.isFavorite = !packL.isFavorite
                            withContext(Dispatchers.IO) {
                                if (packL.isFavorite) {
                                    packL.lastUpdateDate = Date()
                                    val dao = databaseLazy.value.stickerPackDao()!!
                                    dao.insertPacks(listOf(packL))
                                } else {
                                    val dao = databaseLazy.value.stickerPackDao()!!
                                    dao.deletePack(packL)
                                }
                            }
                            // Back on the main thread after the write, the row rebinds with the
                            // pack as payload so its favorite icon reflects the new flag.
                            adapter.notifyItemChanged(position, packL)
                            if (packL.isFavorite) {
                                // Only additions are reported; removals raise no event.
                                packEventsViewModel.onFavoriteAdded()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Actions.ADD_TO_WHATS -> {
                    val packL = adapter.getListItem(position) as StickerPack
                    val eventTxt = "ADD_TO_WHATS ${packL.identifier}"
                    try {
                        AnalyticsTracker.getInstance().event(eventTxt)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        // An already downloaded pack is added at once; otherwise
                        // ProcessingBottomSheet downloads it and its result returns through the
                        // "download_tag" listener.
                        if (isPackInstalled(packL, this@PacksPagingFragment)) {
                            addToWhatsApp(packL, this@PacksPagingFragment)
                        } else {
                            ProcessingBottomSheet(packL).show(parentFragmentManager, "download_tag")
                        }
                    }
                }
                // Sharing passes the pack as the "pack" argument to the share screen.
                Actions.SHARE -> {
                    val packL = adapter.getListItem(position) as StickerPack
                    val bundle = bundleOf("pack" to packL)
                    findNavController().navigate(R.id.action_global_packShareFragment, bundle, null)
                }
                else -> { }
            }
        }
    }


    /**
     * Shows the download-error text in a custom dialog with no dimming behind it, and closes it by
     * itself after 3500 ms; the 1000 ms ticks do nothing.
     */
    fun showDownloadErrorDialog(color: Int, d: Long) {
        val dialog = MaterialAlertDialogBuilder(requireContext(), 0).create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.toast_shape5)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.toast_dialog, null)
        val tv = view.findViewById<TextView>(R.id.t2)
        tv!!.setText(R.string.error_downloading_pack)
        dialog.setView(view)
        dialog.setCancelable(true)
        dialog.show()

        object : CountDownTimer(3500, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                try {
                    // The dialog is dismissed only while the fragment still has a view.
                    if (this@PacksPagingFragment.binding != null) {
                        dialog.dismiss()
                    }
                } catch (_: Exception) { }
            }
        }.start()
    }

    /**
     * Returns false when the fragment is detached; otherwise PackDownloadedChecker runs as a
     * suspend block on the IO dispatcher with that coroutine scope as its receiver.
     */
    private suspend fun isPackInstalled(p1: StickerPack, fr: PacksPagingFragment): Boolean {
        val ctx = fr.context ?: return false
        return withContext(Dispatchers.IO) {
            (PackDownloadedChecker(ctx, null, p1) as suspend CoroutineScope.() -> Boolean)(this)
        }
    }

    /**
     * The pack is stored on HomeActivity before AddToWhatsAppCoroutine runs in the view's
     * lifecycle scope; only ActivityNotFoundException is caught here, so a host that is not a
     * HomeActivity makes the cast throw to the caller.
     */
    fun addToWhatsApp(p1: StickerPack, fr: PacksPagingFragment) {
        try {
            AnalyticsTracker.getInstance().event("addToWhatsAppContent: launch")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val acti = fr.activity
            if (acti != null) {
                val home: HomeActivity = acti as HomeActivity
                home.setCurrentPack(p1)
                fr.viewLifecycleOwner.lifecycleScope.launch {
                    (AddToWhatsAppCoroutine(acti, p1, fr, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        } catch (e: ActivityNotFoundException) { }
    }

    companion object { const val DEFAULT_INDEX = 0; const val DEFAULT_VALUE = 0 }
}
