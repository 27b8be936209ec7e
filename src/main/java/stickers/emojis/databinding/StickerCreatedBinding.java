/*
 * Binds the views of the dialog_sticker_created2 layout, keeping only a divider line, a publisher
 * text and a sticker image. inflate always ends in bind, which checks eleven children in order and
 * throws naming the first one absent. Guidelines, a pack-name text, an inner ConstraintLayout and
 * a Lottie animation view must all exist for binding to succeed, yet none of them is stored, so
 * code that wants them has to look them up again under getRoot.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import stickers.emojis.R;

public final class StickerCreatedBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  public final View line;
  public final TextView publisherText;
  public final ImageView stickerFrame;

  public StickerCreatedBinding(ConstraintLayout rootView, View line, TextView publisherText, ImageView stickerFrame) {
    this.rootView = rootView;
    this.line = line;
    this.publisherText = publisherText;
    this.stickerFrame = stickerFrame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StickerCreatedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StickerCreatedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout params; attachment happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sticker_created2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StickerCreatedBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first absent one in it. For example, if
    // all five guidelines and line exist but pack_name_text does not, the message names
    // pack_name_text.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break missingId;
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) break missingId;
      id = R.id.guideline3333;
      Guideline guideline3333 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3333 == null) break missingId;
      id = R.id.guideline33333;
      Guideline guideline33333 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33333 == null) break missingId;
      id = R.id.guideline44444;
      Guideline guideline44444 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44444 == null) break missingId;
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) break missingId;
      id = R.id.pack_name_text;
      TextView packNameText = ViewBindings.findChildViewById(rootView, id);
      if (packNameText == null) break missingId;
      id = R.id.publisher_text;
      TextView publisherText = ViewBindings.findChildViewById(rootView, id);
      if (publisherText == null) break missingId;
      id = R.id.sticker_frame;
      ImageView stickerFrame = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrame == null) break missingId;
      id = R.id.stickerCreatedDialog;
      ConstraintLayout stickerCreatedDialog = ViewBindings.findChildViewById(rootView, id);
      if (stickerCreatedDialog == null) break missingId;
      id = R.id.well_done_anim;
      LottieAnimationView wellDoneAnim = ViewBindings.findChildViewById(rootView, id);
      if (wellDoneAnim == null) break missingId;
      // The root must be a ConstraintLayout, or the cast throws ClassCastException; packNameText
      // and wellDoneAnim are dropped here after being checked.
      return new StickerCreatedBinding((ConstraintLayout) rootView, line, publisherText, stickerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
