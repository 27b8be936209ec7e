package stickers.emojis.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The transparent layer of the crop screen drawn over the image (it draws nothing itself). */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
