/*
 * A full-screen counterpart of the pack chooser: it lists packs from the local database, all of
 * them or only those for the sticker in the navigation arguments, and lets the user pick or create
 * one. onCreateView binds six child views, installs the toolbar as the activity's action bar and
 * ties it to the NavController. onViewCreated loads the packs on the IO dispatcher and attaches
 * the adapter on the main thread. Both picking a pack and creating one navigate through the save
 * action, carrying the chosen pack and the incoming arguments. The database is reached only
 * through getDatabase, whose Lazy is set in the init block.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ItemClickListener
import listtypes.ListType
import loaders.StickerPackLoader
import app.listeners.ChoosePackFragmentArgs
import screenbindings.ChoosePackBinding
import stickers.emojis.R
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

class ChoosePackFragment : Fragment(), ItemClickListener {

    /**
     * Public so that listeners can read it through getArgs.
     */
    val viewModel: ChoosePackFragmentArgs by navArgs()

    /** The arguments under the name the listeners call (ViewClickHandler). */
    fun getArgs() = viewModel
    /**
     * Assigned in the init block at the end of the class; holding a Lazy keeps requireContext from
     * running before the fragment is attached.
     */
    private val databaseLazy: Lazy<StickersAppDatabase>
    @JvmField
    var binding: ChoosePackBinding? = null

    private lateinit var layoutManager: LinearLayoutManager
    @JvmField
    val adapter = PacksAdapter(this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Lets the fragment take part in the options menu of the action bar that onCreateView
        // installs.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = layoutInflater.inflate(R.layout.fragment_choose_pack, container, false)

        // Each lookup throws NullPointerException naming the missing resource if the layout lacks
        // that ID.
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.choose_toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.choose_toolbar))
        val frgCollTitle = ViewBindings.findChildViewById<TextView>(view, R.id.frg_coll_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.frg_coll_title))
        val guideline2 = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline2))
        val itemsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.items_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.items_list))
        val newPackButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.newPackButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.newPackButton))
        val textView5 = ViewBindings.findChildViewById<TextView>(view, R.id.textView5)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView5))

        binding = ChoosePackBinding(
            view as ConstraintLayout, toolbar, frgCollTitle, itemsList, newPackButton, textView5
        )

        // setup navigation
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)

        val navC: NavController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level
        // and other destinations get an up arrow.
        val appBarConfiguration = AppBarConfiguration(navC.graph)

        toolbar.title = ""
        toolbar.setupWithNavController(navC, appBarConfiguration)

        // The binding root is the same view that was inflated above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        adapter.setOnItemClickListener(this)
        adapter.setListType(ListType.MY_CHOOSE)

        binding!!.newPackButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { createNewPack() }
        }

        // Prepare recyclerview
        if (context != null) {
            layoutManager = LinearLayoutManager(context)
            binding!!.itemsList.layoutManager = layoutManager
        }

        // Read data from db
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { // will create IO thread run async
            // With no sticker, every pack is loaded; otherwise only the packs the DAO returns for
            // the sticker's id.
            val packs = if (viewModel.sticker == null) {
                getDatabase().packDao().all()
            } else {
                getDatabase().packDao().getPackBySticker(viewModel.sticker!!.id)
            }

            // The binding is read with safe calls because the view may have been destroyed during
            // the query.
            withContext(Dispatchers.Main) {
                adapter.setItems(packs)
                binding?.itemsList?.adapter = adapter
            }
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onItemClick(position: Int, action: Actions) {
        // NO_POSITION is ignored so it never reaches getItem.
        if (position == RecyclerView.NO_POSITION) return
        // Only StickerPack rows react, and only to ITEM_PRESS.
        if (adapter.getItem(position) is StickerPack) {
            when (action) {
                Actions.ITEM_PRESS -> try {
                    val item: StickerPack = adapter.getItem(position) as StickerPack
                    // The chosen pack goes forward together with the incoming sticker, action and
                    // URIs, unchanged; navigation errors are printed and swallowed.
                    val action = ChoosePackFragmentDirections.saveAction(
                        item,
                        viewModel.sticker,
                        viewModel.action,
                        viewModel.stickerUri,
                        viewModel.stickersUris
                    )
                    findNavController().navigate(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on the main-thread click coroutine; it builds a pack with a random UUID identifier and
     * the default name formatted with 1, stores it, and then opens the save screen for it.
     */
    suspend fun createNewPack() {
        try {
            val item: StickerPack = StickerPack(
                UUID.randomUUID().toString(),
                getString(R.string.default_pack_name, 1),
                getString(R.string.default_publisher),
                "",
                "https://packs.example",
                "https://packs.example/PrivacyPolicy",
                "https://packs.example/PrivacyPolicy",
                "1",
                false,
                "-",
                "tray.webp",
                "https://play.google.com/store/apps/details?id=stickers.emojis",
                "",
                true,
                false,
                false,
                "",
                0L,
                0L,
                0L,
                Date(),
                Date(),
                ArrayList<String>(),
                ArrayList<String>(),
                "",
                "",
                "0",
                true,
                false,
                "",
                ""
            )
            // The tray URL comes from the identifier and "tray.webp", replacing the value set by
            // the constructor.
            item.trayImageUrl = StickerPackLoader.getStickerUri(item.identifier, "tray.webp").toString()
            val sticker = viewModel.sticker
            if (sticker != null) {
                // The new pack inherits the animated flag of the sticker being saved, if there is
                // one.
                item.isAnimated = sticker.animated
            }
            try {
                // A logging failure is printed and does not stop creation.
                FirebaseCrashlytics.getInstance().log("createNewPack: " + item.identifier)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            withContext(Dispatchers.IO) {
                // The pack is inserted before navigating, so the save screen can find it in the
                // database; if the insert throws, there is no navigation.
                getDatabase().packDao().add(arrayOf(item))
                withContext(Dispatchers.Main) {
                    val action = ChoosePackFragmentDirections.saveAction(
                        item,
                        viewModel.sticker,
                        viewModel.action,
                        viewModel.stickerUri,
                        viewModel.stickersUris
                    )
                    findNavController().navigate(action)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first call resolves the Lazy, usually on the IO dispatcher inside onViewCreated or
     * createNewPack.
     */
    private fun getDatabase(): StickersAppDatabase {
        return databaseLazy.value
    }

    companion object {
        const val defaultFlag = 0
        const val UNSET = 0
    }

    init {
        CoroutineScope(Dispatchers.IO)
        // Only the lambda is stored during construction; requireContext runs on the first
        // getDatabase call, once the fragment is attached.
        databaseLazy = lazy { StickersAppDatabase.getInstance(requireContext()) }
    }

}
