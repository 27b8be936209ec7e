/*
 * Shows the first stored sticker as the favourites preview. All stickers are read on the caller's
 * dispatcher, and the image load then runs on Main in the view's lifecycle scope, so it is dropped
 * when the view is destroyed.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stickers.emojis.R
import stickers.emojis.data.GlideApp
import stickers.emojis.frg.FavCatsFragment

suspend fun FavCatsLoader(fragment: FavCatsFragment) {
    val sds = fragment.database
    val sss = sds.stickerDao()!!.getAllStickers()
    if (sss.isNotEmpty()) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val glideUrl = GlideApp.with(fragment).load(sss.first().fileUri)
            glideUrl
                .error(
                    Glide.with(fragment)
                        .load(fragment.swapCdnHost(sss.first().fileUri))
                        .error(R.drawable.load_error)
                )
                .into(fragment.binding!!.imageView)
        }
    }
}
