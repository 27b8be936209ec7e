/*
 * Shows one Tenor GIF result as a clickable cell in a grid. The constructor builds the cross-fade
 * and request options once, and bind reuses them on every call, loading the item's nanogif URL
 * into the preview through Glide scoped to the fragment. Clicks go to a ViewClickHandler that
 * holds this holder and a code.
 */
package app.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

import app.callbacks.ItemClickListener;

import app.listeners.ViewClickHandler;

import stickers.emojis.R;
import stickers.emojis.data.TenorMediaContainer;

public final class TenorMediaViewHolder extends RecyclerView.ViewHolder {
    public final ImageView previewView;
    public final com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder crossFade;
    public final com.bumptech.glide.request.RequestOptions requestOptions;
    public final ItemClickListener callback;
    public long lastId = TenorMediaViewHolder.DEFAULT_VALUE;
    public static final int DEFAULT_VALUE = 0;
    public final Fragment fragment;

    public TenorMediaViewHolder(View itemView, ItemClickListener callback, Fragment f) {
        super(itemView);
        this.callback = callback;
        this.fragment = f;
        com.bumptech.glide.load.resource.bitmap.FitCenter dtf = new com.bumptech.glide.load.resource.bitmap.FitCenter();
        // Enabling cross-fade makes the previous drawable fade out over 300 ms while the new one
        // fades in, instead of the new one simply drawing on top.
        this.crossFade = (new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true));
        // FitCenter is applied only to GIF drawables via optionalTransform. ALL caches both the
        // source and the decoded result, and load_error is shown when a load fails.
        requestOptions = ((new com.bumptech.glide.request.RequestOptions().optionalTransform(com.bumptech.glide.load.resource.gif.GifDrawable.class, new com.bumptech.glide.load.resource.gif.GifDrawableTransformation(dtf))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).error(R.drawable.load_error);
        View view = this.itemView.findViewById(R.id.sticker_preview);
        this.previewView = (ImageView)view;
        itemView.setOnClickListener(new ViewClickHandler(this, 6));
    }

    public final void bind(TenorMediaContainer sticker) {
        try{
            // A missing nanogif throws here; the catch below only logs it, so the view keeps its
            // previous image.
            RequestBuilder<Drawable> rb = Glide.with(fragment).load(sticker.getNanogif().getUrl());
            // Fade the GIF in once it is loaded
            com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder crossFade = this.crossFade;
            com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
            java.util.Objects.requireNonNull(crossFade);
            transition.crossFade(crossFade);
            rb.transition(transition).apply(requestOptions).into(previewView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
