/*
 * Decides what the sticker screen shows for one collection. If the collection is downloaded, it
 * hands off to the fragment's loadStickers. Otherwise it loads the first sample image with Glide
 * and swaps the progress indicator for the preview scroll once the image is ready. It reads the
 * fragment's database and binding directly, so it must run while the fragment's view exists.
 */
package app.background

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SampleImageLoader(
    private val collectionId: String?,
    private val fragment: StickersFragment
) {

    suspend fun load() {

        // A null id skips the lookup. A null collection then matches neither branch, and nothing
        // is shown.
        val collection = collectionId?.let {
            fragment.database.stickerDao().getCollectionById(it)
        }
        when {
            collection?.isDownloaded == true -> fragment.loadStickers()
            // isNullOrEmpty is also true when collection is null, so reaching this branch means
            // the !! below cannot fail.
            collection?.sampleImages.isNullOrEmpty().not() -> {

                val firstImage = collection!!.sampleImages!![0]
                // Because the job runs in the view lifecycle scope, it is cancelled if the view is
                // destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.binding!!.stickerPackPreviewImage.isVisible = true
                    // The request string is rootUrl followed directly by the image name, with no
                    // separator added.
                    Glide.with(fragment).load(StringBuilder(collection.rootUrl).append(firstImage).toString())
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                        .addListener(object : RequestListener<Drawable> {
                            // On failure the progress indicator stays visible and the preview
                            // scroll stays hidden.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean { return false
                            }

                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                fragment.binding!!.stickersPacksProgress.isVisible = false
                                fragment.binding!!.stickersPreviewScroll.isVisible = true
                                // Returning false lets Glide still set the drawable into the
                                // preview image.
                                return false

                            }
                        }).into(fragment.binding!!.stickerPackPreviewImage)
                }

            }

        }
    }
}
