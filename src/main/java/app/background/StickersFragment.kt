/*
 * Shows the stickers of one pack, chosen by the packageID argument, in a four-column grid. When
 * the view is created, it checks the pack's folder under the app files dir off the main thread; an
 * empty or missing folder hands off to SampleImageLoader, otherwise loadStickers builds the list.
 * The download button runs DownloadStickersCoroutine, which calls loadStickers again after a
 * successful download. loadStickers reads files on the calling thread and posts view changes to
 * the main thread, and a tapped sticker's icon URL goes to the listener.
 */
package app.background

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.StickerListAdapter
import app.databinding.StickersListBinding
import app.callbacks.ItemClickListener
import app.listeners.StickerSelectListener
import com.google.android.material.button.MaterialButton
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stickers.emojis.R
import stickers.emojis.data.SpacesItemDecoration2
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.maker.models.DecorationSticker
import stickers.emojis.util.Actions

class StickersFragment : Fragment(), ItemClickListener {


    /**
     * Created with the fragment as its argument; loadStickers also sets the fragment as its click
     * listener before filling it.
     */
    val adapter: StickerListAdapter =  StickerListAdapter(this)
    companion object {

        const val DEFAULT_CODE = 0

        // Returns filesDir/dec_packs/<packIdentifier>, creating missing folders. A null id throws
        // on the !! and is caught, so the result is null, as it is on any other exception.
        fun getPackDirectory(context: Context, packIdentifier: String?): File? {
            var ret: File? = null
            try {
                val stickersPath = context.filesDir.absolutePath + "/dec_packs"
                val directoryPath = File(stickersPath, packIdentifier!!)
                directoryPath.mkdirs()
                ret = directoryPath
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ret
        }
    }

    /**
     * Built on first access, which needs the fragment attached to a context.
     */
    val database by lazy { StickersAppDatabase.getInstance(requireContext()) }


    /**
     * Non-null only between onCreateView and onDestroyView; callers check or assert it.
     */
    var binding: StickersListBinding? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_stickers_list, container, false)

        // Bind the required views; the id of the first missing one is reported
        var id = R.id.download_free_btn
        // Each lookup is nested in the previous one, and id always holds the last id tried, so
        // when any view is missing the exception below names that view.
        val downloadFreeBtn = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (downloadFreeBtn != null) {
            id = R.id.sticker_pack_preview_image
            val stickerPackPreviewImage = ViewBindings.findChildViewById<ImageView>(view, id)
            if (stickerPackPreviewImage != null) {
                val root = view as FrameLayout
                id = R.id.stickers_list_list
                val stickersListList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (stickersListList != null) {
                    id = R.id.stickers_packs_progress
                    val stickersPacksProgress = ViewBindings.findChildViewById<ProgressBar>(view, id)
                    if (stickersPacksProgress != null) {
                        id = R.id.stickers_preview_scroll
                        val stickersPreviewScroll = ViewBindings.findChildViewById<ScrollView>(view, id)
                        if (stickersPreviewScroll != null) {
                            // The root FrameLayout fills both the first and the fourth slot of the
                            // binding.
                            binding = StickersListBinding(
                                    root,
                                    downloadFreeBtn,
                                    stickerPackPreviewImage,
                                    root,
                                    stickersListList,
                                    stickersPacksProgress,
                                    stickersPreviewScroll
                            )
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    var listener: StickerSelectListener? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The download runs in the view's lifecycle scope, so it is cancelled once the view is
        // destroyed.
        binding!!.downloadFreeBtn.setOnClickListener {

            viewLifecycleOwner.lifecycleScope.launch {
                DownloadStickersCoroutine(this@StickersFragment, arguments)
            }
        }

        val packageID = arguments?.getString("packageID")

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            val packDir =
                    getPackDirectory(
                            requireContext(),
                            packageID
                    )

            // A null directory, or one with no files, counts as not downloaded.
            if (packDir?.listFiles().isNullOrEmpty()) {
                SampleImageLoader(packageID, this@StickersFragment).load()
                return@launch
            }

            loadStickers()
        }

    }

    /**
     * Called from onViewCreated on the IO dispatcher and from DownloadStickersCoroutine inside
     * withContext(Dispatchers.IO), so the file listing stays off the main thread.
     */
    fun loadStickers() {
        try {


            adapter.clickListener = this

            val packDir =
                    StickersFragment.getPackDirectory(
                            requireContext(),
                            arguments?.getString("packageID")
                    )

            // A null directory throws here and is caught by the outer catch, which only prints the
            // trace.
            val files = packDir?.listFiles()!!

            val stickers = ArrayList<DecorationSticker>()
            for (f in files) {
                if (!f.name.endsWith(".json")) {
                    val u = Uri.fromFile(f).toString()
                    val packageID = arguments?.getString("packageID")
                    if (packageID != null) {
                        val sticker = DecorationSticker(
                                packageID,
                                u,
                                true
                        )
                        stickers.add(sticker)
                    }

                }
            }
            if (stickers.isNotEmpty()) {
                if (binding != null) {

                    // View changes are posted to the main thread through the view's lifecycle
                    // scope.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        binding!!.stickersPreviewScroll.visibility = View.INVISIBLE
                        binding!!.stickersPacksProgress.visibility = View.INVISIBLE
                        binding!!.downloadFreeBtn.visibility = View.INVISIBLE

                        // With four columns, nine stickers fill two full rows and put one sticker
                        // in a third.
                        val numberOfColumns = 4

                        val layoutManager =
                                GridLayoutManager(
                                        context,
                                        numberOfColumns
                                )

                        binding!!.stickersListList.adapter = adapter
                        binding!!.stickersListList.layoutManager = layoutManager

                        val spacingInPixels = resources.getDimensionPixelSize(
                                R.dimen.decoration_spacing
                        )

                        val n = SpacesItemDecoration2(spacingInPixels)
                        binding!!.stickersListList.addItemDecoration(n)

                        adapter.submitList(stickers)
                        binding!!.stickersListList.visibility = View.VISIBLE
                    }


                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(pos: Int, actions: Actions) {

        // Forwards the icon URL of the item at pos; the actions value is not used.
        listener?.onIconSelected(adapter.getItem(pos).iconURL)
    }
}
