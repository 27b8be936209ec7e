package stickers.emojis.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import stickers.emojis.data.StickerPack

/**
 * Asks the installed WhatsApp apps (consumer and business) whether a pack is already added
 * ("whitelisted"), through their sticker_whitelist_check provider.
 */
object WhitelistCheck {
    private val WHATSAPP_PACKAGES = arrayOf("com.whatsapp", "com.whatsapp.w4b")

    /** True when every installed WhatsApp app has the pack; false when none is installed. */
    @JvmStatic
    fun isWhitelisted(context: Context, stickerPack: StickerPack): Boolean {
        val installed = WHATSAPP_PACKAGES.filter { isInstalled(context, it) }
        return installed.isNotEmpty() && installed.all { isWhitelistedIn(context, it, stickerPack.identifier) }
    }

    private fun isInstalled(context: Context, packageName: String) = try {
        context.packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun isWhitelistedIn(context: Context, packageName: String, identifier: String): Boolean {
        val authority = "$packageName.provider.sticker_whitelist_check"
        if (context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA) == null) return false
        val uri = Uri.Builder().scheme("content").authority(authority).appendPath("is_whitelisted")
            .appendQueryParameter("authority", StickerPackLoader.AUTHORITY).appendQueryParameter("identifier", identifier).build()
        return context.contentResolver.query(uri, null, null, null, null)?.use {
            it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow("result")) == 1
        } ?: false
    }
}
