/*
 * Handles a broadcast by reading the incoming intent's extras as a ComponentName and taking its
 * package name. Any exception from the lookup or the cast is printed and swallowed, so onReceive
 * never lets an error escape.
 */
package stickers.emojis.util

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class WaChooser: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // An intent with no extras has nothing to read, so handling ends at once.
            val bundle = intent.extras ?: return
            for (key in bundle.keySet()) {
                try {
                    // The extras are fetched again for each key; if they come back null, the loop
                    // moves on to the next key.
                    val extras = intent.extras
                    if (extras != null) {
                        // Only the first extra is read; later keys are tried only if its cast fails
                        val componentName = extras.get(key) as ComponentName?
                        componentName?.packageName
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
