/*
 * Shows each FontModel's style text in its own typeface, in 48 dp full-width rows at 18 sp. The
 * text is white when selected and grey otherwise. A tap sends the model at the holder's current
 * position to listener. Marking another font is done by submitting models whose isSelected flags
 * changed.
 */
package adapters

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import stickers.emojis.maker.models.FontModel
import textstyle.FontStyles

/** The font list of the text panel: each font's name written in that font; the chosen one is marked. */
class FontsAdapter : ListAdapter<FontModel, FontsAdapter.FontHolder>(object : DiffUtil.ItemCallback<FontModel>() {
    override fun areItemsTheSame(oldItem: FontModel, newItem: FontModel) = oldItem == newItem
    /**
     * Equal models count as the same item, and their cell is rebound only when isSelected differs.
     */
    override fun areContentsTheSame(oldItem: FontModel, newItem: FontModel) = oldItem.isSelected == newItem.isSelected
}) {
    var listener: FontStyles.OnFontClickListener? = null

    companion object {
        /** The fonts the list shows (FontStyles.styles). */
        val fontStyles get() = FontStyles.styles
    }

    class FontHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder {
        val textView = TextView(parent.context)
        val height = (48 * parent.resources.displayMetrics.density).toInt()
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        return FontHolder(textView)
    }

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        val model = getItem(position)
        val style = model.fontStyle ?: return
        holder.textView.setText(style.fontText)
        holder.textView.typeface = style.typeface
        holder.textView.setTextColor(if (model.isSelected) Color.WHITE else Color.GRAY)
        holder.textView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            // The model is read at tap time from the current list, not captured at bind time.
            if (at >= 0) listener?.onFontSelected(getItem(at))
        }
    }
}
