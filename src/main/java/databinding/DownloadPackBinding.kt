// app/listeners/DownloadPackFragment imports its view binding under this older package name; it is the one class in stickers.emojis.databinding.
package databinding

/**
 * The name matches the class, so only the package changes at import.
 */
typealias DownloadPackBinding = stickers.emojis.databinding.DownloadPackBinding
