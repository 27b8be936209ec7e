/*
 * Builds one StickersFragment per collection, passing its packageID in the arguments. Each page
 * also gets a listener that loads the picked URL with Glide in the editor fragment's scope. The
 * load's request listener, DrawImageLoadCallback, receives the page position, and the target
 * ignores the drawable it is given.
 */
package adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.background.DrawImageLoadCallback
import app.background.StickersFragment
import app.listeners.StickerSelectListener
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import stickers.emojis.maker.frg.EditorFragment
import stickers.emojis.maker.models.StickersCollection

/** The stickers panel: one page of decorations for each collection. */
class DecorationPagerAdapter(
    private val fragment: EditorFragment,
    val collections: List<StickersCollection>
) : FragmentStateAdapter(fragment) {
    /**
     * Titles and the page count both read collections, so the list must keep its size and order
     * while the pager uses it.
     */
    fun getPageTitle(position: Int): String = collections[position].title

    override fun getItemCount() = collections.size

    override fun createFragment(position: Int): Fragment = StickersFragment().also {
        it.arguments = bundleOf("packageID" to collections[position].packageID)
        it.listener = StickerSelectListener { url ->
            Glide.with(fragment).load(url)
                .listener(DrawImageLoadCallback(fragment, fragment.layoutInflater, position))
                // A target (not submit()) so that the callback, which adds a view, runs on the main thread.
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
                    // Nothing here holds the drawable, so there is nothing to release when the
                    // load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
