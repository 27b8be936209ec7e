/*
 * Makes a uniquely named scene*.png in the cache's images folder, creating the folder first.
 */
package files

import android.content.Context
import java.io.File

/**
 * A new empty PNG file under cache/images (a FileProvider path) to hand to other screens or apps;
 * null when it cannot be created.
 */
fun createShareFile(context: Context): File? = try {
    val dir = File(context.cacheDir, "images")
    dir.mkdirs()
    File.createTempFile("scene", ".png", dir)
} catch (e: Exception) {
    e.printStackTrace()
    null
}
