/*
 * Shows a sticker pack received through navigation arguments, with its preview image, name and
 * publisher, and wires each share icon and the share button to its own click listener object.
 * onCreateView checks that all fifteen expected views exist, binds eleven of them, and makes the
 * toolbar the support action bar. onViewCreated then connects that toolbar to the NavController,
 * chooses which image to load and attaches the listeners, each given this fragment and a number.
 * sharePack and startShareIntent are the fragment's own ways of launching share activities. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package stickers.emojis.frg

import actions.PackShareClickListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import databinding.PackShareBinding
import helpers.NavigationHelper
import stickers.emojis.R
import stickers.emojis.data.GlideApp
import text.StringReplacer
import app.listeners.ClickDispatcher2
import ui.ClickListener
import app.listeners.FragmentClickListener
import app.listeners.FragmentClickListener2
import app.listeners.OnClickHandler
import app.listeners.PackShareArgs

class PackShareFragment : Fragment() {

    companion object {
        /**
         * Used in onViewCreated as the index of the first preview image.
         */
        const val DEFAULT_ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_pack_share, container, false)

        // Every view of the layout must be present; the first missing one is reported
        if (NavigationHelper.findChildViewById<Guideline>(R.id.guideline, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.guideline)
                )
            )
        }

        if (NavigationHelper.findChildViewById<Guideline>(R.id.guideline2, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.guideline2)
                )
            )
        }

        if (NavigationHelper.findChildViewById<Guideline>(R.id.guideline3, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.guideline3)
                )
            )
        }

        if (NavigationHelper.findChildViewById<Guideline>(R.id.guidelineuy, view) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.guidelineuy)
                )
            )
        }

        // From here on every found view is kept, because the binding takes all eleven of them; the
        // four guidelines above are only checked for presence.
        val line = NavigationHelper.findChildViewById<View>(R.id.line, view)

        if (line == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.line)
                )
            )
        }

        val pack_name_text = NavigationHelper.findChildViewById<TextView>(R.id.pack_name_text, view)

        if (pack_name_text == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.pack_name_text)
                )
            )
        }

        val packShareToolbar = NavigationHelper.findChildViewById<Toolbar>(R.id.packShareToolbar, view)

        if (packShareToolbar == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.packShareToolbar)
                )
            )
        }

        val publisher_text = NavigationHelper.findChildViewById<TextView>(R.id.publisher_text, view)

        if (publisher_text == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.publisher_text)
                )
            )
        }

        val share_button = NavigationHelper.findChildViewById<MaterialButton>(R.id.share_button, view)

        if (share_button == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.share_button)
                )
            )
        }

        val share_facebook = NavigationHelper.findChildViewById<ImageView>(R.id.share_facebook, view)

        if (share_facebook == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.share_facebook)
                )
            )
        }

        val share_insta = NavigationHelper.findChildViewById<ImageView>(R.id.share_insta, view)

        if (share_insta == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.share_insta)
                )
            )
        }

        val share_more = NavigationHelper.findChildViewById<ImageView>(R.id.share_more, view)

        if (share_more == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.share_more)
                )
            )
        }

        val share_twitter = NavigationHelper.findChildViewById<ImageView>(R.id.share_twitter, view)

        if (share_twitter == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.share_twitter)
                )
            )
        }

        val share_whats = NavigationHelper.findChildViewById<ImageView>(R.id.share_whats, view)

        if (share_whats == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.share_whats)
                )
            )
        }

        val sticker_frame = NavigationHelper.findChildViewById<ImageView>(R.id.sticker_frame, view)

        if (sticker_frame == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.sticker_frame)
                )
            )
        }

        // The cast throws a ClassCastException if the layout root is not a ConstraintLayout, and
        // the argument order must follow the PackShareBinding constructor.
        binding = PackShareBinding(
            view as ConstraintLayout, line, pack_name_text, packShareToolbar,
            publisher_text, share_button, share_facebook, share_insta, share_more, share_twitter,
            share_whats, sticker_frame,
        )

        // Throws unless the host is an AppCompatActivity. The toolbar becomes the support action
        // bar here, before onViewCreated links it to the NavController.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(packShareToolbar)



        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view references; any binding!! read after this point would throw.
        binding = null
    }


    /**
     * Non-null only while the fragment's view exists.
     */
    var binding: PackShareBinding? = null

    /**
     * Parsed lazily from the fragment's arguments; every read of viewModel.pack below goes through
     * it.
     */
    val viewModel by navArgs<PackShareArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = NavigationHelper.findNavController(this)
        val graph = navController.graph

        // Only the graph's start destination counts as top level; findStartDestination resolves it
        // through nested graphs. As a result, the toolbar shows an up arrow on every other
        // destination and navigates up through the controller.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                graph.findStartDestination().id
            )
        )
        binding!!.packShareToolbar.setupWithNavController(navController, appBarConfiguration)


        // The URL is null when the pack has no preview images. Otherwise the first preview is used
        // as is when StringReplacer.startsWith reports that it begins with http, and is appended
        // to resourceUrl when it does not. For example, a first preview a.webp with resourceUrl
        // base becomes base followed by a.webp.
        val packPreviewUrl = when {
            !viewModel.pack.previewImages.isEmpty() -> {
                Uri.parse(
                    if (StringReplacer.startsWith(
                            viewModel.pack.previewImages[DEFAULT_ZERO],
                            "http",
                            false
                        )
                    ) viewModel.pack.previewImages[DEFAULT_ZERO]

                    else
                        viewModel.pack.resourceUrl + viewModel.pack.previewImages[DEFAULT_ZERO]
                )
            }
            else -> {
                null
            }
        }

        // Only animated packs use the preview, falling back to the tray image when there is none;
        // non-animated packs always show the tray image. GlideApp.with(this) ties each load to
        // this fragment's lifecycle.
        if (viewModel.pack.isAnimated) {
            val preview = packPreviewUrl

            if (preview != null)
                GlideApp.with(this)
                    .load(preview)
                    .into(binding!!.stickerFrame)
            else
                GlideApp.with(this)
                    .load(viewModel.pack.trayImageUrl)
                    .into(binding!!.stickerFrame)
        } else {
            GlideApp.with(this).load(viewModel.pack.trayImageUrl)
                .into(binding!!.stickerFrame)
        }


        // Name and publisher are shown exactly as the navigation arguments give them.
        binding!!.packNameText.text = viewModel.pack.name
        binding!!.publisherText.text = viewModel.pack.publisher

        // Each share target gets its own listener object with this fragment and a number; what
        // each number selects is decided inside those classes.
        binding!!.shareFacebook.setOnClickListener(
            OnClickHandler(this, 2)
        )
        binding!!.shareTwitter.setOnClickListener(
            FragmentClickListener(2, this)
        )

        binding!!.shareInsta.setOnClickListener(
            FragmentClickListener2(2, this)
        )

        binding!!.shareWhats.setOnClickListener(
            PackShareClickListener(this, 4)
        )

        binding!!.shareMore.setOnClickListener(
            ClickDispatcher2(this, 5)
        )

        binding!!.shareButton.setOnClickListener(
            ClickListener(this, 4)
        )
    }

    /**
     * Launches whatever share Intent it is given. startActivity throws ActivityNotFoundException
     * if no installed app can handle it.
     */
    fun startShareIntent(intent: Intent) = startActivity(intent)

    /**
     * Builds a plain-text SEND intent whose text is the share_collection_desc string, three
     * pointing emoji, a line break, a space and the pack's shareUrl. For example, description D
     * and URL U give D, the emoji, a line break, a space, then U.
     */
    fun sharePack() {
        val sendIntent = Intent("android.intent.action.SEND")
        sendIntent.type = "text/plain"
        sendIntent.putExtra(
            "android.intent.extra.TEXT",
            getString(R.string.share_collection_desc) + "👇👇👇\n " + viewModel.pack.shareUrl
        )
        // Wrapping the intent in a chooser titled share_pack asks the user to pick the target app
        // each time.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_pack)))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Opts the fragment into options-menu callbacks from the host's action bar.
        setHasOptionsMenu(true)
    }
}
