/*
 * Binds a StickerPack to one row of a sticker pack list, filling the title, a sticker-count line,
 * flag icons and up to four Glide-loaded preview images. The constructor looks up every child view
 * once and attaches click listeners that receive this holder, so they can reach the bound pack
 * through the public stickerPack field. bind fully redraws the row for a newly shown pack, while
 * update refreshes only the count, favourite, animated and new markers in place. update reads the
 * previously bound pack, so bind must have stored a pack before update is called.
 */
package app.viewholders;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callbacks.ItemClickListener;
import app.handlers.FavoriteClickListener;

import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;
import app.listeners.ViewClickListener;

import stickers.emojis.R;
import stickers.emojis.data.GlideApp;
import stickers.emojis.data.StickerPack;

import stickers.emojis.util2.HomeTab;

/**
 * Public view fields are set once in the constructor; stickerPack, the only state that changes per
 * item, is replaced by each bind or update call.
 */
public final class StickerPackViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView publisherView;
    public final TextView viewCountView;
    public final ImageView animateIcon;
    public final ImageView shareButton;
    public final MaterialButton addButton;
    public final ImageView favoriteButton;
    public Fragment fragment;

    public final ImageView previewImage1;
    public final ImageView previewImage2;
    public final ImageView previewImage3;
    public final ImageView previewImage4;
    public StickerPack stickerPack;
    public final ItemClickListener callback;
    public long pendingId = StickerPackViewHolder.DEFAULT_VALUE;
    public static final int DEFAULT_VALUE = 0;
    public final View rootView;
    public final View blankView;
    public final View hBlankView;
    /**
     * One CenterInside instance is shared by every animated preview load of this holder and is
     * wrapped for GIF frames in bind.
     */
    public final com.bumptech.glide.load.resource.bitmap.CenterInside transitionFactory = new com.bumptech.glide.load.resource.bitmap.CenterInside();

    public StickerPackViewHolder(View itemView, ItemClickListener callback, Fragment fragment) {
        super(itemView);
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        rootView = itemView;
        titleView = itemView.findViewById(R.id.sticker_pack_title);
        publisherView = itemView.findViewById(R.id.sticker_pack_publisher);
        TextView fileSizeView = itemView.findViewById(R.id.sticker_pack_filesize);
        viewCountView = itemView.findViewById(R.id.sticker_pack_views);
        addButton = itemView.findViewById(R.id.add_to_whatsapp_button3);
        favoriteButton = itemView.findViewById(R.id.likePack);
        shareButton = itemView.findViewById(R.id.sharePack);
        this.fragment = fragment;

        final TextView newTag = itemView.findViewById(R.id.new_message_tag);
        blankView = itemView.findViewById(R.id.blank_view);
        hBlankView = itemView.findViewById(R.id.h_blank_view);

        previewImage1 = itemView.findViewById(R.id.sticker_preview1);
        previewImage2 = itemView.findViewById(R.id.sticker_preview2);
        previewImage3 = itemView.findViewById(R.id.sticker_preview3);
        previewImage4 = itemView.findViewById(R.id.sticker_preview4);

        animateIcon = itemView.findViewById(R.id.animate_icon);

        this.callback = callback;
        titleView.setSelected(true);

        final Resources resources = itemView.getResources();
        int widthMax = resources.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int heightMax = resources.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);

        // Each listener takes this holder and a small int code; the holder only passes the code on
        // and does not read it.
        favoriteButton.setOnClickListener(new FavoriteClickListener(this,0, itemView));

        shareButton.setOnClickListener(new ViewClickListener(this, 5));
        addButton.setOnClickListener(new ActionClickListener(this, 4));

        itemView.setOnClickListener(new ClickActionListener(this, 6));
    }

    /**
     * A pack without a name or identifier returns early, leaving stickerPack and every view as the
     * last bound pack left them.
     */
    public final void bind(StickerPack sticker, HomeTab listType) {
        if (sticker.getName() == null) {
            getBindingAdapterPosition();
            return;
        }
        if (sticker.getIdentifier() == null) {
            String name = sticker.getName();
            getBindingAdapterPosition();
            return;
        }
        // update later compares sticker counts against this stored pack, so it must be set before
        // update can run.
        stickerPack = sticker;
        sticker.isWhiteListed();
        // Favorite packs get a red heart, others take the share icon's tint
        ColorStateList likeTextColor;
        if (stickerPack.isFavorite()) {
            this.favoriteButton.setImageResource(R.drawable.heart);
            likeTextColor = ColorStateList.valueOf(Color.RED);
        } else {
            this.favoriteButton.setImageResource(R.drawable.twotone_favorite);
            // Borrowing the share icon's tint makes an unfavourited heart match the neighbouring
            // icon; a favourite uses a red tint instead.
            likeTextColor = shareButton.getImageTintList() ;
        }
        this.favoriteButton.setImageTintList(likeTextColor);
        animateIcon.setVisibility(stickerPack.isAnimated() ? View.VISIBLE : View.GONE);
        // findViewById returns null when the layout has no downloads_icon, and the resulting
        // NullPointerException is caught here so the rest of the bind still runs.
        try{
            viewCountView.setVisibility(View.GONE);
            itemView.findViewById(R.id.downloads_icon).setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }

        View newTag = itemView.findViewById(R.id.new_message_tag);
        newTag.setVisibility(View.GONE);
        long counts = sticker.getStickersCount();
        // The publisher view shows the formatted sticker count; for 30 stickers the count_stickers
        // string is formatted with 30.
        String info = itemView.getResources().getString(R.string.count_stickers, counts);
        publisherView.setText(info);
        // A new "p_" pack shown first in the list gets a scale animation
        if (this.getBindingAdapterPosition() == 0 && sticker.getIdentifier().startsWith("p_") && sticker.isNew()) {
            itemView.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.smooth_scale));
        }
        this.blankView.setVisibility(View.GONE);
        this.hBlankView.setVisibility(View.GONE);
        this.titleView.setText(sticker.getName());

        View[] previewImages = new View[]{previewImage1, previewImage2, previewImage3, previewImage4};
        int index = 0;
        // Slot i shows preview i only when the pack has more than i previews; a pack with two
        // previews fills slots 0 and 1 and clears slots 2 and 3. Clearing matters because a
        // recycled holder would otherwise keep the previous pack's images.
        for (int size = previewImages.length; index < size; ++index) {
            View previewImage = previewImages[index];
            if (previewImage != null) {
                try {
                    // Relative preview paths are resolved against the pack's resource URL
                    Uri imageUrl = (!sticker.getPreviewImages().isEmpty() && sticker.getPreviewImages().size() > index) ?  Uri.parse(String.valueOf(sticker.getPreviewImages().get(index).startsWith("http") ? sticker.getPreviewImages().get(index) : sticker.getResourceUrl() + sticker.getPreviewImages().get(index))) : null;
                    if (imageUrl != null){
                        if(sticker.isAnimated()) {
                            // On failure the same URL is requested once more, and only that second
                            // failure shows load_error. The GIF transform is optional, so it
                            // scales animated frames and has no effect on still images.
                            GlideApp.with(fragment).load(imageUrl).error(GlideApp.with(fragment).load(imageUrl).error(R.drawable.load_error)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).optionalTransform(com.bumptech.glide.load.resource.gif.GifDrawable.class, new com.bumptech.glide.load.resource.gif.GifDrawableTransformation(this.transitionFactory)).into((ImageView) previewImage);
                        }
                        else {
                            GlideApp.with(fragment).load(imageUrl).error(GlideApp.with(fragment).load(imageUrl).error(R.drawable.load_error)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into((ImageView) previewImage);
                        }

                    } else {
                        // Clearing cancels any request still in flight for this view, so a slow
                        // load for an earlier pack cannot land in the now-empty slot.
                        GlideApp.with(fragment).clear(previewImage);
                        ((ImageView) previewImage).setImageDrawable(null);
                    }

                } catch (OutOfMemoryError e) {
                    // After running out of memory the slot keeps whatever it showed before, and
                    // the loop goes on to the next slot.
                    System.gc();

                } catch (Exception e) {
                    ((ImageView) previewImage).setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike bind, update leaves the title and previews untouched and also toggles the new_icon
     * badge. It throws if stickerPack is still null.
     */
    public final void update(StickerPack sticker) {
        long previousValue = stickerPack.getStickersCount();
        long currentValue = sticker.getStickersCount();
        // The count text is rewritten only when the number changed, which avoids resetting the
        // text on every refresh.
        if (previousValue != currentValue) {
            long stickerCount = sticker.getStickersCount();
            String info = itemView.getResources().getString(R.string.count_stickers, stickerCount);
            publisherView.setText(info);
        }
        stickerPack = sticker;
        sticker.isWhiteListed();
        ColorStateList likeTextColor;
        if (stickerPack.isFavorite()) {
            this.favoriteButton.setImageResource(R.drawable.heart);
            likeTextColor = ColorStateList.valueOf(Color.RED);
        } else {
            this.favoriteButton.setImageResource(R.drawable.twotone_favorite);
            likeTextColor = shareButton.getImageTintList() ;
        }
        this.favoriteButton.setImageTintList(likeTextColor);
        animateIcon.setVisibility(stickerPack.isAnimated() ? View.VISIBLE : View.GONE);
        try{
            viewCountView.setVisibility(View.GONE);
            itemView.findViewById(R.id.downloads_icon).setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The lookup is guarded because the layout may have no new_icon. INVISIBLE keeps the
        // badge's space, so the row does not shift when it toggles.
        if (itemView.findViewById(R.id.new_icon)!=null) {
            itemView.findViewById(R.id.new_icon).setVisibility(sticker.isNew() ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
