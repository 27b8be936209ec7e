/*
 * Checks the text-sticker path from the catalogue list into the editor under Robolectric. The test
 * opens the catalogue through the global action with NEW_FROM_HOME arguments and waits for its
 * single row. It then taps that row and waits until AddTextFragment is current, with
 * textStickerDetails one entry behind it. Finally it finds EditorFragment and AddTextFragment
 * among the nav host's child fragments and checks the editor's only text view: its text against
 * the text field, its enabled state and the lock button's icon.
 */
package stickers.emojis.maker

import android.os.Looper
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.listeners.TextStickersFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.maker.frg.AddTextFragment
import stickers.emojis.maker.frg.EditorFragment
import stickers.emojis.maker.views.EditorTextView
import stickers.emojis.util.Actions
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextStickersTest {
    /** The catalogue comes from Firestore; a tap opens the sticker in the editor, locked, with its text up for editing. */
    @Test
    fun textStickerOpensLockedInTheEditor() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        // as the picker's "text" choice opens the catalogue
        nav.navigate(R.id.action_global_textStickersFragment, TextStickersFragmentArgs(Actions.NEW_FROM_HOME).toBundle(), null)
        // childCount counts rows that are laid out, so this waits until the one catalogue entry is
        // on screen, not only loaded.
        AppStart.idle { home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview)?.childCount == 1 }
        val list = home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview)
        assertEquals(1, list.adapter!!.itemCount)
        // the list ignores taps less than a second after it is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.addTextFragment }
        assertEquals(R.id.addTextFragment, nav.currentDestination?.id)
        // The details screen stays one entry below the text screen, so going back from the text
        // screen returns to it.
        assertEquals(R.id.textStickerDetails, nav.previousBackStackEntry!!.destination.id)
        // The nav host's child fragments hold both the editor and the text screen at once, which
        // is why each is found with single().
        val screens = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
        val editor = screens.filterIsInstance<EditorFragment>().single()
        val text = editor.photoEditor!!.addedViews.filterIsInstance<EditorTextView>().single()
        assertEquals(listOf("Hello", "Hello"), listOf(text.text.toString(), screens.filterIsInstance<AddTextFragment>().single().binding.addTextEditor.text.toString()))
        // A disabled text view is the locked state; the lock button's drawable below must show the
        // same state.
        assertFalse(text.isEnabled)
        // createdFromResId tells which resource the shadow drawable was built from.
        assertEquals(R.drawable.lock, shadowOf(editor.binding!!.lockMove.drawable).createdFromResId)
    }
}
