/*
 * Kotlin extension functions and properties that give Java-style getter, setter and listener
 * calls, and a few renamed argument fields, to the Kotlin adapters, data classes, navigation
 * arguments and view holders the screens use. Most are one-line forwards to a property or method
 * of the same receiver and keep no state of their own. The helpers that change what an adapter
 * shows (setItems, removeItem, addList and FolderAdapter.submitList) all end in submitList with a
 * new list. The list adapter can then compare the old list with the new one and update only the
 * rows that changed.
 */
package stickers.emojis.frg

import app.callbacks.ItemClickListener
import stickers.emojis.data.PackStickersAdapter
import stickers.emojis.data.PacksAdapter
import stickers.emojis.data.PacksPagingAdapter
import stickers.emojis.data.RecyclerItem
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickersAdapter
import stickers.emojis.data.TextSticker
import stickers.emojis.data.TextStickersAdapter
import stickers.emojis.data.FilesAdapter
import stickers.emojis.util2.HomeTab
import java.util.Date

// The screens set up the list adapters and read the data classes through accessor calls
// (setListType(x) for listType = x, and so on); these give those calls to the Kotlin classes.

fun PacksAdapter.setOnItemClickListener(listener: ItemClickListener) { onItemClickListener = listener }
fun PacksAdapter.setListType(type: HomeTab) { listType = type }
/**
 * submitList hands the list to the adapter's differ. Submitting the very same list instance again
 * is ignored, so a caller that changed items in place must pass a new list to see the change.
 */
fun PacksAdapter.setItems(items: List<RecyclerItem>): Unit = submitList(items)
fun StickersAdapter.setOnItemClickListener(listener: ItemClickListener) { onItemClickListener = listener }
fun StickersAdapter.setListType(type: HomeTab) { listType = type }
fun StickersAdapter.setItems(items: List<RecyclerItem>): Unit = submitList(items)
fun PacksPagingAdapter.setOnItemClickListener(listener: ItemClickListener) { onItemClickListener = listener }
fun PacksPagingAdapter.setListType(type: HomeTab) { listType = type }
fun PackStickersAdapter.setOnItemClickListener(listener: ItemClickListener) { onItemClickListener = listener }
fun PackStickersAdapter.setListType(type: HomeTab) { listType = type }
/**
 * TextStickersAdapter and FilesAdapter take clicks through a setOnItemClick method rather than a
 * property, so these forward to that method instead of assigning.
 */
fun TextStickersAdapter.setOnItemClickListener(listener: ItemClickListener) = setOnItemClick(listener)
fun TextStickersAdapter.setTextStickerList(items: List<TextSticker>): Unit = submitList(items)
fun FilesAdapter.setOnItemClickListener(listener: ItemClickListener) = setOnItemClick(listener)

/**
 * These give Kotlin callers the getX, isX and setX call form for the pack and sticker properties;
 * each call reads or assigns the property directly.
 */
fun StickerPack.getIdentifier() = identifier
fun StickerPack.isFavorite() = isFavorite
fun StickerPack.setFavorite(favorite: Boolean) { isFavorite = favorite }
fun Sticker.isFavorite() = isFavorite
fun Sticker.setAnimated(value: Boolean) { animated = value }
fun Sticker.setLastUpdateDate(value: Date) { lastUpdateDate = value }
fun Sticker.getEmojis() = emojis
fun Sticker.setDownloads(value: Long) { downloads = value }
fun Sticker.setShowOrder(value: Int) { showOrder = value }
fun Sticker.setFileUri(value: String) { fileUri = value }

/** StickersAdapter keeps getItem protected; the screens read items by position. */
fun StickersAdapter.getItem(position: Int): RecyclerItem = currentList[position]

// The toast dialog reads its arguments as message (string resource) and messageArg ("00": none).
val app.listeners.ToastFragmentArgs.message: Int get() = textInt
val app.listeners.ToastFragmentArgs.messageArg: String get() = textStr

/** NavGraph.findStartDestination(graph), as the screens call it. */
fun androidx.navigation.NavGraph.Companion.findStartDestination(graph: androidx.navigation.NavGraph) =
    with(androidx.navigation.NavGraph) { graph.findStartDestination() }

/** EditPackBinding's save button (add_to_whatsapp). */
val stickers.emojis.databinding.EditPackBinding.button get() = addToWhatsapp

fun stickers.emojis.maker.models.ScreenViewModel.getScreenshot() = screenshot

/** The pack row's add-to-WhatsApp button. */
val app.viewholders.StickerPackViewHolder.addToWhatsAppButton get() = addButton

/** The paged packs screen's title argument. */
val app.listeners.PacksPagingArgs.title get() = listTitle

// The backend's pack fields, read with getters by the paged packs screen.
fun stickers.emojis.data.RemotePack.getID() = ID
fun stickers.emojis.data.RemotePack.getNAME() = NAME
fun stickers.emojis.data.RemotePack.getIsNew() = IsNew

/** The pack going to WhatsApp (HomeActivity.markPackUsed). */
fun stickers.emojis.activities.HomeActivity.setCurrentPack(pack: StickerPack) = markPackUsed(pack)

fun stickers.emojis.util2.AppPrefs.getDefaultSharedPreferences(context: android.content.Context) = getPreferences(context)

/** Navigates with [directions] (the screens' name for NavController.navigate). */
fun androidx.navigation.NavController.navigateDirections(directions: androidx.navigation.NavDirections) = navigate(directions)

fun stickers.emojis.data.PackList.getId() = Id

/** The related stickers of the sticker details arguments. */
val app.listeners.StickerDetailsArgs.passes get() = relatedStickers

/** A pack's animated flag (isAnimated). */
var StickerPack.animated: Boolean
    get() = isAnimated
    set(value) { isAnimated = value }

// StickerPack and Sticker read and written through accessor calls (the legacy pack migration and the
// Firestore readers).
fun StickerPack.getName() = name
fun StickerPack.getStickers() = stickers
fun StickerPack.setStickers(value: ArrayList<Sticker>) { stickers = value }
fun StickerPack.getStickersCount() = stickersCount
fun StickerPack.setStickersCount(value: Long) { stickersCount = value }
fun StickerPack.isAnimated() = isAnimated
fun StickerPack.getAndroidPlayStoreLink() = androidPlayStoreLink
fun StickerPack.setAndroidPlayStoreLink(value: String) { androidPlayStoreLink = value }
fun StickerPack.setDownloaded(value: Boolean) { isDownloaded = value }
fun StickerPack.setPreviewImages(value: List<String>) { previewImages = value }
fun StickerPack.setPublisherOwner(value: String) { publisherOwner = value }
fun StickerPack.setShareUrl(value: String) { shareUrl = value }
fun StickerPack.setTrayImageUrl(value: String) { trayImageUrl = value }
fun Sticker.getFileName() = fileName
fun Sticker.getFileUri() = fileUri
fun Sticker.setPackId(value: String) { packId = value }
fun Sticker.setPackName(value: String) { packName = value }

/**
 * The media adapters also register clicks through setOnItemClick, so the screens can use the one
 * setOnItemClickListener name for every adapter.
 */
fun stickers.emojis.tenor.data.TenorAdapter.setOnItemClickListener(listener: ItemClickListener) = setOnItemClick(listener)
fun stickers.emojis.tenor.data.TenorMediaObjectAdapter.setOnItemClickListener(listener: ItemClickListener) = setOnItemClick(listener)

/** The new sticker sheet's action argument. */
val app.listeners.NewStickerPickerArgs.actions get() = action

/** Takes the item at [position] out of the list shown. */
fun StickersAdapter.removeItem(position: Int): Unit = submitList(currentList.toMutableList().apply { removeAt(position) })

fun Sticker.getPackId() = packId

/** The GIF of the scene screen's arguments. */
val app.listeners.TenorSceneArgs.media get() = st

/** Gives the stickers shown the heart of [items], the stored favourites (matched by file and pack). */
fun StickersAdapter.addList(items: List<RecyclerItem>): Unit = submitList(currentList.map { item ->
    if (item is Sticker) item.copy(isFavorite = items.any { it is Sticker && it.fileName == item.fileName && it.packId == item.packId }) else item })

/** The gallery's folders as the folder list's rows (name, path and images). */
fun stickers.emojis.data.FolderAdapter.submitList(folders: List<media.ImageFolder>): Unit = submitList(folders.map { folder ->
    stickers.emojis.data.LocalFolderModel().apply {
        // Inside apply, bare property names refer to the new LocalFolderModel, while folder is the
        // gallery folder being mapped.
        name = folder.name
        path = folder.path
        // mapTo appends to the model's existing pictureContentList rather than replacing it. A
        // folder with no items leaves that list as the model created it.
        folder.items.mapTo(pictureContentList) { item ->
            stickers.emojis.data.LocalImageModel().apply {
                id = item.id
                path = item.path
                // this.folder is the image model's field. Without this, folder would resolve to
                // the outer lambda parameter, which cannot be reassigned.
                this.folder = folder.name
                // The added date is filled from the item's modified date; no separate added time
                // is read.
                dateAdded = item.dateModified
                // The stored string is parsed back into a Uri. Uri.parse does not validate its
                // input, so a malformed string gives a Uri that fails only when it is opened.
                uri = android.net.Uri.parse(item.uri)
            }
        }
    }
})
