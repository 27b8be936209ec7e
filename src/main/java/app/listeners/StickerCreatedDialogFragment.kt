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
import pj.StickerCreatedBinding
import stickers.emojis.R
import stickers.emojis.data.GlideApp
import stickers.emojis.data.GlideRequest
import ta.ShadowClickCallback

class StickerCreatedDialogFragment : androidx.fragment.app.n_2() {

    var binding: StickerCreatedBinding? = null

    override fun K(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_sticker_created2, container, false)

        // Every view of the layout is required; the first missing one is reported by name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Every lookup runs, even for views the binding does not keep, so a layout missing any of
        // them fails here rather than later.
        k6.n_2.k<Guideline>(R.id.guideline, root) ?: missing(R.id.guideline)
        k6.n_2.k<Guideline>(R.id.guideline2, root) ?: missing(R.id.guideline2)
        k6.n_2.k<Guideline>(R.id.guideline3333, root) ?: missing(R.id.guideline3333)
        k6.n_2.k<Guideline>(R.id.guideline33333, root) ?: missing(R.id.guideline33333)
        k6.n_2.k<Guideline>(R.id.guideline44444, root) ?: missing(R.id.guideline44444)
        val line = k6.n_2.k<View>(R.id.line, root) ?: missing(R.id.line)
        k6.n_2.k<TextView>(R.id.pack_name_text, root) ?: missing(R.id.pack_name_text)
        val publisherText = k6.n_2.k<TextView>(R.id.publisher_text, root) ?: missing(R.id.publisher_text)
        k6.n_2.k<ConstraintLayout>(R.id.stickerCreatedDialog, root) ?: missing(R.id.stickerCreatedDialog)
        val startSticker = k6.n_2.k<ImageView>(R.id.sticker_frame, root) ?: missing(R.id.sticker_frame)
        k6.n_2.k<LottieAnimationView>(R.id.well_done_anim, root) ?: missing(R.id.well_done_anim)

        // The cast assumes the layout's top element is a ConstraintLayout.
        val stickerCreatedDialog = root as ConstraintLayout
        val binding = StickerCreatedBinding(
            stickerCreatedDialog,
            line,
            publisherText,
            startSticker
        )
        // Stored so that X can reach the sticker frame and publisher text. X assumes it has been
        // set.
        this.binding = binding

        binding.root.setOnClickListener(ShadowClickCallback(this, 5))

        return binding.root
    }

    override fun X(view: View) {
        m0(true)

        val arguments = h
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

        // If the fallback load also fails, the load_error drawable is shown.
        gg = gg.error(requestManager.load(fallbackUrl).error(R.drawable.load_error))
        gg.into(binding!!.stickerFrame)

        val args = h
        if (args != null) {
            // The publisher text changes only when a "text" argument exists. A key holding null
            // still passes null to setText.
            if (args.containsKey("text")) {
                val text = h?.getString("text")
                binding!!.publisherText.setText(text)
            }

        }
    }

    override fun I(savedInstanceState: Bundle?) {
        super.I(savedInstanceState)
        n0(R.style.Theme_App_Dialog_FullScreen3)
    }

    companion object {

        const val DEFAULT_STYLE = 0

    }
}
