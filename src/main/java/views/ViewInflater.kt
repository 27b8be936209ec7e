/*
 * Takes the inflater from the parent's context, so the row uses that context's theme; with a null
 * root the view is returned unattached.
 */
package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates a list row's layout with the parent's context. */
object ViewInflater {
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
}
