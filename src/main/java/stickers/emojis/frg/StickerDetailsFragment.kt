/*
 * Shows one sticker taken from the navigation arguments: it loads the image with a host-swapping
 * fallback, formats the download count, wires the action buttons to listener objects, and fills a
 * three-column grid with related stickers read from the database. Tapping a related sticker
 * navigates onward and carries the accumulated pass list; toggling its favorite writes the change
 * back. Adding to WhatsApp goes through addStickerPackToWhatsApp, which may show an interstitial
 * first, and onActivityResult logs the outcome and shows a success dialog once. binding is
 * non-null only between onCreateView and onDestroyView, and most methods dereference it with !!,
 * so they must run while the view exists.
 */
package stickers.emojis.frg

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import stickers.emojis.util2.AppPrefs
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as g0_2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import viewmodels.FavoriteHelper
import stickers.emojis.util.StickerPackLoader
import ads.AdManager as InterstitialAds
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.UUID
import directions.StickerPassEvent as EditStickerDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import results.ActivityResultHandler
import stickers.emojis.databinding.StickerDetailsBinding
import app.callbacks.ItemClickListener
import app.listeners.ActionClickListener
import app.listeners.ClickActionListener
import app.listeners.CreatePackTask
import app.listeners.HelpShowcaseCoroutine
import app.listeners.DestroyObserver
import app.listeners.EmptyClickListener
import app.listeners.FragmentClickListener
import app.listeners.PackResumeObserver
import app.listeners.StickerCreatedDialogFragment
import app.listeners.StickerDetailsArgs
import app.listeners.StickerDetailsImageListener
import app.listeners.StickerDetailsResumeObserver
import app.listeners.StickerImageLoadListener
import app.listeners.StickerSpanSizeLookup
import app.listeners.ViewClickHandler
import app.listeners.ViewClickListener
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.GlideApp
import stickers.emojis.data.SpacesItemDecoration
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickerPass
import stickers.emojis.data.StickersAdapter
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import utils.ScreenUtils

class StickerDetailsFragment : Fragment(), ItemClickListener {

    /**
     * Read lazily from the fragment's arguments bundle on first access; holds the shown sticker
     * and the optional passes array that onItemClick extends.
     */
    val args: StickerDetailsArgs by navArgs()

    // Binding
    @JvmField
    var binding: StickerDetailsBinding? = null

    /**
     * Built at construction with this fragment as its click callback; onViewCreated sets the same
     * listener again on each new view.
     */
    @JvmField
    val adapter = StickersAdapter(this)
    /**
     * Caches both the source and the transformed image on disk and asks for immediate priority;
     * only the primary load uses these options, not the fallback request.
     */
    private val glideOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        .priority(Priority.IMMEDIATE)
    /**
     * Lazy because requireContext() would throw during construction; the first access is in the
     * related-stickers coroutine in onViewCreated.
     */
    val database by lazy { StickersAppDatabase.getDatabase(requireContext()) }
    /**
     * Scoped to the host activity, so refreshFavorites reaches every fragment of that activity
     * that shares this view model.
     */
    val favoriteHelper by activityViewModels<FavoriteHelper>()

    // UI
    lateinit var layoutManager2: GridLayoutManager
    /**
     * Assigned in the launchWhenStarted block of init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var observer2: LifecycleEventObserver

    /** The listeners' name for observer2. */
    val lifecycleObserver get() = observer3
    lateinit var observer3: LifecycleEventObserver
    /**
     * Created once by showProgressDialog and reused on later calls.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * onResume detaches it from the activity's decor view whenever it has been assigned.
     */
    lateinit var mGuideView: GuideView

    /**
     * Result registration must happen before the fragment reaches CREATED, which is why it runs in
     * the constructor rather than in onCreate.
     */
    init {
        // Registers a callback to be invoked when a result is returned from an activity started by startActivityForResult(Intent)
        val activityResultCallback = ActivityResultHandler()

        registerForActivityResult(g0_2(), activityResultCallback)

        // The block waits until the fragment is STARTED, when the nav controller and the view
        // lifecycle owner both exist; getBackStackEntry throws IllegalArgumentException if this
        // destination is not on the back stack.
        lifecycleScope.launchWhenStarted {
            val navBackStackEntry = findNavController().getBackStackEntry(R.id.stickerDetailsFragment)
            observer2 = StickerDetailsResumeObserver(navBackStackEntry, this@StickerDetailsFragment)
            observer3 = PackResumeObserver(navBackStackEntry, this@StickerDetailsFragment)
            // observer2 follows the back-stack entry, whose lifecycle can outlive this fragment's
            // view; the DestroyObserver is bound to the view lifecycle instead.
            navBackStackEntry.lifecycle.addObserver(observer2)
            viewLifecycleOwner.lifecycle.addObserver(
                DestroyObserver(
                    navBackStackEntry,
                    this@StickerDetailsFragment
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into the options-menu callbacks of the toolbar it installs as the
        // action bar.
        setHasOptionsMenu(true)
    }

    /**
     * Result code 0 is Activity.RESULT_CANCELED. The result is recorded in AppPrefs, logged to
     * Crashlytics and sent as an analytics event. A cancel, or a success dialog that was already
     * shown once, ends the method there; any other result shows StickerCreatedDialogFragment with
     * the sticker image and the success text, then sets the preference flag so the dialog is not
     * shown again. Any exception is printed and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            context?.let {
                AppPrefs.recordWhatsAppResult(it)
            }

            try {
                FirebaseCrashlytics.getInstance().log("addToWhatsAppContent result: $resultCode")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            context?.let {
                FirebaseAnalytics.getInstance(it).run {
                    val bundle = Bundle()
                    // For example, RESULT_OK (-1) is logged with the item id "stickers.emojis -1".
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "stickers.emojis $resultCode")
                    this.logEvent("ADD_TO_WHATSAPP", bundle)
                }
            }
            if (resultCode == 0 && data != null) {
                try {
                    val extras = data.extras
                    if (extras != null) {
                        for (key in extras.keySet()) {
                            extras.get(key)?.toString()
                        }
                    }
                    val validationError = data.getStringExtra("validation_error")
                } catch (e: Exception) {
                }
            }

            // Null when the fragment has no context; in that case only the result code decides
            // whether the method returns early.
            val isAddStickerShown: Boolean? = context?.let {
                PreferenceManager.getDefaultSharedPreferences(it).getBoolean("vIsAddStickerShown", false)
            }

            // Example: result -1 with the flag still false passes this check and shows the dialog;
            // a second success finds the flag true and stops here.
            if (isAddStickerShown == true || resultCode == 0) {
                return
            }

            val successFragment = StickerCreatedDialogFragment()

            val bundle = Bundle().apply {
                putString("img", args.sticker.fileUri)
                putString("text", getString(R.string.success_add_sticker_to_whatsapp))
            }

            successFragment.arguments = bundle

            successFragment.show(parentFragmentManager, "Stic")

            // The elvis return only matters when there is no context, and the flag is then left
            // unset.
            context?.let {
                try {
                    PreferenceManager.getDefaultSharedPreferences(it).edit { putBoolean("vIsAddStickerShown", true) }
                } catch (e: Exception) {
                }
            } ?: return
        } catch (e: Exception) {
            e.printStackTrace()

            return
        }
    }

    /**
     * Binds views by hand: each id is looked up and a missing one throws NullPointerException with
     * its resource name. Some views are looked up only to confirm they exist and are not kept. The
     * toolbar becomes the support action bar, so the host must be an AppCompatActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_sticker_details, container, false)

        // Declared as returning Nothing so it can sit on the right of each elvis and leave every
        // lookup non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val add_to_whatsapp_button3: MaterialButton =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.add_to_whatsapp_button3)
                ?: missingView(R.id.add_to_whatsapp_button3)
        val adss: LinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.adss) ?: missingView(R.id.adss)
        val edit_button: MaterialButton =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.edit_button) ?: missingView(R.id.edit_button)
        val guideline: Guideline =
            ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) ?: missingView(R.id.guideline)
        val guideline2: Guideline =
            ViewBindings.findChildViewById<Guideline>(view, R.id.guideline2) ?: missingView(R.id.guideline2)
        val guideline3: Guideline =
            ViewBindings.findChildViewById<Guideline>(view, R.id.guideline3) ?: missingView(R.id.guideline3)
        val guideline4: Guideline =
            ViewBindings.findChildViewById<Guideline>(view, R.id.guideline4) ?: missingView(R.id.guideline4)
        val imageView3: ImageView =
            ViewBindings.findChildViewById<ImageView>(view, R.id.imageView3) ?: missingView(R.id.imageView3)
        val like_button2: MaterialButton =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.like_button) ?: missingView(R.id.like_button)
        val line: View = ViewBindings.findChildViewById<View>(view, R.id.line) ?: missingView(R.id.line)
        val main_app_bar: AppBarLayout =
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.main_app_bar) ?: missingView(R.id.main_app_bar)
        val main_col: CollapsingToolbarLayout =
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.main_col)
                ?: missingView(R.id.main_col)
        val progress_panel: LinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.progress_panel)
                ?: missingView(R.id.progress_panel)
        val progress_text: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.progress_text) ?: missingView(R.id.progress_text)
        val relatedStickersRecyclerview: RecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.relatedStickersRecyclerview)
                ?: missingView(R.id.relatedStickersRecyclerview)
        val related_stickers_title: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.related_stickers_title)
                ?: missingView(R.id.related_stickers_title)
        val save_button: MaterialButton =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.save_button) ?: missingView(R.id.save_button)
        val share_button2: MaterialButton =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.share_button2)
                ?: missingView(R.id.share_button2)
        val stickerDetailsToolbar: Toolbar =
            ViewBindings.findChildViewById<Toolbar>(view, R.id.stickerDetailsToolbar)
                ?: missingView(R.id.stickerDetailsToolbar)
        val sticker_frame: ImageView =
            ViewBindings.findChildViewById<ImageView>(view, R.id.sticker_frame) ?: missingView(R.id.sticker_frame)
        val sticker_info: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.sticker_info) ?: missingView(R.id.sticker_info)
        val sticker_views: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.sticker_views) ?: missingView(R.id.sticker_views)
        val stickersDetailsProgressBar: ProgressBar =
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.stickersDetailsProgressBar)
                ?: missingView(R.id.stickersDetailsProgressBar)
        // The layout root has to be a CoordinatorLayout, or this cast throws ClassCastException.
        binding = StickerDetailsBinding(
            view as CoordinatorLayout,
            add_to_whatsapp_button3,
            edit_button,
            like_button2,
            line,
            relatedStickersRecyclerview,
            related_stickers_title,
            save_button,
            share_button2,
            stickerDetailsToolbar,
            sticker_frame,
            sticker_info,
            sticker_views
        )
        binding!!.stickerDetailsToolbar.title = ""
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding!!.stickerDetailsToolbar)
        return binding!!.getRoot()
    }

    /**
     * The fragment can stay on the back stack after its view is gone; clearing the binding drops
     * the references to those dead views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Takes the showcase guide view off the activity's decor view when coming back to this screen.
     * The context is cast to Activity, so the host must be one.
     */
    override fun onResume() {
        super.onResume()

        if (::mGuideView.isInitialized) {
            val activity = context as Activity?
            val d = activity!!.window.decorView as ViewGroup
            d.removeView(mGuideView)
        }
    }

    /**
     * Runs after onCreateView has set binding, so the !! accesses below hold. The order matters:
     * layoutManager2 has to be assigned before the RecyclerView takes it, and the adapter is
     * attached before the related stickers are loaded into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        // Selected state is what TextView marquee ellipsizing needs in order to scroll, so long
        // labels can scroll if the layout asks for marquee.
        binding!!.saveButton.isSelected = true
        binding!!.editButton.isSelected = true
        binding!!.likeButton.isSelected = true
        binding!!.shareButton2.isSelected = true
        binding!!.stickerInfo.isSelected = true
        adapter.setOnItemClickListener(this)
        // Only the graph's start destination counts as top level, so this screen's toolbar shows
        // an up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding!!.stickerDetailsToolbar.let {
            it.title = ""
            it.setupWithNavController(navController, appBarConfiguration)
        }
        // INVISIBLE keeps the title's layout space, unlike GONE, so the views below keep their
        // positions.
        if (args.sticker.emojis.isEmpty()) {
            binding!!.relatedStickersTitle.visibility = View.INVISIBLE
        }
        // Three columns; StickerSpanSizeLookup decides how many of them each item spans.
        if (context != null) {
            layoutManager2 = GridLayoutManager(context, 3)
            layoutManager2.spanSizeLookup =
                StickerSpanSizeLookup(this@StickerDetailsFragment)
        }

        val uri = args.sticker.fileUri
        // Animated stickers lose save, edit and share; add to WhatsApp and like stay visible.
        if (args.sticker.animated) {
            binding!!.saveButton.visibility = View.GONE
            binding!!.editButton.visibility = View.GONE
            binding!!.shareButton2.visibility = View.GONE
        }
        // Falls back to the mirror host when the primary image fails to load
        GlideApp.with(this)
            .load(uri)
            .addListener(StickerDetailsImageListener(this))
            .apply(glideOptions)
            .error(
                Glide.with(this)
                    .load(getFallbackUrl(uri))
                    .addListener(StickerImageLoadListener(this))
                    .error(R.drawable.load_error)
            )
            .into(binding!!.stickerFrame)
        binding!!.stickerInfo.text = args.sticker.packName
        // The default text; it is replaced below only when downloads is above zero.
        val sticker_info = getString(R.string.sticker_views, args.sticker.downloads)
        var tmp: String = sticker_info
        binding!!.stickerViews.text = tmp
        // Both thresholds are strict and use float division. Example: 2,500,000 gives 2.5 with
        // count_share_m; exactly 1,000,000 takes the thousands branch as 1000.0; 1,500 gives 1.5
        // with count_share_k; exactly 1,000 falls to count_share as 1000.
        if (args.sticker.downloads > 0) {
            if (args.sticker.downloads > 1000000) {
                val downloadsInMillions = args.sticker.downloads / 1_000_000f
                tmp = getString(R.string.count_share_m, downloadsInMillions)

                binding!!.stickerViews.text = tmp
            } else if (args.sticker.downloads > 1000) {
                val downloadsInThousands = args.sticker.downloads / 1_000f
                tmp = getString(R.string.count_share_k, downloadsInThousands)

                binding!!.stickerViews.text = tmp
            } else {
                binding!!.stickerViews.text =
                    getString(R.string.count_share, args.sticker.downloads)
            }
        }
        binding!!.stickerFrame.setOnClickListener(
            EmptyClickListener()
        )
        binding!!.editButton.setOnClickListener(
            FragmentClickListener(
                3, this
            )
        )
        binding!!.saveButton.setOnClickListener(
            ClickActionListener(
                this, 3
            )
        )
        binding!!.shareButton2.setOnClickListener(
            ViewClickListener(
                this, 4
            )
        )
        binding!!.addToWhatsappButton3.setOnClickListener(
            ViewClickHandler(
                this, 3
            )
        )
        binding!!.stickerInfo.setOnClickListener(
            EmptyClickListener()
        )
        binding!!.likeButton.setOnClickListener(
            ActionClickListener(
                this, 3
            )
        )
        // Throws UninitializedPropertyAccessException if layoutManager2 was not assigned above
        // because the context was null.
        binding!!.relatedStickersRecyclerview.layoutManager = layoutManager2
        run {
            // Converts the spacing dimension to pixels for the current screen density.
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen.sticker_item_space)
            binding!!.relatedStickersRecyclerview.addItemDecoration(
                SpacesItemDecoration(
                    spacingInPixels
                )
            )
        }
        binding!!.relatedStickersRecyclerview.adapter = adapter
        // Tied to the view lifecycle, so the query is cancelled when the view is destroyed and
        // setItems never runs against a dead view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val relatedStickers = database.stickerDao().getRelated(args.sticker)
            adapter.setItems(relatedStickers)
        }
        // Also scoped to the view lifecycle, so the showcase work stops along with the view.
        viewLifecycleOwner.lifecycleScope.launch { HelpShowcaseCoroutine(this@StickerDetailsFragment) }
    }

    /**
     * NO_POSITION (-1) can reach here while the list is changing and is ignored, as is any item
     * that is not a Sticker. SELECT copies the incoming passes, adds the tapped sticker's file
     * name and pack id, and navigates with that sticker; for example, passes [A] and a tap on B
     * gives [A, B]. FAV flips isFavorite on the adapter's own item and stores it through
     * HomeActivity's packDao, so the host has to be a HomeActivity.
     */
    override fun onItemClick(position: Int, action: Actions) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (adapter.getItem(position) is Sticker) {
            when (action) {
                Actions.SELECT -> {
                    val sticker = adapter.getItem(position) as Sticker
                    val passes = ArrayList<StickerPass>()
                    if (args.passes != null) passes.addAll(
                        args.passes!!
                    )
                    passes.add(StickerPass(sticker.fileName, sticker.packId))
                    val action =
                        EditStickerDirections(sticker, passes.toTypedArray())
                    findNavController().navigate(action)
                }

                Actions.FAV -> viewLifecycleOwner.lifecycleScope.launch {
                    val item = (adapter.getItem(position) as Sticker).apply {
                        isFavorite = !isFavorite
                    }
                    val dao = (requireActivity() as HomeActivity).packDao
                    dao.updateSticker(item)
                    // Passing the item as payload lets the adapter rebind only the changed part;
                    // favoriteHelper then refreshes the favorites in the shared view model.
                    adapter.notifyItemChanged(position, item)
                    favoriteHelper.refreshFavorites()
                }

                else -> {}
            }
        }
    }

    /** The sticker this screen shows (its arguments), as SaveStickerPackCoroutine reads it. */
    val stickerState get() = args

    /** A sticker was saved into [pack]: the pack goes on to WhatsApp. */
    fun onPackSaved(pack: StickerPack) = addStickerPackToWhatsApp(pack)

    /**
     * Delegates to showToastDialog with the message resource id and a display time in
     * milliseconds.
     */
    fun showMessage(message: Int, duration: Long) = showToastDialog(message, duration)

    // The names the listeners call these by.
    fun showPreparingDialog() = showProgressDialog(this)
    fun args() = args
    fun stickerArgs() = args
    val stickerData get() = args
    fun fallbackUri(uri: String) = getFallbackUrl(uri)
    fun resolveUri(uri: String) = getFallbackUrl(uri)
    /**
     * The fragment is passed but not used by the copy; the bytes of src are written over dst.
     */
    fun copyFile(src: File, dst: File) = writeFileToUri(this, src, dst)
    fun showToast(message: Int, duration: Long) = showToastDialog(message, duration)
    fun showFavoriteState(isLiked: Boolean) = setLikedState(this, isLiked)
    fun updateFavoriteButton(isLiked: Boolean) = setLikedState(this, isLiked)
    fun updateFavoriteState(isLiked: Boolean) = setLikedState(this, isLiked)
    fun database() = database

    /**
     * The action object built from the pack is either run at once or left in
     * InterstitialAds.pendingAction for the ad. It runs at once when the add-click count is below
     * 5, interstitials are disabled, or no ad is loaded. Otherwise the count is reset and the ad
     * is shown instead of running the action here. The click is recorded before the count is read,
     * so this click takes part in the threshold check. Nothing happens when the fragment has no
     * activity.
     */
    fun addStickerPackToWhatsApp(pack: StickerPack) {
        try {
            try {
                FirebaseCrashlytics.getInstance().log("addToWhatsAppContent: launch")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val activity = activity
            if (activity != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    context?.let { AppPrefs.recordAddClick(it) }
                    val addAction = com.applovin.exoplayer2.a.y_2(pack, this@StickerDetailsFragment)
                    // Shows an interstitial ad first once enough packs were added
                    if (!(AppPrefs.getAddClickCount(activity) >= 5 && AppPrefs.isInterstitialEnabled(activity)) ||
                        InterstitialAds.interstitialAd == null
                    ) {
                        addAction.run()
                    } else {
                        InterstitialAds.pendingAction = addAction
                        // The action and the shown flag are set before show(), so both are already
                        // in place when the ad appears.
                        InterstitialAds.interstitialShown = false
                        AppPrefs.resetAddClickCount(activity)
                        InterstitialAds.interstitialAd?.show(activity)
                    }
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Only an ActivityNotFoundException thrown synchronously here leads to the no-WhatsApp
            // dialog, and any failure in showing that dialog is ignored.
            try {
                showToastDialog(R.string.alert_no_whatsapp, 3500L)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inserts a webp row into the shared images collection, copies the file into it in 1 KiB
     * chunks and returns the new content URI. If insert gives null, an IOException is thrown
     * before anything is written. Any failure during the copy deletes the row, so no empty entry
     * is left, and then the error is rethrown. Example: a 2,500-byte file is read as 1024, 1024
     * and 452 bytes, and the next read returns -1 and ends the loop.
     */
    @Throws(IOException::class)
    fun saveImageToMediaStore(context: Context, srcFile: File, displayName: String): Uri {
        val resolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/webp")

        // Insert the file into the MediaStore.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IOException("Failed to create new MediaStore record.")

        try {
            resolver.openOutputStream(uri)?.use { outputStream ->
                FileInputStream(srcFile).use { inputStream ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read <= 0) break
                        outputStream.write(buffer, 0, read)
                    }
                }
            } ?: throw IOException("Failed to open output stream.")
        } catch (e: Throwable) {
            resolver.delete(uri, null, null)
            throw e
        }

        return uri
    }

    /**
     * Shows a message in a custom-shaped dialog without dimming the screen, then dismisses it when
     * a CountDownTimer with one-second ticks finishes after duration milliseconds; 3500 closes it
     * after about 3.5 seconds. The dismiss is skipped once the view is gone, and any exception
     * from dismiss is ignored. The user can also cancel it earlier.
     */
    fun showToastDialog(message: Int, duration: Long) {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)

        val dialog = builder.create()

        if (dialog.window != null) dialog.window!!.setBackgroundDrawableResource(R.drawable.toast_shape5)

        if (dialog.window != null) dialog.window!!
            .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val viewHeight = ScreenUtils.getScreenHeight() / 3

        val li = layoutInflater

        val layout = li.inflate(R.layout.toast_dialog, null)

        val t2: TextView = layout.findViewById(R.id.t2)
        t2.setText(message)
        dialog.setView(layout)
        dialog.setCancelable(true)

        dialog.show()

        object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                try {
                    if (binding != null) dialog.dismiss()
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    // Swaps a sticker URL between the primary host and its mirror
    fun getFallbackUrl(uri: String): String {
        // A URI containing the primary domain has the primary prefix replaced by the mirror
        // prefix; a URI containing the mirror domain gets the reverse; any other URI is returned
        // unchanged. The primary check comes first, so a URI containing both domains is sent to
        // the mirror. The test looks at the bare domain but the replacement needs the full https
        // prefix, so an http URL stays unchanged. Applying the method twice gives back the
        // original URL.
        var uri = uri
        var a = "https://cdn-mirror.example"
        var b = "https://packs.app-site.example"
        if (uri.contains("app-site.example")) {
            val tmp = a
            a = b
            b = tmp
        } else if (!uri.contains("cdn-mirror.example")) {
            return uri
        }
        uri = uri.replace(a, b)
        return uri
    }

    companion object {
        @JvmStatic
        fun copyFile(fragment: StickerDetailsFragment, src: File, dst: File) = writeFileToUri(fragment, src, dst)

        /** No own pack yet: a new pack of the default name is made with the sticker and handed to WhatsApp. */
        @JvmStatic
        suspend fun showEmptyState(fragment: StickerDetailsFragment) = createNewPack(fragment)

        const val defaultFlag = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_POSITION = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_FLAG = 0

        /**
         * Below API 23 permissions are granted at install time, so the result is true. From API 23
         * on, both write and read storage must be granted for true.
         */
        @JvmStatic
        fun hasStoragePermission(context: StickerDetailsFragment): Boolean {
            var storage = true
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val write = ContextCompat.checkSelfPermission(
                    context.requireActivity(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val read = ContextCompat.checkSelfPermission(
                    context.requireActivity(),
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (write != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED) storage =
                    false
            }
            return storage
        }

        /**
         * From API 29 on only write is requested, and below that both are. Request code 10 is sent
         * through the activity, so the result goes to the activity's onRequestPermissionsResult.
         */
        @JvmStatic
        fun requestStoragePermission(context: StickerDetailsFragment) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(
                    context.requireActivity(), arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 10
                )
            } else {
                ActivityCompat.requestPermissions(
                    context.requireActivity(), arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 10
                )
            }
        }

        // Builds a new empty pack, stores it and then hands it to WhatsApp
        @JvmStatic
        suspend fun createNewPack(fragment: StickerDetailsFragment) {
            // The pack gets a random UUID identifier, a default name formatted with 1, and the
            // default publisher. The tray image URI comes from StickerPackLoader, and the animated
            // flag is copied from the shown sticker so the pack matches it. CreatePackTask runs on
            // the IO dispatcher and returns whether the save worked. withContext then resumes on
            // the caller's dispatcher, and on true the pack is handed to addStickerPackToWhatsApp;
            // on false an error dialog shows for 3.5 seconds. Exceptions are printed and
            // swallowed.
            try {
                val identifier = UUID.randomUUID().toString()
                val name = fragment.getString(R.string.default_pack_name, 1)
                val publisher = fragment.getString(R.string.default_publisher)
                val pack = StickerPack(
                    identifier, name, publisher, "", "https://app-site.example",
                    "https://app-site.example/PrivacyPolicy", "https://app-site.example/PrivacyPolicy", "1",
                    false, "-", "tray.webp",
                    "https://play.google.com/store/apps/details?id=stickers.emojis", "", true, false, false,
                    "", 0L, 0L, 0L, Date(), Date(), ArrayList(), ArrayList(), "", "", "0", true, false, "", ""
                )
                pack.trayImageUrl = StickerPackLoader.getStickerUri(pack.identifier, "tray.webp").toString()
                pack.animated = fragment.args.sticker.animated
                try {
                    FirebaseCrashlytics.getInstance().log("createNewPack: " + pack.identifier)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A detached fragment ends the method here, before anything is saved or shown.
                val context = fragment.context ?: return
                val saved = withContext(Dispatchers.IO, CreatePackTask(fragment, pack, context))
                if (saved) {
                    fragment.addStickerPackToWhatsApp(pack)
                } else {
                    fragment.showToastDialog(R.string.error_saving_file, 3500L)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Liked shows a red heart with the liked text; otherwise the theme's icon colour, the
         * two-tone favorite icon and the like text are shown. It dereferences binding with !!, so
         * it may only be called while the view exists.
         */
        @JvmStatic
        fun setLikedState(context: StickerDetailsFragment, isLiked: Boolean) {

            var stringID: Int = R.string.like
            if (isLiked) {
                context.binding!!.likeButton.iconTint = ColorStateList.valueOf(Color.RED)
                context.binding!!.likeButton.setIconResource(R.drawable.heart)
                stringID = R.string.liked
            } else {
                val color: Int = ContextCompat.getColor(context.requireContext(), R.color.iconColor)
                context.binding!!.likeButton.iconTint = ColorStateList.valueOf(color)
                context.binding!!.likeButton.setIconResource(R.drawable.twotone_favorite)
                stringID = R.string.like
            }
            context.binding!!.likeButton.text = context.getString(stringID)
        }

        /**
         * Does nothing without a view or a context. On first use it builds a non-cancelable dialog
         * with no dimming and a square window of progress_size on each side, stores it in
         * progressDialog, and then only shows it again on later calls.
         */
        @JvmStatic
        fun showProgressDialog(context: StickerDetailsFragment) {
            if (context.binding == null) return
            context.context?.let {
                if (!context::progressDialog.isInitialized) {
                    val builder = MaterialAlertDialogBuilder(it, 0)
                    val parentView = LayoutInflater.from(it)
                        .inflate(R.layout.progress_dialog, null)
                    builder.setView(parentView)
                    builder.setCancelable(false)
                    context.progressDialog = builder.create()
                    context.progressDialog.window?.setBackgroundDrawableResource(R.drawable.toast_shape3)
                    context.progressDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    val sizeInPixels: Int = context.resources.getDimensionPixelSize(R.dimen.progress_size)
                    context.progressDialog.window?.setLayout(sizeInPixels, sizeInPixels)
                }
                context.progressDialog.show()
            }
        }

        /**
         * Copies src to dest in 1 KiB chunks; FileOutputStream truncates an existing dest first.
         * Both streams are closed by use even when an exception is thrown. A missing src throws
         * FileNotFoundException, and I/O errors propagate as IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeFileToUri(context: StickerDetailsFragment, src: File, dest: File) {
            val destFilePath = dest.absolutePath
            FileInputStream(src).use { `in` ->
                FileOutputStream(dest).use { out ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = `in`.read(buffer)
                        if (read <= 0) break
                        out.write(buffer, 0, read)
                    }
                }
            }
        }
    }
}
