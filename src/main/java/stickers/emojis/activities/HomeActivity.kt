/*
 * Hosts the app's navigation and drives its startup and dialogs. onCreate applies the stored
 * language before inflating the layout. It then binds the bottom navigation to the NavController
 * in nav_host_fragment, registers the destination and new-sticker listeners, starts the startup
 * work and sends a shared picture to the editor. The scope, database, DAO and preferences
 * repository are shared with the listeners and with the companion helpers, which take the activity
 * as a parameter so Java code can call them. The scope is cancelled only on a real destroy, not on
 * a configuration change.
 */
package stickers.emojis.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.asyncwork.ClickDispatcher
import app.asyncwork.DestinationChangedListener
import app.asyncwork.DismissRefreshListener
import app.asyncwork.HomeScopeLauncher
import app.asyncwork.InputConfirmListener
import app.asyncwork.MigrateIdentifierLambda
import app.asyncwork.MigratePackLambda
import app.asyncwork.MigrateStickerCopyLambda
import app.asyncwork.PackListsSuccessListener
import app.asyncwork.RateUsClickListener
import app.asyncwork.RatingStarListener
import app.asyncwork.ToastOnCompleteListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import loader.PackReader
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import stickers.emojis.R
import stickers.emojis.data.PackList
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickersPreferencesRepository
import stickers.emojis.data.ThemeViewModel
import stickers.emojis.databinding.ActivityHomeBinding
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.maker.models.StickersCollection
import stickers.emojis.util2.SupportedLocales
import stickers.emojis.util2.ToastUtils
import stickers.emojis.util2.dataStore
import java.util.Locale

/**
 * The main screen: the navigation host with the app's screens, the bottom navigation and the new-sticker
 * button; it syncs the category tabs and the decoration collections, migrates legacy packs, and shows the
 * rate-us, feedback and WhatsApp guide dialogs.
 */
class HomeActivity : AppCompatActivity() {
    /**
     * binding and navController are set in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding
    lateinit var navController: NavController
    /**
     * SupervisorJob keeps one failing child from cancelling the others. Children start on Main and
     * switch to IO for database and network work.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The database is opened on first access, not at construction.
     */
    val database by lazy { StickersAppDatabase.getInstance(this) }
    /**
     * The getter is renamed so its JVM name does not clash with the getPackDao function below.
     */
    @get:JvmName("packDaoValue")
    val packDao by lazy { database.stickerDao() }
    fun getPackDao() = packDao
    val setting by lazy { StickersPreferencesRepository(dataStore) }
    val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    /** The device's language: the chooser's "System default" goes back to it (the default locale is the chosen one). */
    @JvmField var locale: Locale = androidx.core.os.ConfigurationCompat.getLocales(android.content.res.Resources.getSystem().configuration)[0]!!
    /** The stars chosen in the rate-us dialog. */
    @JvmField var decVer = 0
    /** The star views of the rate-us dialog. */
    @JvmField val tabIcons = ArrayList<ImageView>()
    /**
     * ViewModelLazy creates or fetches the ThemeViewModel only on the first read of value.
     */
    @JvmField val themeViewModel: Lazy<ThemeViewModel> = ViewModelLazy(
        ThemeViewModel::class, ViewModelStoreGetter(this), DefaultFactoryGetter(this), SavedStateRegistryGetter(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language chosen in the settings (SetLocaleCoroutine keeps it), applied at start as LocaleChangeListener
        // applies a new choice; a recreate keeps the one applied
        val local = if (savedInstanceState == null) runBlocking { setting.fetchInitialPreferences().local } else ""
        // The language is applied before the layout is inflated below, so the views and strings
        // use it.
        if (local.isNotEmpty()) Locale(local).let {
            Locale.setDefault(it)
            resources.configuration.setLocale(it)
            resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        }
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout must hold a NavHostFragment with the id nav_host_fragment; otherwise this
        // cast throws at start.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Menu items navigate to the destinations with the same ids and are checked as the
        // destination changes.
        binding.bottomNavigation.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(DestinationChangedListener(navController, this))
        binding.fab.setOnClickListener(ClickDispatcher(this, 0))
        HomeScopeLauncher(this).launchCoroutine()
        // A picture shared with the app (ShareActivity copies it and sends "action.SEND") opens in the editor
        if (intent.action == "action.SEND" && intent.data != null) navController.navigate(R.id.action_global_editorFragment,
            androidx.core.os.bundleOf("action" to stickers.emojis.util.Actions.NEW_FROM_EXTERNAL, "fileUri" to intent.data))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreate (language chooser) keeps the scope: work launched just before it still runs
        if (!isChangingConfigurations) scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    fun getRepository() = packDao

    /** Index of the current language in R.array.langs (0: the system default). */
    fun getDefaultLangIndex(): Int = SupportedLocales.languages.indexOf(Locale.getDefault().language).coerceAtLeast(0)

    /** Counts a pack the user hands to WhatsApp; after three the rate-us dialog is offered. */
    fun markPackUsed(pack: StickerPack?) = ToastUtils.addUsage(this)

    fun onUsageThresholdReached() = showRatingDialog()

    /** Reads the category tabs from Firestore into the database (TabsUpdateJob, through PackListsSuccessListener). */
    fun updateTabs() {
        FirebaseFirestore.getInstance().collection("Tabs_v3").get()
            .addOnSuccessListener(PackListsSuccessListener(this, ArrayList<PackList>()) as OnSuccessListener<QuerySnapshot>)
            .addOnCompleteListener(ToastOnCompleteListener(this) as OnCompleteListener<QuerySnapshot>)
    }

    /**
     * Suspends until the remote config is fetched and activated; a failure throws from await and
     * skips updateTabs. The tab read is started but not awaited.
     */
    suspend fun refreshPacks(finishIfEmpty: Boolean, doNotShowConfirmation: Boolean) {
        remoteConfig.fetchAndActivate().await()
        updateTabs()
    }

    fun showRatingDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_rate_us, null)
        // The dialog is created before the rate button's listener is set, because
        // RateUsClickListener is given the dialog.
        val dialog = MaterialAlertDialogBuilder(this, R.style.App_MaterialAlertDialog).setView(view).create()
        val panel = view.findViewById<LinearLayout>(R.id.rating_panel)
        val face = view.findViewById<ImageView>(R.id.rating_face)
        val text = view.findViewById<TextView>(R.id.rating_text)
        // Stars from an earlier dialog are dropped, so tabIcons holds only this dialog's views.
        tabIcons.clear()
        // Stars are added in order, so tabIcons[0] is star1 and tabIcons[4] is star5. Every star's
        // listener shares one panel, face and text.
        for (id in intArrayOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)) {
            val star = view.findViewById<ImageView>(id)
            tabIcons.add(star)
            star.setOnClickListener(RatingStarListener(this, panel, face, text))
        }
        view.findViewById<Button>(R.id.rate_button).setOnClickListener(RateUsClickListener(dialog, this))
        dialog.setOnDismissListener(DismissRefreshListener(this))
        dialog.show()
    }

    fun showFeedbackDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_feedback, null)
        val input = view.findViewById<TextInputEditText>(R.id.feedback_text)
        // The send button hands the input field to InputConfirmListener; cancel just closes the
        // dialog.
        MaterialAlertDialogBuilder(this, R.style.App_MaterialAlertDialog).setTitle(R.string.feedback)
            .setView(view).setPositiveButton(R.string.send, InputConfirmListener(input, this))
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    fun sendFeedbackEmail(text: String) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the address comes
        // from the feedback_email string.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.feedback)))
    }

    /**
     * The guide is anchored on binding.fab, so it needs the binding from onCreate; a tap anywhere
     * dismisses it.
     */
    fun showWhatsAppGuide() {
        GuideView.Builder(this).setTitle(getString(R.string.add_to_wa_help_title))
            .setContentText(getString(R.string.add_to_wa_help_text)).setGravity(Gravity.auto)
            .setDismissType(DismissType.anywhere).setTargetView(binding.fab)
            .setGuideListener(com.applovin.exoplayer2.a.k0_2(this)).build().show()
    }

    companion object {
        /** Read and dropped by the listeners that R8 moved out of this class. */
        const val MAX_PRIORITY_PLACEHOLDER = Int.MAX_VALUE

        @JvmStatic
        fun showAlert(activity: HomeActivity, message: Int) {
            // A finishing activity can no longer attach a dialog window, so the alert is skipped.
            if (activity.isFinishing) return
            AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
        }

        @JvmStatic
        fun showToast(activity: HomeActivity, message: Int) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

        /** A category tab of the Tabs_v3 collection: icon, order, shown flag and titles by language. */
        @JvmStatic
        fun toPackList(doc: QueryDocumentSnapshot): PackList {
            // A missing or non-map title field becomes an empty map, which makes both title lists
            // empty.
            val titles = (doc.get("title") as? Map<*, *>).orEmpty()
            // Missing fields fall back to defaults: empty icon and bg, shown true, order and
            // counts 0, animated false; Long values are narrowed with toInt. The values list and
            // the keys list come from the same map in step, so {en: Love, fr: Amour} gives [Love,
            // Amour] and [en, fr].
            return PackList(
                doc.id, doc.getString("icon") ?: "", doc.getString("bg") ?: "", doc.getBoolean("show") ?: true,
                (doc.getLong("order") ?: 0L).toInt(), (doc.getLong("packsCount") ?: 0L).toInt(),
                (doc.getLong("newCount") ?: 0L).toInt(), doc.getBoolean("animated") ?: false,
                titles.values.map { it.toString() }, titles.keys.map { it.toString() }
            )
        }

        /** Stores the decoration collections of version [decVer] from Firestore, then the version. */
        @JvmStatic
        fun syncStickersCollections(activity: HomeActivity, decVer: Int) {
            // Returns at once. The read runs on IO in the activity's scope and stops if that scope
            // is cancelled.
            activity.scope.launch(Dispatchers.IO) { readDecs(activity, decVer) }
        }

        @JvmStatic
        suspend fun readDecs(activity: HomeActivity, decVer: Int): Any? {
            // await throws when the query fails, so nothing is stored and decVer keeps its earlier
            // value.
            val docs = FirebaseFirestore.getInstance().collection("StickersCollections").get().await()
            val collections = docs.map { it.toObject(StickersCollection::class.java) }
            activity.packDao.insertCollections()
            activity.packDao.updateCollections(ArrayList(collections))
            // decVer is written last, only after both DAO calls return.
            ToastUtils.putInt(activity, "decVer", decVer)
            return null
        }

        /** Moves the own packs of the versions before the database into it, once (MyPacksFragment.migrateMyPacks). */
        @JvmStatic
        suspend fun migrateLegacyPacks(activity: HomeActivity): Any? {
            // Once the migrated flag is true, the whole migration is skipped.
            if (activity.setting.fetchInitialPreferences().migrated) return null
            for (pack in PackReader.readPacks(activity)) {
                // A pack goes on only when the lambda returns exactly true; false or null skips
                // it.
                if (withContext(Dispatchers.IO, MigrateIdentifierLambda(pack, activity, null) as suspend CoroutineScope.() -> Any?) != true) continue
                // Set before the copies and the store, so the stored pack carries it.
                pack.publisherOwner = "-"
                // Each sticker is copied on IO, one after another, before the pack step runs.
                for (sticker in pack.stickers) withContext(Dispatchers.IO, MigrateStickerCopyLambda(pack, sticker, activity, null) as suspend CoroutineScope.() -> Any?)
                withContext(Dispatchers.IO, MigratePackLambda(pack, activity, null) as suspend CoroutineScope.() -> Any?)
                // The pack row is stored before its stickers.
                activity.packDao.cacheStickerPack(pack)
                activity.packDao.insertStickers(pack.stickers)
            }
            // Reached only after every pack is handled. An exception earlier leaves the flag
            // false, so the next start runs the whole loop again.
            activity.setting.updateMigrated(true)
            return null
        }
    }
}
