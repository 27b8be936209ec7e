/*
 * Runs on the main thread after a favorite toggle and shows the sticker's new favorite state in
 * the fragment.
 */
package app.listeners

import stickers.emojis.activities.HomeActivity
import stickers.emojis.frg.StickerDetailsFragment

/**
 * Main-thread part of the favorite-toggle coroutine.
 */
fun FavoriteUpdateCoroutine(fragment: StickerDetailsFragment, homeActivity: androidx.fragment.app.FragmentActivity?) {
    fragment.updateFavoriteState(fragment.args.sticker.isFavorite)
    if (fragment.args.sticker.isFavorite) {
        homeActivity as HomeActivity
    }
}
