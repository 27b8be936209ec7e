/*
 * Handles taps for two unrelated screens, choosing the behaviour from an integer kind and casting
 * the untyped target and payload to the types that behaviour expects. Kind 0 resets a search
 * screen: it hides the keyboard, empties the query, clears the loaded packs and shows a fixed grid
 * of emoji categories in their place. Any other kind forwards a tap on a sticker pack row to an
 * item listener, at most once per second for each row.
 */
package app.listeners

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import app.viewholders.StickerPackHolder
import app.callbacks.ItemClickListener
import com.google.android.material.textfield.TextInputEditText
import stickers.emojis.data.EmojiTextModel
import stickers.emojis.frg.SearchFragment
import stickers.emojis.util.Actions

/**
 * The caller must pair kind with a matching target and payload, otherwise onClick fails with a
 * ClassCastException.
 */
class ClickDispatcher(private val target: Any, private val kind: Int, private val payload: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                val fragment = target as SearchFragment
                val searchEditText = payload as TextInputEditText
                searchEditText.also {
                    val imm =
                        fragment.requireContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    it.setText("")
                }
                fragment.clearPacks()
                // Fourteen fixed category models, each pairing one key string with a list of
                // related strings; the list is rebuilt on every tap, so the grid always returns to
                // the same contents.
                val categories = ArrayList<EmojiTextModel>()
                categories.add(
                    EmojiTextModel(
                        "\uD83D\uDE0A",
                        listOf("\uD83D\uDE42", "\uD83D\uDE0C", "\u263A\uFE0F")
                    )
                )
                categories.add(
                    EmojiTextModel(
                        "\uD83C\uDF39",
                        listOf("\uD83C\uDF37", "\uD83C\uDF3C", "\uD83D\uDC90")
                    )
                )
                categories.add(
                    EmojiTextModel(
                        "\uD83D\uDE18",
                        listOf("\uD83D\uDC8B", "\uD83D\uDE17", "\uD83D\uDE19", "\uD83D\uDE1A")
                    )
                )
                categories.add(
                    EmojiTextModel(
                        "\uD83D\uDE14",
                        listOf(
                            "\uD83E\uDD79",
                            "\uD83D\uDE41",
                            "\u2639\uFE0F",
                            "\uD83D\uDE1E",
                            "\uD83D\uDE14",
                            "\uD83D\uDE15",
                            "\uD83D\uDC94"
                        )
                    )
                )
                categories.add(
                    EmojiTextModel(
                        "\uD83D\uDE02",
                        listOf("\uD83E\uDD23", "\uD83D\uDE05", "\uD83D\uDE01")
                    )
                )
                categories.add(
                    EmojiTextModel(
                        "\uD83C\uDF89",
                        listOf("\uD83E\uDD73", "\uD83C\uDF81", "\uD83C\uDF8A")
                    )
                )
                categories.add(EmojiTextModel("\uD83D\uDC08", listOf("\uD83D\uDC08\u200D\u2B1B")))
                categories.add(
                    EmojiTextModel(
                        "\u2764\uFE0F",
                        listOf("\uD83E\uDD70", "\u2764\uFE0E", "\u2665\uFE0E", "\u2763\uFE0F")
                    )
                )
                categories.add(
                    EmojiTextModel("\uD83D\uDE2D", listOf("\uD83D\uDE22", "\uD83E\uDD72", "\uD83E\uDD79"))
                )
                categories.add(EmojiTextModel("\uD83D\uDC83", listOf("\uD83D\uDC6F\u200D\u2640\uFE0F")))
                categories.add(EmojiTextModel("\uD83D\uDE34", listOf("\uD83D\uDCA4")))
                categories.add(
                    EmojiTextModel(
                        "\uD83D\uDE37",
                        listOf("\uD83E\uDD22", "\uD83E\uDD27", "\uD83E\uDD74", "\uD83E\uDD12")
                    )
                )
                categories.add(EmojiTextModel("\uD83D\uDC24", listOf("\uD83D\uDC25")))
                categories.add(EmojiTextModel("\u26BD\uFE0F", listOf("\uD83C\uDFC0")))
                // The binding!! makes this branch throw if the fragment's view binding is null
                // when the tap arrives.
                fragment.binding!!.also {
                    it.recyclerView.also {
                        // Points the list back at the category adapter with six columns per row,
                        // replacing the adapter and layout the search results were using.
                        it.adapter = fragment.emojisTextAdapter
                        it.layoutManager = GridLayoutManager(fragment.requireContext(), 6)
                        // Only the decoration at index 0 is removed, so at most one decoration is
                        // taken off per tap.
                        if (it.itemDecorationCount > 0) {
                            it.removeItemDecorationAt(0)
                        }
                    }
                    fragment.emojisTextAdapter.submitList(categories)
                    // The progress bar is hidden because the category list is built in memory and
                    // needs no loading.
                    it.progressBar.visibility = View.INVISIBLE
                }
            }

            else -> {
                val holder = target as StickerPackHolder
                // The listener may be null, in which case an accepted tap only updates the stored
                // time.
                val adapterCallback = payload as ItemClickListener?
                // Ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - holder.lastUpdate >= 1000) {
                    // elapsedRealtime is monotonic, so changing the wall clock cannot disturb the
                    // window. Example: lastUpdate 5000 and a tap at 5600 gives 600, under 1000, so
                    // the tap is dropped and lastUpdate stays 5000; a tap at 6000 passes and sets
                    // lastUpdate to 6000. Dropped taps do not extend the window.
                    holder.lastUpdate = SystemClock.elapsedRealtime()
                    adapterCallback?.also {
                        // Reports the row's current position in its adapter together with the
                        // SELECT action.
                        it.onItemClick(holder.bindingAdapterPosition, Actions.SELECT)
                    }
                }
            }

        }
    }
}
