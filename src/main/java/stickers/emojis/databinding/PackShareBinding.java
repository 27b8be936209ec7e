/*
 * Binds the fragment_pack_share layout: a ConstraintLayout with a toolbar, the pack name and
 * publisher texts, a sticker frame image, a share button and a row of share icons. inflate builds
 * the tree and hands its root to bind. bind checks fifteen children in a fixed order, keeps eleven
 * of them, and throws a NullPointerException naming the first id it cannot find. The holder's
 * fields are all final and non-null once bind returns.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class PackShareBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * line is typed as a plain View, so any view type with that id satisfies bind.
   */
  public final View line;
  public final TextView packNameText;
  public final Toolbar packShareToolbar;
  public final TextView publisherText;
  public final MaterialButton shareButton;
  public final ImageView shareFacebook;
  public final ImageView shareInsta;
  public final ImageView shareMore;
  public final ImageView shareTwitter;
  public final ImageView shareWhats;
  public final ImageView stickerFrame;

  /**
   * Stores the eleven views exactly as given; nothing here checks for null, so a caller building
   * this directly can leave fields null.
   */
  public PackShareBinding(ConstraintLayout rootView, View line, TextView packNameText, Toolbar packShareToolbar, TextView publisherText, MaterialButton shareButton, ImageView shareFacebook, ImageView shareInsta, ImageView shareMore, ImageView shareTwitter, ImageView shareWhats, ImageView stickerFrame) {
    this.rootView = rootView;
    this.line = line;
    this.packNameText = packNameText;
    this.packShareToolbar = packShareToolbar;
    this.publisherText = publisherText;
    this.shareButton = shareButton;
    this.shareFacebook = shareFacebook;
    this.shareInsta = shareInsta;
    this.shareMore = shareMore;
    this.shareTwitter = shareTwitter;
    this.shareWhats = shareWhats;
    this.stickerFrame = stickerFrame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no container layout params.
   */
  public static PackShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PackShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pack_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PackShareBinding bind(View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves it on the first missing view; for
    // example, a missing share_insta is reported and share_more is never searched.
    missingId: {
      // The four guidelines are required but not stored; these lookups only make bind fail when
      // the layout lacks them.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break missingId;
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) break missingId;
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) break missingId;
      id = R.id.guidelineuy;
      Guideline guidelineuy = ViewBindings.findChildViewById(rootView, id);
      if (guidelineuy == null) break missingId;
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) break missingId;
      id = R.id.pack_name_text;
      TextView packNameText = ViewBindings.findChildViewById(rootView, id);
      if (packNameText == null) break missingId;
      id = R.id.packShareToolbar;
      Toolbar packShareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packShareToolbar == null) break missingId;
      id = R.id.publisher_text;
      TextView publisherText = ViewBindings.findChildViewById(rootView, id);
      if (publisherText == null) break missingId;
      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) break missingId;
      // The five share icons are all ImageViews and are checked one after another; each must have
      // its own id present.
      id = R.id.share_facebook;
      ImageView shareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebook == null) break missingId;
      id = R.id.share_insta;
      ImageView shareInsta = ViewBindings.findChildViewById(rootView, id);
      if (shareInsta == null) break missingId;
      id = R.id.share_more;
      ImageView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) break missingId;
      id = R.id.share_twitter;
      ImageView shareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) break missingId;
      id = R.id.share_whats;
      ImageView shareWhats = ViewBindings.findChildViewById(rootView, id);
      if (shareWhats == null) break missingId;
      id = R.id.sticker_frame;
      ImageView stickerFrame = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrame == null) break missingId;
      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new PackShareBinding((ConstraintLayout) rootView, line, packNameText, packShareToolbar, publisherText, shareButton, shareFacebook, shareInsta, shareMore, shareTwitter, shareWhats, stickerFrame);
    }
    // getResourceName turns the failing numeric id into its package:type/name form, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
