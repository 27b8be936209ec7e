/*
 * Shows the user's sticker packs in a list and can migrate packs from PackReader into the Room
 * database behind a modal progress dialog. onCreateView builds the view binding by hand, and
 * onViewCreated wires the adapter, the LiveData observer and the toolbar to that binding. The
 * download menu item shows the dialog and launches migrateMyPacks in the view lifecycle scope. The
 * list adapter calls back into onItemClick, which navigates or toggles a favourite. binding lives
 * only between onCreateView and onDestroyView, and progressDialog is created once and dismissed
 * both by the migration and by onDestroyView.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog as b_2
import androidx.appcompat.app.AppCompatActivity as c_2
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import stickers.emojis.util2.HomeTab
import common.StickerFileHelper
import databinding.FragmentMyPacksBinding
import directions.OpenPackDirections
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.OnItemClickListener
import loader.PackReader
import loader.StickerPackLoader
import stickers.emojis.R
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.PacksViewModel
import stickers.emojis.data.PacksViewModelFactory
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickersViewModel
import stickers.emojis.data.StickersViewModelFactory
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import ui.EditPackDirections
import app.listeners.MyPacksObserver
import ui.NavClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Implements OnItemClickListener so the PacksAdapter created below can report row actions back to
 * this fragment.
 */
class MyPacksFragment : Fragment(), OnItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so each later use with !! assumes the
     * view exists.
     */
    var binding: FragmentMyPacksBinding ?= null
    /**
     * Created with the fragment, so it outlives a destroyed view, and onViewCreated attaches it to
     * each new RecyclerView.
     */
    val adapter = PacksAdapter(this)

    lateinit var layoutManager: LinearLayoutManager
    /**
     * Lazy so that requireContext is not called while the fragment is being constructed; the first
     * access must come while the fragment is attached, and later calls reuse the same database.
     */
    private val databaseLazy = lazy { StickersAppDatabase.getRoomDB(requireContext()) }
    fun getDatabase(): StickersAppDatabase = databaseLazy.value
    private val packsViewModel: PacksViewModel by viewModels { PacksViewModelFactory(getDatabase().packDao()!!) }
    private val stickersViewModel: StickersViewModel by viewModels { StickersViewModelFactory(getDatabase().packDao()!!, "0") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, Android would never call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater){
        inflater.inflate(R.menu.my_packs_menu, menu)
    }

    /**
     * Each required child is looked up in turn, and i holds the ID currently being looked up. For
     * example, if add_pack is found but myPacksRecyclerview is not, i is myPacksRecyclerview, and
     * the exception names that resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_packs, container, false)

        // id of the view looked up last, reported when it is missing
        var i = R.id.add_pack
        val button = ViewBindings.findChildViewById<View>(view, R.id.add_pack) as MaterialButton?
        if (button != null) {
            i = R.id.myPacksRecyclerview
            val recyclerview = ViewBindings.findChildViewById<View>(view, R.id.myPacksRecyclerview) as RecyclerView?
            if (recyclerview != null) {
                i = R.id.myPacksToolbar
                val topAppBar = ViewBindings.findChildViewById<View>(view, R.id.myPacksToolbar) as Toolbar?
                if (topAppBar != null) {
                    i = R.id.new_pack_panel
                    val linearLayout = ViewBindings.findChildViewById<View>(view, R.id.new_pack_panel) as LinearLayout?
                    if (linearLayout != null) {
                        i = R.id.progressBar4
                        val progressbar = ViewBindings.findChildViewById<View>(view, R.id.progressBar4) as ProgressBar?
                        if (progressbar != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            binding = FragmentMyPacksBinding(view as ConstraintLayout, button, recyclerview, topAppBar, linearLayout, progressbar)
                            topAppBar.title = getString(R.string.my_packs)
                            (activity as c_2?)!!.setSupportActionBar(topAppBar)

                            return binding!!.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Only downloadItem is handled. The dialog is shown only when both a view and a context are
     * present, but the migration is launched either way. It runs in the view lifecycle scope, so
     * destroying the view cancels it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.downloadItem){
            if(binding != null && context != null){
                if(!::progressDialog.isInitialized){
                    val builder = b_2.Builder(requireContext(), 0)
                    val inflater = LayoutInflater.from(requireContext())
                    val dialogView = inflater.inflate(R.layout.progress_dialog, null)
                    builder.setCancelable(false)
                    builder.setView(dialogView)
                    progressDialog = builder.create()
                    progressDialog.window?.setBackgroundDrawableResource(R.drawable.toast_shape3)
                    // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed, and
                    // setLayout uses the same pixel size for width and height.
                    progressDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    val density = resources.getDimensionPixelSize(R.dimen.progress_size)
                    progressDialog.window?.setLayout(density, density)
                }
                progressDialog.show()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                migrateMyPacks()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For each pack it sets the owner and tray URI and makes sure the tray asset exists, writing
     * it on the IO dispatcher if it is empty. Each sticker whose asset can be read is kept, while
     * the files of unreadable stickers are written instead. A pack with at least one kept sticker
     * is inserted into the database together with those stickers.
     */
    suspend fun migrateMyPacks() {
        runCatching {
            try {
                // An exception from readPacks, or one not caught inside the loop, ends the whole
                // loop; packs already inserted stay in the database.
                for (pack in PackReader.readPacks(requireContext())) {
                    pack.setPublisherOwner("-")
                    val trayUri = StickerPackLoader.getStickerUri(pack.getIdentifier(), "tray.webp").toString()
                    pack.setTrayImageUrl(trayUri)
                    try {
                        // fails early when the fragment is no longer attached
                        requireContext()
                        val identifier = pack.getIdentifier()
                        val contentResolver = requireContext().contentResolver
                        if (StickerPackLoader.fetchStickerAsset(identifier, "tray.webp", contentResolver).isEmpty()) {
                            withContext(Dispatchers.IO) {
                                StickerFileHelper.saveStickerFile(requireContext(), pack.getIdentifier(), "tray.webp")
                            }
                        }
                    } catch (e: Exception) {
                        try {
                            FirebaseCrashlytics.getInstance().log("migrateMyPacks")
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                        pack.getIdentifier()?.let { FirebaseCrashlytics.getInstance().log("migrateMyPacks: $it") }
                        try {
                            FirebaseCrashlytics.getInstance().log("migrateMyPacks")
                            FirebaseCrashlytics.getInstance().recordException(e)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                        withContext(Dispatchers.IO) { }
                        continue
                    }

                    val previewImages = ArrayList<String>()
                    val stickers = ArrayList<Sticker>()
                    pack.setDownloaded(true)
                    pack.setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=stickers.emojis")
                    for (sticker in pack.getStickers()) {
                        // These two file names are only written to storage and never added to
                        // stickers, so they count toward neither the sticker total nor the
                        // previews.
                        when (sticker.getFileName()) {
                            "dumm_2.webp", "dumm_3.webp" ->
                                StickerFileHelper.saveStickerFile(requireContext(), pack.getIdentifier(), sticker.getFileName())
                            else -> {
                                val stickerUri = StickerPackLoader.getStickerUri(pack.getIdentifier(), sticker.getFileName()).toString()
                                sticker.setFileUri(stickerUri)
                                // Each sticker has its own runCatching, so a failure, even in the
                                // fallback save inside the catch, drops only that sticker and the
                                // loop goes on.
                                runCatching {
                                    sticker.setPackName(pack.getName())
                                    sticker.setPackId(pack.getIdentifier())
                                    sticker.setAnimated(pack.isAnimated())
                                    try {
                                        // fails early when the fragment is no longer attached
                                        requireContext()
                                        val contentResolver = requireContext().contentResolver
                                        if (StickerPackLoader.fetchStickerAsset(pack.getIdentifier(), sticker.getFileName(), contentResolver).isNotEmpty()) {
                                            stickers.add(sticker)
                                            // Previews are capped at five. For example, a pack
                                            // with eight readable stickers keeps all eight
                                            // stickers and the first five URIs as previews.
                                            if (previewImages.size < 5) {
                                                previewImages.add(sticker.getFileUri())
                                            }
                                        } else {
                                            withContext(Dispatchers.IO) {
                                                StickerFileHelper.saveStickerFile(requireContext(), pack.getIdentifier(), sticker.getFileName())
                                            }
                                        }
                                    } catch (e: Exception) {
                                        withContext(Dispatchers.IO) {
                                            StickerFileHelper.saveStickerFile(requireContext(), pack.getIdentifier(), sticker.getFileName())
                                        }
                                    }
                                }
                            }
                        }
                    }
                    pack.setPreviewImages(previewImages)
                    pack.setStickers(stickers)
                    pack.setDownloaded(true)
                    // The count comes from the kept stickers only; for example, if 3 of 5 stickers
                    // are readable, the count is 3.
                    pack.setStickersCount(stickers.size.toLong())
                    pack.setShareUrl(pack.getAndroidPlayStoreLink())
                    // A pack with no readable stickers is never inserted.
                    if (pack.getStickersCount() > 0L) {
                        val dao = getDatabase().packDao()!!
                        // The pack row is inserted before its stickers.
                        dao.insertPack(pack)
                        getDatabase().packDao()!!.insertStickers(stickers)
                    } else {
                        withContext(Dispatchers.IO) {
                            pack.setDownloaded(false)
                        }
                    }
                }
            } catch (e: Exception) {
                // a failing pack list ends the migration quietly
            } finally {
                // The dismissal runs on the Main dispatcher because the dialog is a UI object. It
                // happens after the loop finishes or the pack list fails.
                withContext(Dispatchers.Main) {
                    if (::progressDialog.isInitialized) progressDialog.dismiss()
                }
            }
        }
    }

    /**
     * Built on the first download tap and reused by later taps.
     */
    lateinit var progressDialog: b_2
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener(this)
        adapter.setListType(HomeTab.MY_MAIN)
        if(context != null) layoutManager = LinearLayoutManager(requireContext())
        // A new LinearLayoutManager is created for each view, because a layout manager cannot be
        // shared between RecyclerViews.
        binding!!.myPacksRecyclerview.layoutManager = layoutManager
        val navController = findNavController()

        binding!!.addPack.setOnClickListener(NavClickListener(navController, 2))

        binding!!.myPacksRecyclerview.adapter = adapter
        // The progress bar is made visible here, and nothing in this class hides it again.
        binding!!.progressBar4.visibility = View.VISIBLE

        // This check keeps a second observer off the view model's LiveData, which outlives the
        // view; onDestroyView removes the view owner's observers so the next view can register
        // again.
        if (!packsViewModel.myPacks.hasObservers()) {
            packsViewModel.myPacks.observe(viewLifecycleOwner, MyPacksObserver(this))
        }

        // Built from the whole graph, so only the graph's start destination counts as top level;
        // on other destinations the toolbar shows an Up button.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding!!.myPacksToolbar.setupWithNavController(navController, appBarConfiguration)

    }
    /**
     * Clears the binding, then detaches this view's LiveData observers, then closes the dialog if
     * it was created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        packsViewModel.myPacks.removeObservers(viewLifecycleOwner)
        // The migration is cancelled with the view, before its own dismissal can run.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
    }
    /**
     * Rows at NO_POSITION and items that are not a StickerPack are ignored. The remaining rows are
     * routed by the action's ordinal, and ordinals without a branch do nothing.
     */
    override fun onItemClick(position: Int, action: Actions) {
        if(position == RecyclerView.NO_POSITION) return
        if(adapter.getItem(position) !is StickerPack) return
        when (action.ordinal) {
            0 -> {
                try {
                    val pack = adapter.getItem(position) as StickerPack
                    // Navigation failures in this branch are caught and printed, so a bad tap does
                    // not crash the fragment.
                    val args = OpenPackDirections(pack, false, 0, Actions.SELECT, false)
                    findNavController().navigate(args)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            2 -> {
                val pack = adapter.getItem(position) as StickerPack
                // The pack is passed to the destination under the key "pack".
                val args2 = bundleOf("pack" to pack)
                findNavController().navigate(R.id.action_global_packShareFragment, args2, null)
            }
            7 -> {
                try {
                    val pack = adapter.getItem(position) as StickerPack
                    // The negated flag is written to the database first, and then the in-memory
                    // pack is flipped to match. For example, a pack with the flag false stores
                    // true, becomes true locally, and its row is rebound with the pack as payload.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val dao = getDatabase().packDao()!!
                        val z = !pack.isFavorite()
                        val identifier = pack.getIdentifier()
                        dao.updateFavorite(z, identifier)
                        pack.setFavorite(!pack.isFavorite())
                        adapter.notifyItemChanged(position, pack)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            10 -> {
                val pack = adapter.getItem(position) as StickerPack
                val args2 = bundleOf("pack" to pack)
                findNavController().navigate(R.id.action_global_addToWhatsAppFragment, args2, null)
            }
            15 -> {
                try {
                    val pack = adapter.getItem(position) as StickerPack
                    pack.getName()
                    // The pack is handed to EditPackDirections, and any failure during navigation
                    // is caught and printed.
                    val args = EditPackDirections(pack)
                    findNavController().navigate(args)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    companion object {
        const val defaultLimit = 0
    }

}
