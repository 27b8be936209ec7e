/*
 * Full-screen dialog that shows a newly created sticker image and an optional publisher text, and
 * closes when tapped. onCreate sets the style, and onCreateView inflates the layout, checks every
 * required view and stores the binding. onViewCreated then relies on that binding to load the
 * image from the "img" argument and to set the "text" argument. The image load falls back to a
 * mirrored host and finally to an error drawable.
 */
package app.listeners

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import stickers.emojis.databinding.StickerCreatedBinding
import stickers.emojis.R
import stickers.emojis.data.GlideApp
import stickers.emojis.data.GlideRequest

class StickerCreatedDialogFragment : DialogFragment() {

    var binding: StickerCreatedBinding? = null

    /**
     * Inflates without attaching to the container. Only the line, publisher text and sticker frame
     * views are kept in the binding; the others are just checked to exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_sticker_created2, container, false)

        // Every view of the layout is required; the first missing one is reported by name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        ViewBindings.findChildViewById<Guideline>(root, R.id.guideline) ?: missing(R.id.guideline)
        ViewBindings.findChildViewById<Guideline>(root, R.id.guideline2) ?: missing(R.id.guideline2)
        ViewBindings.findChildViewById<Guideline>(root, R.id.guideline3333) ?: missing(R.id.guideline3333)
        ViewBindings.findChildViewById<Guideline>(root, R.id.guideline33333) ?: missing(R.id.guideline33333)
        ViewBindings.findChildViewById<Guideline>(root, R.id.guideline44444) ?: missing(R.id.guideline44444)
        val line = ViewBindings.findChildViewById<View>(root, R.id.line) ?: missing(R.id.line)
        ViewBindings.findChildViewById<TextView>(root, R.id.pack_name_text) ?: missing(R.id.pack_name_text)
        val publisherText = ViewBindings.findChildViewById<TextView>(root, R.id.publisher_text) ?: missing(R.id.publisher_text)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.stickerCreatedDialog) ?: missing(R.id.stickerCreatedDialog)
        val startSticker = ViewBindings.findChildViewById<ImageView>(root, R.id.sticker_frame) ?: missing(R.id.sticker_frame)
        ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.well_done_anim) ?: missing(R.id.well_done_anim)

        // The layout root itself is cast to ConstraintLayout and becomes the binding root.
        val stickerCreatedDialog = root as ConstraintLayout
        val binding = StickerCreatedBinding(
            stickerCreatedDialog,
            line,
            publisherText,
            startSticker
        )
        this.binding = binding

        // A tap anywhere on the root dismisses the dialog.
        binding.root.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back press and outside touches may close the dialog.
        isCancelable = true

        val arguments = arguments
        val stickerImageUrl = arguments?.getString("img")

        var gg: GlideRequest<Drawable> = GlideApp.with(this).load(Uri.parse(stickerImageUrl))
        val requestManager = Glide.with(this)

        // On failure the image is retried from the other host.
        val fallbackUrl = when {
            stickerImageUrl == null -> null
            stickerImageUrl.contains("assets.example") ->
                stickerImageUrl.replace("https://packs.assets.example", "https://mirror.example")
            stickerImageUrl.contains("mirror.example") ->
                stickerImageUrl.replace("https://mirror.example", "https://packs.assets.example")
            else -> stickerImageUrl
        }

        // Load order is the original URL, then the fallback URL, then the load_error drawable.
        gg = gg.error(requestManager.load(fallbackUrl).error(R.drawable.load_error))
        gg.into(binding!!.stickerFrame)

        val args = arguments
        // The publisher text keeps its layout value unless the arguments hold a "text" key.
        if (args != null) {
            if (args.containsKey("text")) {
                val text = arguments?.getString("text")
                binding!!.publisherText.setText(text)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style in onCreate applies it before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen3)
    }

    companion object {

        const val DEFAULT_STYLE = 0

    }
}
