/*
 * Binds a TitleModel to a header row and plays an entrance animation each time it is bound. The
 * texts fade in from transparent over 1.5 s, while the icon fades in, slides from the start edge
 * and spins one full turn over 1 s. The direction of the slide and the spin depends on the layout
 * direction.
 */
package app.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import stickers.emojis.R;
import stickers.emojis.data.TitleModel;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subTitleView;
    public final TextView subTitle2View;
    public final ImageView iconView;

    public TitleViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.item_title);
        this.subTitleView = view.findViewById(R.id.item_text);
        this.subTitle2View = view.findViewById(R.id.item_text2);
        this.iconView = view.findViewById(R.id.item_icon);
    }


    public final void bind(TitleModel title) {
        this.titleView.setText(title.getTitle());
        this.subTitleView.setText(title.getSub_title());
        // Only an empty subtitle hides the view, and nothing sets it back to VISIBLE, so a
        // recycled holder stays hidden for later titles. A null subtitle would throw here.
        if(title.getSub_title().isEmpty()){this.subTitleView.setVisibility(View.GONE);}
        this.subTitle2View.setText(title.getSub_title2());
        float offset = (float)this.itemView.getResources().getDimensionPixelSize(R.dimen.tray_size);
        View textView = this.itemView.findViewById(R.id.animate_icon);
        textView.setVisibility(title.getShowAnimate() ? View.VISIBLE : View.GONE);
        // The icon slides in from the start edge, mirrored for right-to-left layouts
        float rotationStart = ((offset * -1));
        float rotation;
        float translation;
        // The constant 1 is View.LAYOUT_DIRECTION_RTL. With a 48 px tray_size, the icon starts at
        // -144 px and spins +360 in a left-to-right layout, and starts at +144 px and spins -360
        // in a right-to-left one.
        if (this.itemView.getResources().getConfiguration().getLayoutDirection() == 1) {
            translation = ((offset * -1.0F) * -1.0F);
            rotation = -360.0F;
        } else {
            translation = rotationStart;
            rotation = 360.0F;
        }

        Glide.with(this.itemView).load(title.getIcon()).into(this.iconView);
        // Every view is reset to transparent before animating, so rebinding always replays the
        // fade-in from the start.
        this.titleView.setAlpha(0.0F);
        this.subTitleView.setAlpha(0.0F);
        this.subTitle2View.setAlpha(0.0F);
        this.iconView.setAlpha(0.0F);
        this.iconView.setTranslationX(translation * 3.0F);
        this.titleView.animate().alpha(1.0F).setDuration(1500L).start();
        this.subTitleView.animate().alpha(1.0F).setDuration(1500L).start();
        this.subTitle2View.animate().alpha(1.0F).setDuration(1500L).start();
        // rotationBy is relative, so each bind adds another full turn to the icon's rotation; it
        // ends looking the same, because a full turn brings it back to its starting angle.
        this.iconView.animate().alpha(1.0F).translationX(0.0F).rotationBy(rotation).setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator()).setDuration(1000L).start();
    }


}
