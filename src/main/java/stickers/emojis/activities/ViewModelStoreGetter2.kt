/*
 * Each invoke returns the activity's current ViewModelStore, wrapped as a Function0.
 */
package stickers.emojis.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
