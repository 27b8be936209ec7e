/*
 * Shows sticker packs from the local database in a bottom sheet and lets the user pick one or
 * create a new one. The list holds every pack when no sticker was passed in the navigation
 * arguments, otherwise only the packs the DAO returns for that sticker's id. onCreateView finds
 * four child views and wraps them in the binding. onViewCreated wires the adapter and the new-pack
 * button, then queries on the IO dispatcher and fills the adapter on the main thread. Picking a
 * pack hands it to the previous back-stack entry under the key "pack" and closes the sheet;
 * creating a pack inserts it and then navigates through the save action.
 */
package stickers.emojis.frg

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ItemClickListener
import listtypes.ListType
import loaders.StickerPackLoader
import app.listeners.ChooseBottomPackFragmentArgs
import sheetbindings.ChooseBottomPackBinding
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

class ChooseBottomPackFragment : BottomSheetDialogFragment(), ItemClickListener {

    /**
     * Navigation arguments: sticker may be null, and sticker, action, stickerUri and stickersUris
     * are passed on unchanged to every save action built here.
     */
    private val viewModel: ChooseBottomPackFragmentArgs by navArgs()

    init {
        CoroutineScope(Dispatchers.IO)
    }

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached, not during
     * construction.
     */
    private val db by lazy { StickersAppDatabase.getInstance(requireContext()) }
    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run after the view is gone
     * reaches it through safe calls.
     */
    @JvmField
    var binding: ChooseBottomPackBinding? = null

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Lives as long as the fragment rather than the view, and is attached to the current
     * RecyclerView only once the data has loaded.
     */
    @JvmField
    val adapter = PacksAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_bottom_choose_pack, container, false)
        // Each lookup throws NullPointerException naming the missing resource, so a layout without
        // one of these IDs fails at inflation instead of later.
        val toolbar = ViewBindings.findChildViewById<TextView>(view, R.id.frg_coll_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.frg_coll_title))
        val rv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.items_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.items_list))
        val fab = ViewBindings.findChildViewById<MaterialButton>(view, R.id.newPackButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.newPackButton))
        val infoTxt = ViewBindings.findChildViewById<TextView>(view, R.id.textView5)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView5))

        // The cast requires the layout root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown here.
        binding = ChooseBottomPackBinding(
            view as ConstraintLayout,
            toolbar,
            rv,
            fab,
            infoTxt)

        return view
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // make the status bar transparent
        dialog?.window?.statusBarColor = Color.TRANSPARENT

        adapter.setOnItemClickListener(this)
        adapter.setListType(ListType.MY_CHOOSE)
        binding!!.newPackButton.setOnClickListener {
            // Launched in the view's lifecycle scope, so the insert and navigation are cancelled
            // if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { createNewPack() }
        }

        // Prepare recyclerview
        if (context != null) {
            layoutManager = LinearLayoutManager(context)
            binding!!.itemsList.layoutManager = layoutManager
        }

        // Read data from db
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { // will create IO thread run async
            // A null sticker lists all packs; otherwise the query is filtered by that sticker's
            // id.
            val ftch = if (viewModel.sticker == null) {
                db.packDao().all()
            } else {
                db.packDao().getPackBySticker(viewModel.sticker!!.id)
            }

            // The binding is read with safe calls because the view may have been destroyed while
            // the query ran; then the items still reach the adapter but nothing is attached.
            withContext(Dispatchers.Main) { //update UI on UI
                adapter.setItems(ftch)
                binding?.itemsList?.adapter = adapter
            }
        }

    }

    override fun onItemClick(position: Int, action: Actions) {
        // NO_POSITION is ignored so it never reaches getItem.
        if (position == RecyclerView.NO_POSITION) return
        // Only StickerPack rows react, and only to ITEM_PRESS; other rows and actions do nothing.
        if (adapter.getItem(position) is StickerPack) {
            when (action) {
                Actions.ITEM_PRESS -> try {
                    val item: StickerPack = adapter.getItem(position) as StickerPack
                    // If there is no previous entry, the safe-call chain skips the write but the
                    // sheet is still dismissed.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("pack", item)
                    dismiss()
                    val action = ChooseBottomPackFragmentDirections.saveAction(
                        item,
                        viewModel.sticker,
                        viewModel.action,
                        viewModel.stickerUri,
                        viewModel.stickersUris
                    )
                } catch (e: Exception) {
                    // Failures are printed and swallowed, so a tap never crashes the sheet.
                    e.printStackTrace()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        binding = null
    }

    /**
     * Called from the main-thread click coroutine; only the insert and the navigation switch
     * dispatchers, and any exception ends creation silently after being printed.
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
            // The tray URL comes from the new identifier and "tray.webp" through
            // StickerPackLoader, overriding the constructor's value.
            item.trayImageUrl = StickerPackLoader.getStickerUri(item.identifier, "tray.webp").toString()
            val sticker = viewModel.sticker
            if (sticker != null) {
                // The new pack copies the animated flag of the sticker being saved; with no
                // sticker, the constructor's value stays.
                item.isAnimated = sticker.animated
            }
            try {
                // A logging failure is printed and does not stop the pack from being created.
                FirebaseCrashlytics.getInstance().log("createNewPack: " + item.identifier)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            withContext(Dispatchers.IO) {
                // Navigation happens only after add returns, so the next screen can find the pack
                // in the database; if add throws, the outer catch skips navigation.
                db.packDao().add(arrayOf(item))
                withContext(Dispatchers.Main) {
                    val action = ChooseBottomPackFragmentDirections.saveAction(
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

    companion object {
        const val UNSET = 0
    }
}
