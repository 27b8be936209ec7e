/*
 * Holds one page of GIF results plus next, the key for the following page.
 */
package stickers.emojis.tenor.data

import stickers.emojis.data.TenorGifObject

data class TenorGifsResponse(val results: List<TenorGifObject>,
                             val next:String)
