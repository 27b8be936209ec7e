/*
 * Displays a mixed grid of sticker cards, an add-sticker tile, section titles and blank spacers
 * from one RecyclerItem list. getItemViewType maps each item to a code: 1 for a sticker, 2 for a
 * title, 3 for a blank and 4 for the add tile. onCreateViewHolder inflates the layout for that
 * code, and onBindViewHolder fills it in; a payload overload only refreshes the favorite heart.
 * setMem replaces the shared requestOptions, which each sticker holder copies when it is created,
 * so calling it after holders exist only affects holders created later. onItemClickListener must
 * be assigned before the first sticker or add tile is created.
 */
package stickers.emojis.data

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import stickers.emojis.util2.HomeTab

import com.bumptech.glide.Glide

import com.bumptech.glide.request.RequestOptions

import callbacks.ItemClickListener

import app.listeners.HolderClickListener

import stickers.emojis.R

import app.viewholders.BlankItemHolder
import app.viewholders.ClickableItemHolder
import app.viewholders.StickerBackgroundHolder
import app.viewholders.StickerFavoriteClickListener
import app.viewholders.TitleViewHolder

@Suppress("DEPRECATION")
class StickersAdapter(frg: Fragment) :
    ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(StickerDiffCallback()) {
    /**
     * Handed to sticker and add-tile holders in onCreateViewHolder; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: ItemClickListener

    
    /**
     * Passed into each StickerBackgroundHolder; binding reads it back from the holder to scope its
     * Glide requests.
     */
    var f: Fragment

    
    /**
     * Glide options copied into each new sticker holder; setMem swaps in options with a size
     * override.
     */
    var requestOptions: RequestOptions = RequestOptions()

    
    /**
     * Read while binding: on MY_MAIN, sticker cards hide their favorite button.
     */
    var listType: HomeTab = HomeTab.CAT

    init {
        f = frg
    }

    /**
     * Inflates one layout per code from getItemViewType. Any other code, including the 0 returned
     * for unrecognized items, leaves holder null, and the final !! then throws
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder?
        when (viewType) {
            1 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.sticker_item, parent, false)

                holder = StickerBackgroundHolder(view, onItemClickListener, f)
                // The holder keeps this reference, so a later setMem call does not change the
                // options of holders that already exist.
                holder.requestOptions = requestOptions

            }
            4 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.add_sticker, parent, false)
                holder = ClickableItemHolder(view, onItemClickListener)
            }
            2 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.title_item, parent, false)
                holder = TitleViewHolder(view)
            }
            3 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.blank_view, parent, false)
                holder = BlankItemHolder(view)
            }
            else -> {
                holder = null
            }
        }

        return holder!!

    }

    /**
     * Full bind. A sticker card gets a click listener, a favorite listener, a heart icon for its
     * current isFavorite and a Glide load into stickerImage, while titles and blanks delegate to
     * their holders. Code 4, the add tile, binds nothing here and keeps whatever
     * ClickableItemHolder set up.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        when (getItemViewType(position)) {
            1 -> {
                // These casts sit outside the try, so a holder or item of the wrong class throws
                // instead of being ignored.
                val stickerHolder = holder as StickerBackgroundHolder
                val sticker = item as Sticker
                try {
                    stickerHolder.itemView.setOnClickListener(HolderClickListener(stickerHolder, 6))
                    val favoriteButton = stickerHolder.favoriteButton
                    // the main list hides the favorite toggle
                    if (listType == HomeTab.MY_MAIN) {
                        favoriteButton.visibility = View.INVISIBLE
                    }
                    // A new listener on every bind makes it refer to the sticker now at this
                    // position, not one from an earlier use of the recycled holder.
                    favoriteButton.setOnClickListener(StickerFavoriteClickListener(sticker, stickerHolder))
                    if (sticker.isFavorite) {
                        favoriteButton.setImageResource(R.drawable.heart)
                    } else {
                        favoriteButton.setImageResource(R.drawable.cards_heart_outline)
                    }
                    val fragment = stickerHolder.fragment
                    val placeholder = stickerHolder.placeholder
                    // Both branches use the holder's placeholder and fall back to
                    // StickerBackgroundHolder.fallbackUri on error, with load_error shown if that
                    // load also fails. Only the primary URL differs between them.
                    val request = if (sticker.animated) {
                        GlideApp.with(fragment).load(Uri.parse(sticker.fileUri)).placeholder(placeholder)
                            .error(
                                Glide.with(fragment)
                                    .load(StickerBackgroundHolder.fallbackUri(sticker.fileUri))
                                    .placeholder(placeholder)
                                    .error(R.drawable.load_error)
                            )
                            .apply(stickerHolder.requestOptions)
                    } else {
                        // For a static sticker whose URI contains the host2 string resource, every
                        // "/s/" becomes "/p/", so ".../s/a.webp" loads ".../p/a.webp". Other URIs
                        // load unchanged.
                        val url = if (sticker.fileUri.contains(stickerHolder.itemView.context.getString(R.string.host2))) sticker.fileUri.replace("/s/", "/p/") else sticker.fileUri
                        val builder = GlideApp.with(fragment).load(Uri.parse(url))
                            .placeholder(placeholder)
                            .error(
                                Glide.with(fragment)
                                    .load(StickerBackgroundHolder.fallbackUri(sticker.fileUri))
                                    .placeholder(placeholder)
                                    .error(R.drawable.load_error)
                            )
                            .apply(stickerHolder.requestOptions)
                        builder
                    }
                    // An exception from setting listeners or starting this load is swallowed by
                    // the catch below, and the animation check still runs.
                    request.into(stickerHolder.stickerImage)
                } catch (e: Exception) {
                    // a failed bind leaves the item as it is
                }
                // Plays smooth_scale once. Clearing the flag on the sticker stops later rebinds,
                // such as scrolling back, from replaying it.
                if (sticker.showWithAnimation) {
                    val itemView = stickerHolder.itemView
                    itemView.startAnimation(
                        AnimationUtils.loadAnimation(itemView.context, R.anim.smooth_scale)
                    )
                    sticker.showWithAnimation = false
                }
            }
            2 -> {
                (holder as TitleViewHolder).bind(item as TitleModel)
            }
            3 -> {
                (holder as BlankItemHolder).bind(item as BlankModel)
            }
        }

    }

    /**
     * Partial bind, used when a diff supplies payloads. An empty payload list falls through to the
     * full bind. Otherwise a sticker card only gets a fresh favorite listener and heart icon and
     * keeps its image, while titles and blanks rebind fully.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {


        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // NO_POSITION is -1, and getItem(-1) would throw, so the update is dropped.
            if (position == RecyclerView.NO_POSITION) return

            when (getItemViewType(position)) {
                1 -> {
                    val stickerHolder = holder as StickerBackgroundHolder
                    val sticker = getItem(position) as Sticker
                    val favoriteButton = stickerHolder.favoriteButton
                    try {
                        favoriteButton.setOnClickListener(
                            StickerFavoriteClickListener(sticker, stickerHolder)
                        )
                        favoriteButton.setImageResource(
                            if (sticker.isFavorite) R.drawable.heart else R.drawable.cards_heart_outline
                        )
                    } catch (e: Exception) {
                    }
                }
                2 -> {
                    (holder as TitleViewHolder).bind(getItem(position) as TitleModel)
                }
                3 -> {
                    (holder as BlankItemHolder).bind(getItem(position) as BlankModel)
                }
            }


        }


    }

    /**
     * Made public so that code outside the adapter can read items by position.
     */
    public override fun getItem(position: Int): RecyclerItem {
        return super.getItem(position) as RecyclerItem
    }

    /**
     * For example, a Sticker with id 0 and isAddSticker true gives 4, the same Sticker with id 5
     * gives 1, a TitleModel gives 2 and a BlankModel gives 3. Anything else gives 0, which
     * onCreateViewHolder cannot inflate.
     */
    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)

        return if (item is Sticker) {
            if (item.id == 0 && item.isAddSticker) {
                4
            } else {
                1
            }
        } else if (item is TitleModel) {
            2
        } else if (item is BlankModel) {
            3
        } else {
            0
        }


    }


    /**
     * Picks a Glide size override from avl. avl first sets limitMem: up to 1024 gives 2.0, up to
     * 2548 gives 3.0, up to 4096 gives 6.0, up to 6144 gives 8.0 and anything above gives 12.0.
     * limitMem is then compared with totalMem through growing multiples.
     */
    fun setMem(avl: Long) {

        val loadedMem = avl.toDouble()
        var limitMem = 12.0

        if (loadedMem <= 1024) {
            limitMem = 2.0
        } else if (loadedMem <= 2548) {
            limitMem = 3.0
        } else if (loadedMem <= 4096) {
            limitMem = 6.0
        } else if (loadedMem <= 6144) {
            limitMem = 8.0
        }

        // Evaluates to 1.0: 512 × 512 × 4 = 1,048,576, divided by 1024 × 1024.
        val totalMem = (512 * 512 * 4.toDouble()) / (1024 * 1024)


        // Use the smallest possible size by default for low memory devices.
        if (totalMem < limitMem) {
            // For example, avl 3000 gives limitMem 6.0, and 1.0 < 6.0, so the options are reset
            // with no size override.
            requestOptions = RequestOptions()
            return
        }

        // Each later check tests a larger multiple of limitMem, and the first one that holds picks
        // a smaller square override, from 256 down to 42. Past 12 × limitMem, the size falls to
        // 32.
        if (totalMem < 2 * limitMem) {
            requestOptions = RequestOptions()
                .override(256, 256)
            return
        }

        if (totalMem < 4 * limitMem) {
            requestOptions = RequestOptions()
                .override(128, 128)
            return
        }

        if (totalMem < 6 * limitMem) {
            requestOptions = RequestOptions()
                .override(85, 85)

            return
        }

        if (totalMem < 8 * limitMem) {
            requestOptions = RequestOptions()
                .override(64, 64)
            return
        }

        if (totalMem < 10 * limitMem) {
            requestOptions = RequestOptions()
                .override(51, 51)
            return
        }

        if (totalMem < 12 * limitMem) {
            requestOptions = RequestOptions()
                .override(42, 42)
            return
        }


        requestOptions = RequestOptions()
            .override(32, 32)

    }


}
