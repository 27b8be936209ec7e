/*
 * Lists stickers whose emoji arrays share at least one emoji with the emoji passed in navigation
 * arguments. When the fragment first starts, it shows a progress bar and runs two Firestore
 * queries, limited to 50 documents each, over two sticker collections. Once both succeed,
 * SearchResultCompleteListener receives the snapshots. documentToSticker, also reachable as
 * parseSticker, maps one Firestore document to a Sticker. The toolbar becomes the activity's
 * action bar and shows the emoji's value. The binding exists only between onCreateView and
 * onDestroyView.
 */
package stickers.emojis.frg

import com.google.android.gms.tasks.OnCompleteListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager

import app.listeners.SearchByEmojiFragmentArgs
import app.listeners.SearchItemClickListener3
import app.listeners.SearchResultCompleteListener
import app.listeners.SearchSpanSizeLookup2
import app.viewholders.StickerSpacingDecoration

import callbacks.ItemClickListener

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

import searchbinding.FragmentSearch2Binding

import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickersAdapter
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.Actions
import stickers.emojis.util2.HomeTab

import viewmodels.FavoriteHelper

import java.util.Date

class SearchByEmojiFragment : Fragment(), ItemClickListener {
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity.
     */
    val emojiViewModel: FavoriteHelper by activityViewModels()

    /**
     * Supplies emoji, whose emojiValue titles the toolbar and whose emojis list drives both
     * queries.
     */
    private val viewModel: SearchByEmojiFragmentArgs by navArgs()

    @JvmField
    var binding: FragmentSearch2Binding? = null

    /**
     * Held by the fragment, not the view, so it survives view recreation; its constructor listener
     * is replaced in onViewCreated.
     */
    @JvmField
    val stickersAdapter = StickersAdapter(this)

    @JvmField
    var gridLayoutManager: GridLayoutManager? = null

    /**
     * Opened on first access, which needs an attached context.
     */
    private val database by lazy { StickersAppDatabase.getDatabase(requireContext()) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSearch2Binding.inflate(inflater,container,false)

        val searchEmojiToolbar = binding!!.searchEmojiToolbar
        (activity as AppCompatActivity?)!!.setSupportActionBar(searchEmojiToolbar)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding keeps no view references after the view is destroyed; code touching
        // binding!! must run only while a view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stickersAdapter.setOnItemClickListener(SearchItemClickListener3(this@SearchByEmojiFragment))
        stickersAdapter.setListType(HomeTab.TREND)



        binding!!.searchEmojiToolbar.title = viewModel.emoji.emojiValue

        // Grid with custom span sizes
        if (context != null) {
            gridLayoutManager = GridLayoutManager(
                requireContext(), 3, // Number of columns
            )
                .apply{

                    // Span sizes per position come from SearchSpanSizeLookup2 instead of one
                    // column per item.
                    spanSizeLookup = SearchSpanSizeLookup2 (this@SearchByEmojiFragment)
                }
        }

        val navController = findNavController()
        // Only the graph's start destination counts as top-level, so this screen gets an Up arrow.
        // The fallback returns false, so an Up that navigation can't handle is left unhandled.
        val appBarConfiguration = AppBarConfiguration(
            setOf(navController.graph.findStartDestination().id),
            null
        ) { false }
        binding!!.searchEmojiToolbar.setupWithNavController(navController, appBarConfiguration)

        // Spacing in pixels for top, right and left, in that order.
        binding!!.searchEmojiRecyclerview.addItemDecoration(
            StickerSpacingDecoration(resources.getDimensionPixelSize(R.dimen.item_spacing_top)
                ,resources.getDimensionPixelSize(R.dimen.item_spacing_right)
                ,resources.getDimensionPixelSize(R.dimen.item_spacing_left)))


        binding!!.searchEmojiRecyclerview.adapter = stickersAdapter


    }

    init {

        // Launched on the fragment's lifecycle, not the view's, so it runs once per fragment
        // instance when STARTED is first reached, by which time the view and binding exist.
        // getData only starts the queries and returns, so the coroutine ends at once.
        lifecycleScope.launchWhenStarted {

            // PROGRESSBAR SHOW
            binding!!.searchProgressBar.visibility = View.VISIBLE
            getData()
        }
    }



    fun getItemViewType(
        position: Int, actions: Actions
    ) {
    }

    /** Item clicks of the grid go to SearchItemClickListener3; the screen's own handler does nothing. */
    override fun onItemClick(position: Int, action: Actions) = getItemViewType(position, action)

    // Queries both sticker collections and merges the results once all succeed
    private fun getData() {

        val emoji = viewModel.emoji

        val db = FirebaseFirestore.getInstance()

        val allTasks = ArrayList<Task<QuerySnapshot>>()

        val stickersRef = db.collection("Stickers2")

        // Matches documents whose "emojis" array holds any of the given emojis.
        val query = stickersRef.whereArrayContainsAny("emojis", emoji.emojis)
            .limit(50)


        val task = query.get()

        val stickersRef2 = db.collection("Stickers_v3")
        val query2 = stickersRef2.whereArrayContainsAny("emojis", emoji.emojis)
            .limit(50)
        val task2 = query2.get()

        // whenAllSuccess returns results in list order, so the Stickers_v3 snapshot comes first
        // and the Stickers2 snapshot second.
        allTasks.add(task2)
        allTasks.add(task)

        // The combined task succeeds only if both queries do; otherwise the listener receives a
        // failed task. At most 100 documents arrive in total.
        Tasks
            .whenAllSuccess<QuerySnapshot>(
                allTasks
            )
            .addOnCompleteListener(SearchResultCompleteListener(this) as OnCompleteListener<List<QuerySnapshot>>)

    }



    companion object {
        @JvmStatic
        fun parseSticker(document: DocumentSnapshot) = documentToSticker(document)

        const val DEFAULT_CODE = 0

        private val CHARACTER_TYPES = setOf<Byte>(
            6, 9, 10, 11, 12, 16, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28
        )
            .map { it.toInt() }
            .toSet()


        fun documentToSticker(document: DocumentSnapshot): Sticker {

            // DOCUMENT TO STICKER
            val map = document.data
            // A missing field yields literal text: an absent id gives "null.webp", and a missing
            // pack_name or pack gives the string "null", because toString on a null String?
            // returns "null".
            val stickerUrl = Sticker(
                1,
                "${document.get("id")}.webp",
                (map?.get("pack_name") as String?).toString(),
                (map?.get("pack") as String?).toString(),
                "",
                0,
                0,
                false,
                Date(),
                false,
                ArrayList()
                )

            // list_id MARKS ANIMATED STICKERS
            try{

                if(document.contains("list_id"))

                    // Animated only when list_id equals "animated". A non-string list_id throws
                    // inside get; that is caught and logged, and the sticker keeps its constructed
                    // value.
                    stickerUrl.setAnimated( (document.get("list_id", String::class.java) == "animated") )

            }catch (ex:Exception){

                ex.printStackTrace()
            }



            // IF CREATED DATE EXISTS
            if (document.contains("create_date")) {

                val mLastDate = document.getDate("create_date")

                stickerUrl.setLastUpdateDate(mLastDate!!)
            }

            // IF EMOJIS EXISTS, TAKE AT MOST 3
            if (document.contains("emojis")) {

                // Stops once three emojis are held: for ["a","b","c","d"], a, b and c are added,
                // then the loop breaks.
                for (
                    i in
                    (document.get("emojis") as List<String>?)!!
                ) {

                    stickerUrl.addEmoji(i)

                    if (stickerUrl.getEmojis().size >= 3) {
                        break
                    }

                }
            }



            // Downloads are set only when the document's data has that key.
            if (document.data?.containsKey ("downloads")!!) {
                stickerUrl.setDownloads(
                    document.getLong(
                        "downloads"
                    )!!
                )
            }

            // FILE URL AS STORED
            stickerUrl.setFileUri((map?.get("surl") as String?)!!)

            return stickerUrl

        }
    }
}
