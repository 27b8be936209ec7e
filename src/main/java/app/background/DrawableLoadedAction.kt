/*
 * run inflates editor_photo_view without a parent, shows the drawable in its image view and adds
 * the view to the editor's canvas as an EMOJI item. The view gets the editor's multi-touch
 * listener, with gesture and removal callbacks, and a close button handled by
 * PhotoCloseClickListener. Nothing happens when the fragment has no photoEditor.
 */
package app.background

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import stickers.emojis.R
import stickers.emojis.maker.frg.EditorFragment
import stickers.emojis.maker.models.ViewType
import stickers.emojis.maker.photoeditor.PhotoCloseClickListener
import stickers.emojis.maker.photoeditor.StickerGestureCallback
import stickers.emojis.maker.photoeditor.StickerRemoveCallback
import stickers.emojis.maker.views.DrawImageDraweeView

/** Adds a decoration picked on page `position` of the stickers panel to the canvas, movable like a photo. */
class DrawableLoadedAction(
    private val inflater: LayoutInflater,
    private val drawable: Drawable,
    private val position: Int,
    private val fragment: EditorFragment
) {
    fun run() {
        val editor = fragment.photoEditor ?: return
        val view = inflater.inflate(R.layout.editor_photo_view, null)
        val image = view.findViewById<DrawImageDraweeView>(R.id.imgPhotoEditorSticker)
        image.setImageDrawable(drawable)
        // Width over height as a float: 200 by 100 gives 2.0. Drawables with no positive intrinsic
        // height, which report -1, keep the view's own ratio.
        if (drawable.intrinsicHeight > 0) image.aspectRatio = drawable.intrinsicWidth / drawable.intrinsicHeight.toFloat()
        val touchListener = editor.getMultiTouchListener()
        touchListener.gestureListener = StickerGestureCallback()
        touchListener.removeCallback = StickerRemoveCallback(editor, view)
        view.setOnTouchListener(touchListener)
        view.findViewById<View>(R.id.imgPhotoEditorClose).setOnClickListener(PhotoCloseClickListener(editor, view))
        editor.addView(view, ViewType.EMOJI)
    }
}
