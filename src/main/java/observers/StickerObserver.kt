/*
 * Observer that passes each sticker emission to StickerOptionsFragment.setLikeState.
 */
package observers

import androidx.lifecycle.Observer
import stickers.emojis.data.Sticker
import stickers.emojis.frg.StickerOptionsFragment

/** Shows the stored sticker's liked state on the options dialog's like button (the argument's while it is not stored). */
class StickerObserver(private val fragment: StickerOptionsFragment) : Observer<Sticker?> {
    /**
     * A null emission falls back to the argument's sticker, so setLikeState always gets a value.
     */
    override fun onChanged(value: Sticker?) = fragment.setLikeState((value ?: fragment.getArgs().sticker).isFavorite)
}
