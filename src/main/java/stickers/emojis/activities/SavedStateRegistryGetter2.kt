/*
 * Returns the activity's default CreationExtras each time it is invoked, as a Function0.
 */
package stickers.emojis.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateRegistryGetter2(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
