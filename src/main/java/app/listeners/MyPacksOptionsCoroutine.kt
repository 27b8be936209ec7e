/*
 * Waits 500 ms, then has the fragment migrate and load its packs.
 */
package app.listeners

import kotlinx.coroutines.delay
import stickers.emojis.frg.MyPacksFragment

class MyPacksOptionsCoroutine(
    private val fragment: MyPacksFragment
) {
    suspend fun execute() {
        delay(500)
        fragment.migrateAndLoadPacks()
    }
}
