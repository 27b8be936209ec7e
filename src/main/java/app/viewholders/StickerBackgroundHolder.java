/*
 * Holds one sticker cell with its image, its favorite button, a placeholder drawable in the app
 * background color and Glide options that cache all data on disk. Taps on the cell go through
 * PackClickListener as SELECT events. swapCdnHost and fallbackUri rewrite a sticker URL to the
 * other of two CDN hosts so the load can be tried again.
 */
package app.viewholders;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.callbacks.ItemClickListener;

import stickers.emojis.R;

public final class StickerBackgroundHolder extends RecyclerView.ViewHolder {
    public final ItemClickListener listener;

    public final ImageView stickerImage;
    public final ImageView favoriteIcon;

    public RequestOptions requestOptions;
    public final ColorDrawable background;
    public final Fragment fragment;

    public StickerBackgroundHolder(View itemView, ItemClickListener listener, Fragment frg) {
        super(itemView);
        fragment = frg;
        // The drawable is built once per holder from app_bg_frg, so getPlaceholder returns the
        // same object for every load in this cell.
        this.background = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.app_bg_frg));
        View found = itemView.findViewById(R.id.sticker_image);
        this.stickerImage = (ImageView)found;
        found = itemView.findViewById(R.id.addStickerToFav);
        this.favoriteIcon = (ImageView)found;
        com.bumptech.glide.load.resource.bitmap.CenterInside mbitmap = (new com.bumptech.glide.load.resource.bitmap.CenterInside());
        RequestOptions options = (new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL);
        this.requestOptions = options;
        // The constructor argument is passed directly, so PackClickListener does not depend on the
        // listener field, which is set on the next line.
        itemView.setOnClickListener(new PackClickListener(listener,this));
        this.listener = listener;
    }



    public final ImageView getFavoriteButton() {
        return favoriteIcon;
    }

    /** Shown while a sticker loads. */
    public final ColorDrawable getPlaceholder() {
        return background;
    }

    /** The same sticker on the other CDN host, loaded when the first host fails. */
    public static Uri fallbackUri(String url) {
        return Uri.parse(swapCdnHost(url));
    }

    // Switches a sticker URL between the two CDN hosts; other URLs come back unchanged.
    public final static String swapCdnHost(String url) {
        String originCdn = "https://mirror-cdn.example";
        String destinationCdn = "https://packs.primary-cdn.example";

        // The primary host is checked first, so a URL that contains both host names is rewritten
        // from primary to mirror. A URL that contains neither comes back unchanged.
        if (url.contains("primary-cdn.example")) {
            destinationCdn = "https://mirror-cdn.example";
            originCdn = "https://packs.primary-cdn.example";
        } else if (!url.contains("mirror-cdn.example")) {
            return url;
        }
        // replace matches the full scheme and host. A URL that has the host name in another form,
        // for example over plain http, is returned unchanged.
        String newUrl = url.replace(originCdn, destinationCdn);
        return newUrl;
    }

}
