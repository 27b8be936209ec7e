/*
 * Holds one remote sticker cell and loads its image with Glide tied to the given fragment. The
 * constructor finds the image and favorite views and routes taps to StickerClickListener. Every
 * bind replaces that listener with a HolderClickListener built with code 7. bind also hides the
 * favorite button on the MY_MAIN tab and loads the sticker's resource URL with one retry.
 */
package app.viewholders;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.callbacks.ItemClickListener;
import app.listeners.HolderClickListener;

import stickers.emojis.R;
import stickers.emojis.data.GlideApp;
import stickers.emojis.net.StickerInfo;
import stickers.emojis.util2.HomeTab;

public final class StickerHolder extends RecyclerView.ViewHolder {
    public final ItemClickListener listener;

    public final ImageView stickerImage;
    public final ImageView favoriteIcon;

    public final com.bumptech.glide.load.resource.gif.GifDrawableTransformation transformation;

    public final Fragment fragment;

    public StickerHolder(View itemView, ItemClickListener listener, Fragment frg) {
        super(itemView);
        this.fragment = frg;
        View found = itemView.findViewById(R.id.sticker_image);
        this.stickerImage = (ImageView)found;
        found = itemView.findViewById(R.id.addStickerToFav);
        this.favoriteIcon = (ImageView)found;
        com.bumptech.glide.load.resource.bitmap.CenterInside mbitmap = new com.bumptech.glide.load.resource.bitmap.CenterInside();
        // Wrapping CenterInside in GifDrawableTransformation runs the fit-inside scaling on each
        // GIF frame; bind applies it only when the result is a GIF.
        this.transformation = new com.bumptech.glide.load.resource.gif.GifDrawableTransformation(mbitmap);
        RequestOptions options = (new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL);
        itemView.setOnClickListener(new StickerClickListener(listener,this));
        this.listener = listener;
    }

    public final void bind(StickerInfo sticker, HomeTab listType) {
        try {
            // Everything in this method sits in a try with an empty catch, so any failure, such as
            // an unparsable URL, is ignored without logging.
            this.itemView.setOnClickListener(new HolderClickListener(this, 7));
            // Only MY_MAIN hides the icon; other tabs leave its visibility as it was.
            if (listType == HomeTab.MY_MAIN) {
                this.favoriteIcon.setVisibility(View.INVISIBLE);
            }



            // On failure the same URL is tried once more, and only that retry falls back to
            // load_error. The transform applies only to com.bumptech.glide.load.resource.gif.GifDrawable resources.
            GlideApp.with(this.fragment).load(Uri.parse(sticker.getResourceUrl())).error(GlideApp.with(this.fragment).load(Uri.parse(sticker.getResourceUrl())).error(R.drawable.load_error)).optionalTransform(com.bumptech.glide.load.resource.gif.GifDrawable.class, this.transformation).into(this.stickerImage);
        } catch (Exception e)
        {
        }
    }



}
