package stickers.emojis.frg

/** The download dialog of a pack before it goes to WhatsApp ("download_tag" result): the same screen as DownloadPackFragment. */
typealias ProcessingBottomSheet = app.listeners.DownloadPackFragment
