/*
 * Suspend function object that only runs the given fragment's folder loading.
 */
package app.listeners

import stickers.emojis.frg.FilesFragment

class FilesLoadBlock(val fragment: FilesFragment) {

    suspend operator fun invoke() {
        fragment.loadFolders()
    }
}
