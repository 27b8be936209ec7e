/*
 * Creates uniquely named temporary PNG files in the cache's images folder.
 */
package files

import android.content.Context
import java.io.File

/** Files of the app's cache. */
object FileUtils {
    /** A new empty PNG file under cache/images (shared through the FileProvider), or null. */
    @JvmStatic
    fun createCacheFile(context: Context): File? = try {
        // mkdirs does no harm when the folder already exists; any exception, such as an I/O
        // failure, is printed and gives null.
        File.createTempFile("TEMP_", ".png", File(context.cacheDir, "images").apply { mkdirs() })
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
