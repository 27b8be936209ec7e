/*
 * Feeds Glide's ListPreloader. For each adapter position it returns that sticker, or an empty list
 * past the end of the list, and it builds a load of the sticker's fileUri at the fixed override
 * size.
 */
package stickers.emojis.data

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

import java.util.Collections

class StickerPreloadModelProvider(
    val imageWidthPixels: Int,
    val imageHeightPixels: Int,
    val con: Context,
    val stickers: MutableList<Sticker>
) :
    ListPreloader.PreloadModelProvider<Sticker> {

    override fun getPreloadItems(position: Int): MutableList<Sticker> {

        return if (position < stickers.size) Collections.singletonList(stickers[position]) else Collections.emptyList()

    }


    /**
     * The size should match the request used for display so that Glide can reuse the preloaded
     * images.
     */
    override fun getPreloadRequestBuilder(item: Sticker): RequestBuilder<*> {
        return Glide.with(con)
            .load(item.fileUri)
            .override(imageWidthPixels, imageHeightPixels)
    }


}
