/*
 * Creates a new sticker pack from the name and description the user entered and stores it through
 * the sticker DAO on the IO dispatcher. On the main thread it then either returns the pack to the
 * previous screen or moves on to adding stickers. Any exception while building or caching the pack
 * becomes a null result, which shows a failure toast instead of navigating. The name and
 * description are read from the shared Ref holders only when run() executes, so the values they
 * hold at that moment are the ones saved. The fragment's navigation arguments decide the animation
 * flag, the follow-up route and which sticker, uri and uris are forwarded.
 */
package app.listeners

import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.util.StickerPackLoader
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.NewPackFragment
import stickers.emojis.util.Actions
import stickers.emojis.util2.ToastUtils.showToast
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

class NewPackCreateJob(
    private val nameRef: Ref.ObjectRef<String>,
    private val descriptionRef: Ref.ObjectRef<String>,
    private val fragment: NewPackFragment
) {

    /**
     * Must be called from a coroutine, but it switches dispatchers itself, so the caller's context
     * does not matter for the database or UI work.
     */
    suspend fun run() {
        val createdPackOrNull = withContext(Dispatchers.IO) {
            // runCatching covers construction, the navigation-argument lookup and the DAO call, so
            // any exception there gives null instead of crashing, including the one thrown by !!
            // when the DAO is null.
            runCatching {
                StickerPack(
                    UUID.randomUUID().toString(),
                    nameRef.element,
                    descriptionRef.element,
                    "",
                    "https://publisher.example",
                    "https://publisher.example/PrivacyPolicy",
                    "https://publisher.example/PrivacyPolicy",
                    "1",
                    false,
                    "-",
                    "tray.webp",
                    "https://play.google.com/store/apps/details?id=stickers.emojis",
                    "",
                    true,
                    false,
                    false,
                    "",
                    0L,
                    0L,
                    0L,
                    Date(),
                    Date(),
                    ArrayList<String>(),
                    ArrayList<String>(),
                    "",
                    "",
                    "0",
                    true,
                    false,
                    "",
                    ""
                ).apply {
                    // The animation flag is copied from the sticker passed in the navigation
                    // arguments; with no sticker it keeps the value set by the constructor.
                    NewPackFragment.getNavArgs(fragment).sticker?.let { isAnimated = it.animated }
                    // The tray URI is built from the random identifier, so this can only run after
                    // construction; the file name matches the tray name given to the constructor.
                    trayImageUrl = StickerPackLoader.getUriFor(identifier, "tray.webp").toString()
                }.also { newPack ->
                    val db = fragment.database.value
                    // Caching happens inside runCatching, so a failed write also leads to the
                    // failure toast.
                    db.stickerDao()!!.cachePack(newPack)
                }
            }.getOrNull()
        }
        withContext(Dispatchers.Main) {
            if (createdPackOrNull != null) {
                try {
                    val action = NewPackFragment.getNavArgs(fragment).action
                    // ADD_TO closes this screen and stores the pack under "pack" in the previous
                    // entry's saved state for that screen to read. Every other action forwards the
                    // pack together with the original sticker, uri and uris.
                    if (action == Actions.ADD_TO) {
                        fragment.close()
                        // Hand the new pack back to the previous screen
                        val previous = NavHostFragment.findNavController(fragment).previousBackStackEntry
                        previous?.savedStateHandle?.set("pack", createdPackOrNull)
                    } else {
                        NavHostFragment.findNavController(fragment).navigate(
                            NewPackToAddStickerDirections(
                                action,
                                createdPackOrNull,
                                NewPackFragment.getNavArgs(fragment).sticker,
                                NewPackFragment.getNavArgs(fragment).uri,
                                NewPackFragment.getNavArgs(fragment).uris
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Navigation errors are only logged, and no toast is shown.
                    e.printStackTrace()
                }
            } else {
                val ctx = fragment.context
                // The context is null when the fragment is detached, and in that case the toast is
                // skipped.
                if (ctx != null) {
                    showToast(ctx, R.string.toast_failed)
                }
            }
        }
    }
}
