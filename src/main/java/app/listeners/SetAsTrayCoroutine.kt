/*
 * Turns a sticker into its pack's tray icon: it reads the sticker's WebP bytes, renders the first
 * frame into a 256 by 256 bitmap, saves that as the tray image, updates the pack row and uploads
 * the pack again. Any throwable on the way makes it return false, so true means every step
 * finished.
 */
package app.listeners

import android.graphics.Bitmap
import com.facebook.animated.webp.WebPImage
import stickers.emojis.frg.MyStickerDetailsFragment
import com.facebook.imagepipeline.common.ImageDecodeOptions
import stickers.emojis.util.StickerPackLoader
import stickers.emojis.util2.PackUploader

suspend fun MyStickerDetailsFragment.setAsTrayCoroutine(): Boolean {
    try{
        // Fails when the fragment is not attached to a context
        requireContext()
        val imageFile = StickerPackLoader.fetchStickerAsset(
            stickerDetails.pack.identifier,
            stickerDetails.sticker.fileName, requireActivity().contentResolver)
        val webpImage = WebPImage.createFromByteArray(imageFile, ImageDecodeOptions.defaults())
        val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
        // Only frame 0 is drawn, so an animated sticker gives a still tray image.
        val webpFrame = webpImage.getFrame(0)
        webpFrame.renderFrame(256, 256, bitmap)
    
        PackUploader.saveTrayImage(stickerDetails.pack, stickerDetails.sticker.packId, bitmap, requireContext())
    
        val dao = database.packDao()!!
        // A missing row throws here and ends in false.
        val packModel = dao.getPackById(stickerDetails.pack.identifier)!!
        val path = StickerPackLoader.getStickerUri(stickerDetails.pack.identifier, "tray.webp")
    
        packModel.trayImageUrl = "0"
        packModel.trayImageFile = "tray.webp"
    
        val dao2 = database.packDao()!!
        dao2.updatePack(packModel)
    
        // The second write replaces the tray URL with the Uri built from the pack identifier and
        // tray.webp.
        packModel.trayImageUrl = path.toString()
        val dao3 = database.packDao()!!
        dao3.updatePack(packModel)
        PackUploader.uploadPack(stickerDetails.pack.identifier, requireContext())
    }catch (t:Throwable){
        t.message
        return false
    }
    return true
}
