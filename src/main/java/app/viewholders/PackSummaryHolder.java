/*
 * Shows a compact pack row with its name, sticker count and tray image, and sends taps on the
 * whole row to a ClickCallback built with this holder and code 5. The constructor stores the
 * fragment that bind passes to Glide, so image loads follow that fragment's lifecycle. bind may
 * run again on a recycled holder; it replaces the stored pack and overwrites the title, count and
 * image.
 */
package app.viewholders;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.callbacks.ItemClickListener;
import app.events.ClickCallback;
import stickers.emojis.util.StickerFileLoader;

import stickers.emojis.R;
import stickers.emojis.data.GlideApp;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.HomeTab;

public final class PackSummaryHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView countView;
    public final View root;
    public final ItemClickListener listener;
    public StickerPack pack;

    public final ImageView trayIcon;
    public Fragment fragment;

    public long stamp;

    public PackSummaryHolder(View itemView, ItemClickListener listener, Fragment frg) {
        super(itemView);
        com.bumptech.glide.load.resource.bitmap.CenterInside mbitmap = (new com.bumptech.glide.load.resource.bitmap.CenterInside());
        RequestOptions options = (new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL);
        this.root = itemView;
        View found = itemView.findViewById(R.id.sticker_pack_title);
        this.titleView = (TextView)found;
        found = itemView.findViewById(R.id.packs_count);
        this.countView = (TextView)found;
        found = itemView.findViewById(R.id.trayIcon);
        this.trayIcon = (ImageView)found;
        this.fragment = frg;
        this.listener = listener;
        this.titleView.setSelected(true);
        Resources res = itemView.getResources();
        float size = (float)res.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        float previewImageSize = (float)res.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        itemView.setOnClickListener(new ClickCallback(this, 5));
    }

    public final void bind(StickerPack pack, HomeTab listType) {
        this.pack = pack;
        this.titleView.setText(pack.getName());

        View view = this.itemView;
        String countText = view.getContext().getString(R.string.stickers_count, Long.valueOf(pack.getStickersCount()));

        this.countView.setText(countText);
        Uri fileUri = StickerFileLoader.Companion.getFileUri(pack.getIdentifier(), "tray.webp");
        // The tray image always comes from the pack's remote URL with no disk cache, whether or
        // not the pack is downloaded; Glide's memory cache still applies.
        GlideApp.with(this.fragment).load(pack.getTrayImageUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(this.trayIcon);

    }

}
