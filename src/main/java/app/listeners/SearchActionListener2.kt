/*
 * Editor listener that, on the keyboard search action, hides the soft keyboard and launches a
 * Tenor search coroutine with the field's text.
 */
package app.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.launch
import stickers.emojis.frg.TenorFragment

class SearchActionListener2(val fragment: TenorFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var defaultValue = false

        // Other actions return false, so the view handles them by default.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                val text = v.text.toString()

                val imm = fragment.c0().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                imm.hideSoftInputFromWindow((fragment.binding!!.searchEditText as EditText).windowToken, 2)

                androidx.activity.q_2.F(fragment.y()).launch(block = TenorSearchCoroutine(fragment, text))
            } catch (ignored: Exception) {}

            // Errors above are swallowed, yet the search action is still reported as handled.
            defaultValue = true
        }
        
        return defaultValue
    }
}
