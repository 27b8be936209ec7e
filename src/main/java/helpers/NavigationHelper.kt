/*
 * Static entry points for Java code: child view lookup, a fragment's NavController and fragment
 * result listeners, each handed to the AndroidX Kotlin call.
 */
package helpers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

/** The view lookups and navigation calls the screens make through one helper. */
object NavigationHelper {
    /** The child of [view] with [id], or null (a binding then reports the missing id). */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

    /**
     * Throws IllegalStateException when the fragment is not inside a navigation host.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = fragment.findNavController()

    /**
     * Wraps a two-argument function: the key and bundle are passed on untouched, and whatever the
     * listener returns is ignored.
     */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (Any?, Any?) -> Any?) =
        fragment.setFragmentResultListener(requestKey) { key: String, bundle: Bundle -> listener(key, bundle) }
}
