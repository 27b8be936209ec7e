/*
 * Starts a search when the keyboard's search action fires. It reads the typed term, shows the
 * loading indicator, hides the soft keyboard, clears the current packs and runs
 * SearchItemsCoroutine. Other editor actions return false, so the default handling still applies.
 */
package app.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import stickers.emojis.frg.SearchFragment

class SearchEditorActionListener(
    private val searchFragment: SearchFragment,
    private val searchText: TextInputEditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, event: Int, key: KeyEvent?): Boolean {
        var handled = false
        if (event == EditorInfo.IME_ACTION_SEARCH) {
            try {
                val searchTerm = v.text.toString()
                // The binding assertion throws if the view is gone, and the catch below then skips
                // the search.
                searchFragment.binding!!.loadingIndicator.visibility = View.VISIBLE
                val imm = searchFragment.requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
                imm.hideSoftInputFromWindow(searchText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                searchFragment.clearPacks()

                // Launching in the view's lifecycle scope cancels the search when the fragment's
                // view is destroyed.
                searchFragment.viewLifecycleOwner.lifecycleScope.launch {
                    SearchItemsCoroutine(searchTerm, searchFragment)()
                }
            } catch (e: Exception) {
            }
            // The search action counts as handled even if starting the search failed
            handled = true
        }
        return handled
    }

}
