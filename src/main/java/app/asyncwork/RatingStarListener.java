/*
 * Handles a tap on one rating star. The stars in activity.tabIcons are walked from last to first;
 * the tapped star and every star met after it are selected and drawn with zz, and the rest with
 * zy, so the list is lit from its start up to the tapped star. The tapped view's tag is then
 * parsed as the rating. The rating is stored in activity.decVer, enables the rating panel when
 * positive, and chooses the face image and the title text.
 */
package app.asyncwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;

public final class RatingStarListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final LinearLayout ratingPanel;
    public final ImageView img;
    public final TextView ratingText;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        ArrayList arrayList = this.activity.tabIcons;
        // Walks the stars in reverse order: the clicked star and all stars after it in this walk get selected
        Iterator iterator = kotlin.collections.CollectionsKt.asReversed(arrayList).iterator();
        // Becomes 1 once a selected star is drawn, and from then on every remaining star is
        // selected. Example with five stars and the third tapped: the walk leaves 5 and 4
        // unselected, 3 matches its id, and 2 and 1 are selected because found is 1.
        int found = 0;
        while (iterator.hasNext()) {
            ImageView star = (ImageView) iterator.next();
            if (star != null) {
                star.setSelected(star.getId() == it.getId() || found != 0);
            }
            Boolean selected;
            if (star == null) {
                selected = null;
            } else {
                selected = star.isSelected();
            }
            if (selected) {
                star.setImageResource(R.drawable.zz);
                found = 1;
            } else {
                star.setImageResource(R.drawable.zy);
            }
        }
        // The tag must parse as an integer; otherwise NumberFormatException is thrown after the
        // stars have already been redrawn.
        this.activity.decVer = Integer.parseInt(it.getTag().toString());
        boolean enabled = Integer.parseInt(it.getTag().toString()) > 0;
        this.ratingPanel.setEnabled(enabled);
        int checkedRatingResId;
        // Ratings 4 and 5 share one image and title, and 2 and 3 share rate_title_1 with different
        // images. Any other value returns early, leaving the image and text unchanged even though
        // decVer and the panel state are already updated.
        switch (Integer.parseInt(it.getTag().toString())) {
            case 1:
                img.setImageResource(R.drawable.zs);
                checkedRatingResId = R.string.rate_title_2;
                break;
            case 2:
                img.setImageResource(R.drawable.zr);
                checkedRatingResId = R.string.rate_title_1;
                break;
            case 3:
                img.setImageResource(R.drawable.zt);
                checkedRatingResId = R.string.rate_title_1;
                break;
            case 4:
            case 5:
                img.setImageResource(R.drawable.zu);
                checkedRatingResId = R.string.rate_title_3;
                break;
            default:
                return;
        }
        ratingText.setText(checkedRatingResId);
    }

    public RatingStarListener(HomeActivity homeActivity, LinearLayout layoutRatingPanel, ImageView imageView, TextView tvRatingText) {
        this.activity = homeActivity;
        this.ratingPanel = layoutRatingPanel;
        this.img = imageView;
        this.ratingText = tvRatingText;
    }
}
