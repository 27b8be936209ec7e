/*
 * Shows the user's favourite stickers in a three-column grid and handles taps on them.
 * onCreateView inflates the layout, checks that each required view exists and builds the binding,
 * and onViewCreated then wires the adapter, grid layout, toolbar navigation and an observer of the
 * favourites data. Taps reach onItemClick, which either asks for confirmation before removing a
 * favourite through the activity-scoped shared view model, or navigates to the sticker's screen.
 * The binding exists only between onCreateView and onDestroyView, and the code that uses it relies
 * on that order.
 */
package stickers.emojis.frg

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listeners.FavStickersObserver
import callbacks.FragmentClickListener
import callbacks.StickerSpanSizeLookup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import databinding.FragmentFavStickersBinding
import directions.OpenStickerAction
import kotlinx.coroutines.launch
import listeners.OnItemClickListener
import stickers.emojis.R
import stickers.emojis.data.SpacesItemDecoration
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPass
import stickers.emojis.data.StickersAdapter
import stickers.emojis.data.StickersViewModel
import stickers.emojis.data.StickersViewModelFactory
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import types.ListType
import viewmodel.SharedViewModel

class FavStickersFragment : Fragment(), OnItemClickListener {

    /**
     * The view model is scoped to this fragment and is created on first access. Its factory calls
     * appDatabase(), which needs an attached context. The `!!` throws if the DAO is null.
     */
    private val stickersViewModel: StickersViewModel by viewModels {
        StickersViewModelFactory(appDatabase().stickersDao()!!, "0")
    }

    /**
     * This view model is scoped to the activity, so its state is shared with other fragments of
     * the same activity; here it is used only to remove favourites.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * The adapter is created with the fragment and outlives each view, so it keeps its items
     * across view recreation.
     */
    @JvmField
    val adapter = StickersAdapter(this)

    /**
     * The binding is non-null only from the end of onCreateView until onDestroyView; the `!!` uses
     * in onViewCreated rely on this.
     */
    @JvmField
    var binding: FragmentFavStickersBinding? = null

    /**
     * This is assigned in onViewCreated only when a context is present; otherwise reading it there
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * The first access calls requireContext, so it throws if the fragment is not attached.
     */
    val database by lazy { StickersAppDatabase.getInstance(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_fav_stickers, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.add_to_whatsapp_button2
        // The lookups are nested so the first missing view stops the chain with missingId naming
        // it. For example, if the button is found but main_app_bar is not, the exception names
        // main_app_bar. The app bar and collapsing layout are only checked for presence and are
        // not stored in the binding.
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.add_to_whatsapp_button2)
        if (button != null) {
            missingId = R.id.main_app_bar
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.main_app_bar) != null) {
                missingId = R.id.main_col
                if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.main_col) != null) {
                    missingId = R.id.packDetailsRecyclerview
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.packDetailsRecyclerview)
                    if (recyclerView != null) {
                        missingId = R.id.packsDetailsProgressBar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.packsDetailsProgressBar)
                        if (progressBar != null) {
                            missingId = R.id.packsDetailsToolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.packsDetailsToolbar)
                            if (toolbar != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // CoordinatorLayout.
                                binding = FragmentFavStickersBinding(
                                    view as CoordinatorLayout,
                                    button,
                                    recyclerView,
                                    progressBar,
                                    toolbar
                                )
                                (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the missing ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onItemClick(position: Int, actions: Actions) {
        // A position of -1 is ignored; other out-of-range positions are not checked here.
        if (position != -1) {
            // Only Sticker items react to clicks; taps on any other item type do nothing.
            if (adapter.getItem(position) is Sticker) {
                var dialog: Dialog?

                when (actions) {
                    Actions.FAV -> {
                        dialog = null
                        // The dialog is built only while attached, since requireContext would
                        // throw otherwise; when detached, dialog stays null and nothing is shown.
                        if (activity != null) {
                            val builder = MaterialAlertDialogBuilder(requireContext(), R.style.App_MaterialAlertDialog)
                            builder.setMessage(R.string.remove_sticker_fav)
                            // Both removals use the position captured at click time: first in the
                            // shared view model, then in the adapter.
                            builder.setPositiveButton(R.string.action_remove) { _: DialogInterface, _: Int ->
                                sharedViewModel.removeStickerFromFavorites(position)
                                adapter.removeItem(position)
                            }
                            builder.setNegativeButton(R.string.cancel) { dialog2: DialogInterface, _: Int ->
                                dialog2.cancel()
                            }
                            dialog = builder.create()
                        }
                        dialog?.show()
                    }

                    Actions.SELECT -> {

                        // The coroutine is tied to the view's lifecycle, so it is cancelled if the
                        // view is destroyed before it runs.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val stickers = (adapter.getItem(position) as Sticker)

                            val stickerName = stickers.getFileName()

                            // This is a one-element array pairing the sticker's file name with its
                            // pack ID, passed along with the sticker itself.
                            val stickerPacks = arrayOf(
                                StickerPass(
                                    stickerName,
                                    stickers.getPackId()
                                )
                            )

                            val action =
                                OpenStickerAction(
                                    stickers,
                                    stickerPacks
                                )

                            findNavController()
                                .navigate(action)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This enables options-menu callbacks for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be released while the fragment itself stays
        // alive, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.apply {
            // Item taps are routed back to onItemClick in this fragment.
            setOnItemClickListener(this@FavStickersFragment)
            setListType(ListType.FAV)
        }

        binding!!.apply {
            addToWhatsappButton2.setOnClickListener(FragmentClickListener(2, this@FavStickersFragment))
        }

        context?.run {
            // The grid has three spans per row; the span lookup receives this fragment.
            layoutManager = GridLayoutManager(this, 3).apply {
                spanSizeLookup = StickerSpanSizeLookup(this@FavStickersFragment)
            }
        }

        // With no drawer, the configuration treats the graph's start destination as top-level and
        // shows an Up button elsewhere.
        val drawerLayout: DrawerLayout? = null
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph, drawerLayout)
        NavigationUI.setupWithNavController(binding!!.packsDetailsToolbar, navController, appBarConfiguration)

        binding!!.packDetailsRecyclerview.apply {
            // The `this@` qualifiers are needed because inside apply, bare layoutManager and
            // adapter refer to the RecyclerView's own properties.
            layoutManager = this@FavStickersFragment.layoutManager
            addItemDecoration(
                SpacesItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.sticker_item_space),
                )
            )

            adapter = this@FavStickersFragment.adapter
        }

        // The observer is registered only while the data has none. Because it is bound to
        // viewLifecycleOwner, it is removed when the view is destroyed.
        if (!stickersViewModel.getFavStickers().hasObservers()) {
            stickersViewModel.getFavStickers().observe(viewLifecycleOwner, FavStickersObserver(this))
        }

    }

    /**
     * This returns the lazy database, so the first call needs an attached context.
     */
    fun appDatabase(): StickersAppDatabase {
        return database
    }

    companion object {
        /**
         * A position constant of zero, exposed through the companion object.
         */
        const val DEFAULT_POSITION: Int = 0
    }
}
