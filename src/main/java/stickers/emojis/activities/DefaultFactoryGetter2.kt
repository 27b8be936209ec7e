/*
 * Each call returns the activity's default ViewModel factory, wrapped as a Function0 for lazy
 * lookup.
 */
package stickers.emojis.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter2(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
