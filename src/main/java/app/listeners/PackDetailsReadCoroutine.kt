/*
 * Fetches a pack's details from the stickers API on the IO dispatcher, then applies them to the
 * PackDetailsFragment on the main dispatcher. Any request failure, including a missing response, a
 * non-success HTTP code or an empty body, is logged to Crashlytics and turns the result into null.
 * A body whose status is 200 fills in the pack's store link, image data version and stickers,
 * feeds the adapter, and enables the favourite item and add button. A non-200 status or a null
 * result shows the try-again panel instead.
 */
package app.listeners

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import stickers.emojis.data.BlankModel
import stickers.emojis.data.RecyclerItem
import stickers.emojis.data.Sticker
import java.util.Date
import stickers.emojis.frg.PackDetailsFragment
import stickers.emojis.net.PackInfoRequest
import stickers.emojis.net.StickerInfo
import stickers.emojis.net.StickersApiService

suspend fun PackDetailsFragment.readPackData(requestParam: String){
    val myRes = withContext(Dispatchers.IO){
        try{
            // The configuration's language code, such as "en", is handed to the service factory
            // along with the pack identifier, package name and caller's parameter.
            val locale = resources.configuration.locale.language
            val req = StickersApiService.create(
                locale
            ).packInfo(PackInfoRequest(this@readPackData.packViewModel.pack.identifier, "stickers.emojis", requestParam)
            )
            // A null response, an unsuccessful code or a null body all throw. The catch below
            // turns each into null. For example, a 404 reports "Response code 404: Message: Not
            // Found".
            req?.let{
                if(req.isSuccessful){
                    req.body() ?: throw Exception("Err")
                } else{
                    throw Exception("Response code "+req.code() +": "+"Message: "+req.message())
                }
            } ?: throw Exception("Err")
        }
        catch (t: Throwable){
            // The logging is wrapped separately so that a failure inside Crashlytics cannot
            // escape. The block still yields null either way.
            try{
                FirebaseCrashlytics.getInstance().log("readPackData")
                FirebaseCrashlytics.getInstance().recordException(t)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }
    // Exceptions raised while updating the UI are caught and dropped without being reported.
    myRes?.let { myRes ->
        withContext(Dispatchers.Main) {
            try {
                // This status comes from the response body, not HTTP. A response that succeeds at
                // the HTTP level can still carry another status and show the try-again panel.
                if (myRes.status != 200) {
                    myRes.message
                    binding!!.packsDetailsProgressBar.visibility = View.INVISIBLE
                    binding!!.tryAgainPanel.visibility = View.VISIBLE
                    favMenuItem.isEnabled = false
                } else {
                    packViewModel.pack.androidPlayStoreLink
                    // The server returns only the application id, which is prefixed here with the
                    // Play Store details address.
                    packViewModel.pack.androidPlayStoreLink =
                        "https://play.google.com/store/apps/details?id=" + myRes.result.androidPlayStoreLink
                    // The pack's version and its stickers' emojis go with the pack to its download (contents.json).
                    packViewModel.pack.imageDataVersion = myRes.result.imageDataVersion
                    // Each server sticker becomes a Sticker whose image address is
                    // resourceUrlPrefix + fileName, so "a.webp" under prefix P gives "Pa.webp".
                    // Its date is the current time.
                    packViewModel.pack.stickers = myRes.result.stickers.mapTo(ArrayList()) {
                        Sticker(0, it.fileName, myRes.result.name, myRes.result.packId, myRes.result.resourceUrlPrefix + it.fileName,
                            0, it.viewCount.toLong(), it.animated, Date(), false, it.emojis)
                    }
                    val temp = myRes.result.stickers.map {
                        StickerInfo(
                            it.sid,
                            it.fileName,
                            myRes.result.resourceUrlPrefix + it.fileName,
                            it.viewCount,
                            it.animated
                        )
                    }.toMutableList<RecyclerItem>()
                    // One BlankModel follows the stickers, so the adapter receives n + 1 items for
                    // n stickers.
                    temp.add(BlankModel())
                    stickerAdapter.submitList(temp)
                    // The binding may be null if the view was destroyed during the request. Then
                    // the controls, including the favourite item, are left untouched.
                    this@readPackData.binding?.let { binding ->
                        favMenuItem.isEnabled = true
                        binding.addButton.isEnabled = true
                        binding.packsDetailsProgressBar.visibility = View.INVISIBLE
                        binding.stickersList.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
            }
        }
    } ?: run {
        try {
            withContext(Dispatchers.Main) {
                // The isAdded check and the null-safe binding keep the failure path from touching
                // views after the fragment has left its host.
                if (this@readPackData.isAdded) {
                    this@readPackData.binding?.let { binding ->
                        binding.apply {
                            binding.tryAgainPanel.visibility = View.VISIBLE
                            binding.packsDetailsProgressBar.visibility =
                                View.GONE
                            favMenuItem.isEnabled = false
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
