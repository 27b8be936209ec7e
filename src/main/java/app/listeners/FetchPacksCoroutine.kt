/*
 * Requests the packs of one category for the fragment's list from the stickers API, using the
 * device language, and returns the parsed body. On any failure it returns null instead: a null
 * category or request, a non-success HTTP code, and an empty body all throw inside the try. Each
 * of these is reported to Crashlytics before null is returned.
 */
package app.listeners

import com.google.firebase.crashlytics.FirebaseCrashlytics
import stickers.emojis.data.DataModel
import stickers.emojis.data.GetPacksOfCatDataModel
import stickers.emojis.frg.PacksFragment
import stickers.emojis.net.StickersApiService

suspend fun PacksFragment.FetchPacksCoroutine(category: String?): DataModel? {
    return try {
        val mDataToSend = GetPacksOfCatDataModel(
            args.listId, "stickers.emojis",
            category!!, 0.0
        )
        // This is the language code of the resources' current locale, for example "en", and it is
        // passed to the service factory.
        val DATA_LANGUAGE = this.getResources().getConfiguration().locale.language
        val mService1 =
            StickersApiService.create(DATA_LANGUAGE)
        val mRequest1 = mService1.getPacksOfCat(mDataToSend)
            ?: throw Exception("Err")
        if (!mRequest1.isSuccessful) {
            throw Exception(
                "Response code " + mRequest1.code() + ": Message: " + mRequest1.message()
            )
        }
        mRequest1.body() ?: throw Exception("Err")
    } catch (error: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(error)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        null
    }
}
