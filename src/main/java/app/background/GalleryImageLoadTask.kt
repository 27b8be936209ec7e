/*
 * Turns a gallery image into a movable photo sticker on the editor canvas. The image at the given
 * URI is decoded and saved through the fragment, which yields a new URI. On the main thread, a
 * failed save only shows a toast. Otherwise an editor photo view is inflated, the image is loaded
 * into it, and touch, edit and close handlers are wired before the view is added to the fragment's
 * photo editor.
 */
package app.background

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import app.editor.ColorSelection
import app.editor.ImageLoadListener
import app.editor.PhotoCloseClickListener
import app.editor.PhotoEditClickListener
import app.editor.StickerGestureCallback
import app.editor.StickerRemoveCallback
import app.editor.StickerTouchListener
import stickers.emojis.util2.ToastUtils
import app.imaging.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.maker.frg.EditorFragment
import stickers.emojis.maker.models.ViewType
import stickers.emojis.maker.views.DrawImageDraweeView

class GalleryImageLoadTask(
    private val fragment: EditorFragment,
    private val uri: Uri
) {

    suspend fun run() {
        // Decoding and saving run on the caller's dispatcher before the switch to Main. Any
        // exception from either step gives a null URI, which selects the toast branch.
        val savedUri: Uri? = try {
            uri.toString()
            val bitmap = BitmapUtils.decodeBitmap(fragment.requireContext(), uri)
            fragment.saveBitmapToUri(bitmap)
        } catch (exception: Exception) {
            null
        }

        withContext(Dispatchers.Main) {
            // On failure no sticker view is built, whether or not binding is set.
            if (savedUri == null) {
                fragment.context?.let {
                    ToastUtils.showToast(it, R.string.toast_failed)
                }
                if (fragment.binding != null) {
                    return@withContext
                }
            } else {
                // When the fragment has no photo editor, nothing is added and no message is shown.
                val colorSelection: ColorSelection? = fragment.photoEditor
                if (colorSelection != null) {
                    val photoEditorView: View =
                        colorSelection.inflater.inflate(R.layout.editor_photo_view, null)
                    val photoEditorSticker: DrawImageDraweeView = photoEditorView
                        .findViewById<View>(R.id.imgPhotoEditorSticker) as DrawImageDraweeView
                    // The listener gets the whole inflated view, not only the image, so it can act
                    // on the surrounding frame once the image loads.
                    photoEditorSticker.setLoadImageListener(
                        ImageLoadListener(
                            photoEditorView
                        )
                    )
                    // A zero fade makes the loaded image appear at once instead of fading in.
                    photoEditorSticker.hierarchy.setFadeDuration(0)
                    val context: Context = colorSelection.context
                    photoEditorSticker.loadImage(savedUri, context)
                    // 30 dp is converted to pixels, with 0.5 added as for rounding. At density 2.0
                    // this passes 60.5.
                    val stickerTouchListener = StickerTouchListener(
                        (30 * context.resources.displayMetrics.density) + 0.5f,
                    )
                    stickerTouchListener.context = context
                    ViewConfiguration.get(context).scaledTouchSlop
                    // The remove callback holds both the editor and this view so that the sticker
                    // can be taken off that editor.
                    stickerTouchListener.removeCallback = StickerRemoveCallback(
                        colorSelection,
                        photoEditorView,
                    )
                    stickerTouchListener.gestureCallback = StickerGestureCallback()
                    // Clicks on the sticker go to the editor's shared sticker listener, so every
                    // photo sticker reports to the same handler.
                    stickerTouchListener.clickListener = colorSelection.stickerListener
                    photoEditorView.setOnTouchListener(stickerTouchListener)
                    val imgPhotoEditorClose = photoEditorView
                        .findViewById<View>(R.id.imgPhotoEditorClose) as ImageView
                    val imgPhotoEditorEdit = photoEditorView
                        .findViewById<View>(R.id.imgPhotoEditorEdit) as ImageView
                    photoEditorView.findViewById<View>(R.id.frmBorder)
                    // The edit button acts on the image view alone, while the close button gets
                    // the editor and the whole view so that it can remove it.
                    imgPhotoEditorEdit.setOnClickListener(PhotoEditClickListener(photoEditorSticker))
                    imgPhotoEditorClose.setOnClickListener(
                        PhotoCloseClickListener(
                            colorSelection,
                            photoEditorView
                        )
                    )
                    // The view is added only after all its listeners are set, and it is tagged as
                    // a photo so that the editor can tell it apart from other view types.
                    colorSelection.addView(photoEditorView, ViewType.PHOTO)
                }
            }
        }
    }
}
