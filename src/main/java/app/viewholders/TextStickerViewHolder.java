/*
 * Holds the views of a text-sticker grid cell: a Fresco preview, a background layout, a pro badge
 * and the click callback. It also holds a TextSticker, created empty in the constructor so that
 * field is never null.
 */
package app.viewholders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.callbacks.ItemClickListener;

import stickers.emojis.R;
import stickers.emojis.data.TextSticker;
import stickers.emojis.maker.views.EditorTextView;

import utils.BitmapUtils;

public final class TextStickerViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView previewView;
    public final ConstraintLayout itemBackground;
    public final View proIcon;
    public final ItemClickListener callback;
    public TextSticker textSticker;
    public long lastId;
    public static final int DEFAULT_VALUE = 0;

    public TextStickerViewHolder(View itemView, ItemClickListener callback) {
        super(itemView);
        this.lastId = TextStickerViewHolder.DEFAULT_VALUE;
        View view = itemView.findViewById(R.id.text_sticker_preview);
        // These casts fail at construction with ClassCastException if the layout ids point to
        // views of other types.
        this.previewView = (SimpleDraweeView)view;
        view = itemView.findViewById(R.id.pro_icon);
        this.proIcon = view;
        View textSticker = itemView.findViewById(R.id.text_sticker_textview);
        EditorTextView editorTextView = (EditorTextView)textSticker;
        view = itemView.findViewById(R.id.item_bg);
        this.itemBackground = (ConstraintLayout)view;
        this.textSticker = new TextSticker();
        int i = BitmapUtils.getScreenWidth() / itemView.getResources().getInteger(R.integer.stickers_row_icons);
        this.callback = callback;
    }


}
