/*
 * Gives the full display height in pixels from the system resources, whatever the calling window.
 */
package utils

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenUtils {
    @JvmStatic
    fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels
}
