/*
 * Holds one sticker pack card with a title, an item count, five SimpleDraweeView previews, two
 * blank spacer views and an add button. The constructor only finds views and wires listeners; it
 * binds no data. The button goes to a FavoriteClickListener and the whole card goes to a
 * ClickDispatcher. Both are built with this holder, code 1 and the same ItemClickListener.
 */
package app.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.callbacks.ItemClickListener;
import app.handlers.FavoriteClickListener;
import app.listeners.ClickDispatcher;

import stickers.emojis.R;

public final class StickerPackHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView itemsCountView;
    public final ItemClickListener listener;
    public final SimpleDraweeView previewImage1;
    public final SimpleDraweeView previewImage2;
    public final SimpleDraweeView previewImage3;
    public final SimpleDraweeView previewImage4;
    public final SimpleDraweeView previewImage5;
    public final View blankView;
    public final View hBlankView;
    public final float previewImageSize;
    public final Button addToWhatsAppButton;
    public long lastUpdate = 0;

    public StickerPackHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.sticker_pack_title);
        itemsCountView = (TextView) itemView.findViewById(R.id.sticker_pack_items_count);
        this.listener = listener;
        addToWhatsAppButton = (Button) itemView.findViewById(R.id.add_to_whatsapp_button);
        blankView = itemView.findViewById(R.id.blank_view);
        hBlankView = itemView.findViewById(R.id.h_blank_view);
        previewImage1 = (SimpleDraweeView) itemView.findViewById(R.id.sticker_preview1);
        previewImage2 = (SimpleDraweeView) itemView.findViewById(R.id.sticker_preview2);
        previewImage3 = (SimpleDraweeView) itemView.findViewById(R.id.sticker_preview3);
        previewImage4 = (SimpleDraweeView) itemView.findViewById(R.id.sticker_preview4);
        previewImage5 = (SimpleDraweeView) itemView.findViewById(R.id.sticker_preview5);
        // getDimensionPixelSize rounds the dimension to whole pixels before it is widened to a
        // float.
        previewImageSize = itemView.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);

        addToWhatsAppButton.setOnClickListener(new FavoriteClickListener(this, 1, listener));
        itemView.setOnClickListener(new ClickDispatcher(this, 1, listener));
    }



}
