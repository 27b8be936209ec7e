/*
 * Builds the navigation action to the settings screen. SettingFragmentArgs packs the invite and
 * rate flags into the bundle, and both flags default to false when the caller leaves them out.
 */
package stickers.emojis.frg

import androidx.navigation.NavDirections
import app.listeners.SettingFragmentArgs
import stickers.emojis.R

/** Navigation actions from the new packs screen. */
class NewPacksFragmentDirections private constructor() {
    private data class ActionGlobalSettingsFragment(val invite: Boolean, val rate: Boolean) : NavDirections {
        override val actionId = R.id.action_global_settingsFragment
        override val arguments get() = SettingFragmentArgs(invite, rate).toBundle()
    }

    companion object {
        fun actionGlobalSettingsFragment(invite: Boolean = false, rate: Boolean = false): NavDirections =
            ActionGlobalSettingsFragment(invite, rate)
    }
}
