/*
 * Shows one sticker pack row with its name, sticker count and tray image, and covers packs that
 * are not downloaded with a shadow panel. The constructor finds the views and stores the fragment
 * that Glide uses as its lifecycle owner. It also wires both the shadow panel and the item view to
 * click handlers built with code 7. bind fills the row from a pack and must run before updatePack,
 * which reads the stored pack and refreshes only what changed. Downloaded packs get their image
 * from local sticker files; others get it from the pack's tray image URL.
 */
package app.viewholders;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.callbacks.ItemClickListener;
import stickers.emojis.util.StickerFileLoader;
import app.interactions.ShadowClickCallback;
import app.listeners.MultiClickListener;

import stickers.emojis.R;
import stickers.emojis.data.GlideApp;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util2.HomeTab;

public final class PackDetailHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final TextView titleView;
    public final TextView countView;
    public final View root;
    public final ItemClickListener listener;
    /**
     * Set by bind and replaced by updatePack; it stays null until the first bind.
     */
    public StickerPack pack;

    public final ImageView trayIcon;
    public final ConstraintLayout shadowPanel;

    public Fragment fragment;

    public long stamp;

    public PackDetailHolder(View itemView, ItemClickListener listener, Fragment frg) {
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
        found = itemView.findViewById(R.id.shadow_panel);
        this.shadowPanel = (ConstraintLayout)found;
        this.fragment = frg;
        this.listener = listener;
        this.titleView.setSelected(true);
        Resources res = itemView.getResources();
        float size = (float)res.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        float previewImageSize = (float)res.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);

        shadowPanel.setOnClickListener(new MultiClickListener(this,7));
        itemView.setOnClickListener(new ShadowClickCallback(this,7));
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final void bind(StickerPack pack, HomeTab listType) {
        this.pack = pack;
        this.titleView.setText(pack.getName());

        View view = this.itemView;
        String countText = view.getContext().getString(R.string.stickers_count, Long.valueOf(pack.getStickersCount()));

        this.countView.setText(countText);

        // Downloaded packs hide the shadow with INVISIBLE, which keeps its space; other packs show
        // it over the row.
        if (pack.isDownloaded()) {
            this.shadowPanel.setVisibility(View.INVISIBLE);
        } else {
            this.shadowPanel.setVisibility(View.VISIBLE);
        }

        RequestBuilder<?> request;
        if (pack.isDownloaded()) {
            Uri fileUri;
            try {
                ArrayList<Sticker> stickers = pack.getStickers();
                // StickerUpdateComparator orders the stickers newest first. sortedWith returns a
                // new list and leaves the pack's own list in its order.
                List stickersSorted = kotlin.collections.CollectionsKt.sortedWith(stickers, new StickerUpdateComparator());
                if (!stickersSorted.isEmpty()) {
                    // Show the most recently updated sticker of a downloaded pack
                    fileUri = StickerFileLoader.Companion.getFileUri(pack.getIdentifier(), ((Sticker)stickersSorted.get(0)).getFileName());
                    request = GlideApp.with(this.getFragment()).load(fileUri);
                } else {
                    // A downloaded pack with no stickers falls back to its local tray.webp. Both
                    // memory and disk caches are bypassed, so the file is read again on every
                    // bind.
                    fileUri = StickerFileLoader.Companion.getFileUri(pack.getIdentifier(), "tray.webp");
                    request = GlideApp.with(this.getFragment()).load(fileUri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                }

                // The early return keeps the shared into call at the end from running a second
                // time for the same image.
                request.into(this.trayIcon);
                return;
            } catch (Exception ex) {
                fileUri = StickerFileLoader.Companion.getFileUri(pack.getIdentifier(), "tray.webp");
                request = GlideApp.with(this.getFragment()).load(fileUri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            }
        } else {
            // A pack that is not downloaded loads its tray image from the URL with Glide's default
            // caching.
            request = GlideApp.with(this.getFragment()).load(pack.getTrayImageUrl());
        }

        request.into(this.trayIcon);
    }

    /**
     * Refreshes the row for a newer copy of the same pack without a full rebind. bind must have
     * set pack first, or current.isDownloaded() throws a NullPointerException.
     */
    public final void updatePack(StickerPack pack) {
        pack.getName();
        this.titleView.setText(pack.getName());

        StickerPack current = this.pack;
        // Only a change in downloaded state touches the shadow and image. A pack that becomes
        // downloaded hides the shadow and reloads its tray URL with caches bypassed. A pack that
        // stops being downloaded only shows the shadow again and keeps its current image.
        if (current.isDownloaded() != pack.isDownloaded()) {
            if (pack.isDownloaded()) {
                this.shadowPanel.setVisibility(View.INVISIBLE);
                GlideApp.with(this.getFragment()).load(pack.getTrayImageUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(this.trayIcon);
            } else {
                this.shadowPanel.setVisibility(View.VISIBLE);
            }
        }

        current = this.pack;
        // The count text is reset only when the count changes, for example from 12 to 15. This
        // path formats with count_stickers, while bind uses stickers_count.
        if (current.getStickersCount() != pack.getStickersCount()) {
            String countText = this.itemView.getResources().getString(R.string.count_stickers, Long.valueOf(pack.getStickersCount()));
            this.countView.setText(countText);
        }

        // The new pack is stored last so that the comparisons above still see the previous one.
        this.pack = pack;
        pack.isWhiteListed();
    }

    // Orders stickers by last update date, newest first.
    public static final class StickerUpdateComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // The arguments are swapped so later dates sort first. compareValues ranks null below
            // any value, so stickers without a date end up last.
            return kotlin.comparisons.ComparisonsKt.compareValues(((Sticker)second).getLastUpdateDate(), ((Sticker)first).getLastUpdateDate());
        }
    }

}
