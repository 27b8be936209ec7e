/*
 * Shows one locally stored image in a selectable grid and sends taps and long presses to the
 * shared ItemClickListener. The constructor builds Glide options that cache both source and
 * transformed data on disk and fit GIF frames inside the view. It then finds the preview view and
 * installs up to three listeners: a delete-icon handler when the layout has that icon, a tap
 * handler and a long-press handler that reports LONG_SELECT. updateSelection shows or hides the
 * selection overlay from the model's selected counter.
 */
package app.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Random;

import app.callbacks.ItemClickListener;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ViewClickHandler;

import stickers.emojis.R;
import stickers.emojis.data.LocalImageModel;

public final class LocalImageHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemClickListener listener;
    public final ImageView previewView;
    public final RequestOptions requestOptions;
    public long lastTapTime;

    static {
        new Random();
    }

    public LocalImageHolder(View itemView, ItemClickListener listener2) {
        super(itemView);
        this.listener = listener2;
        // CenterInside scales an image down to fit the view without cropping, and wrapping it in
        // GifDrawableTransformation applies that scaling to each GIF frame.
        com.bumptech.glide.load.resource.bitmap.CenterInside mbitmap = (new com.bumptech.glide.load.resource.bitmap.CenterInside());
        com.bumptech.glide.load.resource.gif.GifDrawableTransformation mTransform = new com.bumptech.glide.load.resource.gif.GifDrawableTransformation(mbitmap);
        // Caches both source and transformed data on disk. mTransform is applied only to com.bumptech.glide.load.resource.gif.GifDrawable
        // resources, and load_error is shown when a load fails.
        RequestOptions requestOptions2 = (new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL).optionalTransform(com.bumptech.glide.load.resource.gif.GifDrawable.class, mTransform).error(R.drawable.load_error);
        this.requestOptions = requestOptions2;
        View preview = itemView.findViewById(R.id.sticker_preview);
        this.previewView = (ImageView) preview;

        int previewImageSize = itemView.getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size2);

        if(itemView.findViewById(R.id.image_counter) != null) {
            TextView imageCounter = (TextView) itemView.findViewById(R.id.image_counter);

        }
        // Layouts without a delete icon skip this listener, so the same holder works for layouts
        // with or without one.
        if(itemView.findViewById(R.id.delete_icon) != null)
            itemView.findViewById(R.id.delete_icon).setOnClickListener(new ClickActionListener(this, 5));
        itemView.setOnClickListener(new ViewClickHandler(this, 5));
        itemView.setOnLongClickListener((new StickerLongClickListener(this)));
    }

    public final void updateSelection(LocalImageModel localImageModel) {
        try {
            // Any positive counter counts as selected: 1 or 3 both show the overlay and check box,
            // and 0 hides them.
            if(localImageModel.getSelectedCounter() > 0) {
                // Layouts without the fff view return before checkBox is touched. INVISIBLE, used
                // below, keeps both views' space, so the cell keeps its size.
                if(this.itemView.findViewById(R.id.fff)==null) return;

                this.itemView.findViewById(R.id.fff).setVisibility(View.VISIBLE);
                this.itemView.findViewById(R.id.checkBox).setVisibility(View.VISIBLE);
            } else {
                if(this.itemView.findViewById(R.id.fff)==null) return;
                this.itemView.findViewById(R.id.fff).setVisibility(View.INVISIBLE);
                this.itemView.findViewById(R.id.checkBox).setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
