/*
 * Unpacks a zip into a folder. Each public constructor only stores a lambda that opens a new
 * FileInputStream, so nothing is read until extract or extractFlat runs unzip. Each run opens its
 * own stream and closes it through use. Entries are handled in archive order against the canonical
 * target folder, and file entries get their parent folders created first.
 */
package app.download

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * The app's unzip helper: extracts a zip archive, given by its path or by a file descriptor, into
 * the target folder. extract() keeps the archive's folders; extractFlat() (".wemojipack" archives)
 * puts every file directly into the target folder.
 */
class ZipExtractor private constructor(private val source: () -> InputStream, private val target: String) {
    constructor(sourcePath: String, target: String) : this({ FileInputStream(sourcePath) }, target)
    constructor(sourceFd: FileDescriptor, target: String) : this({ FileInputStream(sourceFd) }, target)

    fun extract() = unzip(false)
    fun extractFlat() = unzip(true)

    private fun unzip(flat: Boolean) {
        val dir = File(target).apply { mkdirs() }.canonicalFile
        ZipInputStream(source().buffered()).use { zip ->
            var entry = zip.nextEntry
            // A file that isn't a zip reads as one with no entries
            if (entry == null) throw java.util.zip.ZipException("not a zip archive")
            while (entry != null) {
                // In flat mode only the last path segment stays: "a/b/c.png" is written as
                // "c.png", and a later entry with the same last name overwrites it.
                val name = if (flat) File(entry.name).name else entry.name
                val out = File(dir, name).canonicalFile
                // An entry may not leave the target folder ("../x")
                if (!out.path.startsWith(dir.path + File.separator)) throw IOException("bad zip entry " + entry.name)
                if (entry.isDirectory) {
                    if (!flat) out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    // copyTo reads only the current entry's bytes, and the zip stream stays open
                    // for nextEntry.
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
