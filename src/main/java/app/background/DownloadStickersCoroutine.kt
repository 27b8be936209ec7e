package app.background

import android.os.Bundle

suspend fun DownloadStickersCoroutine(
    stickersFragment: StickersFragment,
    arguments: Bundle?,
) {

    val database = stickersFragment.database

    val dao = database.stickerDao()

    // A missing packageID becomes the string "null" through toString().
    dao?.deleteStickersByPack(arguments?.getString("packageID").toString())

}
