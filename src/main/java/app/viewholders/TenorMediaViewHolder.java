package app.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

import callbacks.ItemClickListener;

import app.listeners.ViewClickHandler;

import stickers.emojis.R;
import stickers.emojis.data.TenorMediaContainer;

/**
 * One GIF preview cell. The request options and transition are built once per holder and reused on
 * every bind.
 */
public final class TenorMediaViewHolder extends RecyclerView.ViewHolder {
    public final ImageView previewView;
    public final p4.a_2 crossFade;
    public final n4.i_2 requestOptions;
    public final ItemClickListener callback;
    public long lastId = TenorMediaViewHolder.DEFAULT_VALUE;
    public static final int DEFAULT_VALUE = 0;
    public final Fragment fragment;

    public TenorMediaViewHolder(View itemView, ItemClickListener callback, Fragment f) {
        super(itemView);
        this.callback = callback;
        this.fragment = f;
        f4.u_2 dtf = new f4.u_2();
        this.crossFade = (new p4.a_2(300, true));
        // If the GIF cannot be loaded, load_error is shown in its place.
        requestOptions = (n4.i_2) ((n4.i_2) ((n4.i_2) new n4.i_2().optionalTransform(v3.k_2.class, new v3.m_2(dtf))).diskCacheStrategy(y3.l_2.a)).error(R.drawable.load_error);
        View view = this.itemView.findViewById(R.id.sticker_preview);
        this.previewView = (ImageView)view;
        itemView.setOnClickListener(new ViewClickHandler(this, 6));
    }

    public final void bind(TenorMediaContainer sticker) {
        // Any failure, such as getNanogif() returning null, is printed and swallowed. The cell
        // keeps its previous image.
        try{
            RequestBuilder<Drawable> rb = Glide.with(fragment).load(sticker.getNanogif().getUrl());
            // Fade the GIF in once it is loaded
            p4.a_2 crossFade = this.crossFade;
            TransitionOptions transition = new h4.d_2();
            androidx.activity.q_2.m(crossFade);
            transition.c = crossFade;
            rb.transition(transition).apply(requestOptions).into(previewView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
