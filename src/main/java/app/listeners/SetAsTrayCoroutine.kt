package app.listeners

import android.graphics.Bitmap
import com.facebook.animated.webp.WebPImage
import stickers.emojis.frg.MyStickerDetailsFragment
import stickers.emojis.util.StickerFileLoader
import stickers.emojis.util2.PackUploader

/**
 * Returns false if any step throws, and true only once the tray image is saved and the pack
 * refreshed.
 */
suspend fun MyStickerDetailsFragment.setAsTrayCoroutine(): Boolean {
    try{
        // Fails when the fragment is not attached to a context
        requireContext()
        val imageFile = StickerFileLoader.loadSticker(
            args.pack.identifier,
            args.sticker.fileName, requireActivity().contentResolver)
        val webpImage = WebPImage.k(imageFile, l6.b.c)
        // The first frame is drawn into a fixed 256x256 ARGB_8888 bitmap.
        val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
        val webpFrame = webpImage.m()
        webpFrame.b(256, 256, bitmap)
    
        PackUploader.saveTrayImage(args.pack, args.sticker.packId, bitmap, requireContext())
    
        val dao = database.packDao()!!
        val packModel = dao.getPackById(args.pack.identifier)
        val path = StickerFileLoader.getTrayItemPath(args.pack.identifier, "tray.webp")
    
        // The pack row is written twice, first with "0" as the URL, then with the full tray path.
        packModel.trayImageUrl = "0"
        packModel.trayImageFile = "tray.webp"
    
        val dao2 = database.packDao()!!
        dao2.updatePack(packModel)
    
        packModel.trayImageUrl = path.toString()
        val dao3 = database.packDao()!!
        dao3.updatePack(packModel)
        PackUploader.refreshPack(args.pack.identifier, requireContext())
    }catch (t:Throwable){
        t.message
        return false
    }
    return true
}
