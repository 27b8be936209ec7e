/*
 * Clears the show-invite setting by calling updateShowInvite with false.
 */
package app.listeners

import stickers.emojis.frg.SettingFragment

suspend fun shareClicked(fragment: SettingFragment){
    fragment.setting.updateShowInvite(false)

}
