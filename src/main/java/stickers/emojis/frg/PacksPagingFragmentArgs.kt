package stickers.emojis.frg

/** The paged packs screen's arguments are app.listeners.PacksPagingArgs (listId, listTitle). */
typealias PacksPagingFragmentArgs = app.listeners.PacksPagingArgs
