package stickers.emojis.maker.models

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** The view drawn into a new bitmap of its size (it must be laid out). */
fun captureBitmap(view: View): Bitmap = view.drawToBitmap()
