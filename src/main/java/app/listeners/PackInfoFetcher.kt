/*
 * Requests a pack's details from the stickers API in the device locale's language and returns the
 * response body, or null on any failure. A missing response, a non-success HTTP code and an empty
 * body are each turned into an exception. That way a single catch records them all to Crashlytics
 * before returning null.
 */
package app.listeners

import com.google.firebase.crashlytics.FirebaseCrashlytics
import stickers.emojis.frg.PackDetailsLinkFragment
import stickers.emojis.net.PackInfoRequest
import stickers.emojis.net.PackInfoResult
import stickers.emojis.net.StickersApiService

internal suspend fun fetchPackInfo(packId: String, fragment: PackDetailsLinkFragment): PackInfoResult? {
    return try {
        val lang = fragment.resources.configuration.locale.language

        val response = StickersApiService.create(lang)
            .packInfo(PackInfoRequest(packId, "stickers.emojis", "0"))

        when {
            response == null -> throw Exception("Err")
            !response.isSuccessful -> throw Exception("Response code ${response.raw().code}: Message: ${response.raw().message}")
            else -> response.body() ?: throw Exception("Err")
        }
    } catch (throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().log("readPackData")
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        null
    }
}
