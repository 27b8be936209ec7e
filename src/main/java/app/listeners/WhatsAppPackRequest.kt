package app.listeners

import android.content.Intent
import androidx.fragment.app.Fragment
import stickers.emojis.R
import stickers.emojis.data.StickerPack

/**
 * The lists' after-ad action: asks WhatsApp to add [pack] (ENABLE_STICKER_PACK in a chooser, request 2005); the screen's
 * onActivityResult gets WhatsApp's answer.
 */
fun Fragment.sendPackToWhatsApp(pack: StickerPack) = startActivityForResult(
    Intent.createChooser(Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK").putExtra("sticker_pack_id", pack.identifier)
        .putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider").putExtra("sticker_pack_name", pack.name),
        getString(R.string.add_to_whatsapp)), 2005)
