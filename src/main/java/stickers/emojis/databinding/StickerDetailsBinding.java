/*
 * Binds the views of the fragment_sticker_details layout, whose root is a CoordinatorLayout: a
 * sticker image with info and view-count texts, a row of action buttons, a related-stickers title
 * and list, a divider and a toolbar. inflate always ends in bind, which checks twenty-three
 * children and throws naming the first one missing. Eleven of them, such as the app bar, the
 * collapsing toolbar, the guidelines and the progress panel, are required but not kept. The
 * constructor then gives several buttons extra names; because those names share one object,
 * anything set through one name shows up under all the others.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class StickerDetailsBinding implements ViewBinding {
  /**
   * A CoordinatorLayout rather than the ConstraintLayout used by the other bindings here, so the
   * return type of getRoot differs too.
   */
  private final CoordinatorLayout rootView;
  public final MaterialButton addToWhatsappButton3;
  public final MaterialButton editButton;
  public final MaterialButton likeButton;
  public final View line;
  public final RecyclerView relatedStickersRecyclerview;
  public final TextView relatedStickersTitle;
  public final MaterialButton saveButton;
  public final MaterialButton shareButton2;
  public final Toolbar stickerDetailsToolbar;
  public final ImageView stickerFrame;
  public final TextView stickerInfo;
  public final TextView stickerViews;
  // the names other code reads for the same views
  public final MaterialButton addToWhatsAppButton;
  public final MaterialButton backButton;
  public final MaterialButton button1;
  public final MaterialButton shareButton;
  public final MaterialButton button3;
  /**
   * deleteButton and button5 are the same object as likeButton, so hiding deleteButton also hides
   * likeButton.
   */
  public final MaterialButton deleteButton;
  public final MaterialButton button5;
  /**
   * button2 is saveButton and button4 is editButton; shareButton and button3 both hold
   * shareButton2.
   */
  public final MaterialButton button2;
  public final MaterialButton button4;

  /**
   * Takes thirteen parameters in the order bind passes them. Several are MaterialButton, so
   * reordering two of them still compiles but binds the wrong button.
   */
  public StickerDetailsBinding(CoordinatorLayout rootView, MaterialButton addToWhatsappButton3, MaterialButton editButton, MaterialButton likeButton, View line, RecyclerView relatedStickersRecyclerview, TextView relatedStickersTitle, MaterialButton saveButton, MaterialButton shareButton2, Toolbar stickerDetailsToolbar, ImageView stickerFrame, TextView stickerInfo, TextView stickerViews) {
    this.rootView = rootView;
    this.addToWhatsappButton3 = addToWhatsappButton3;
    this.editButton = editButton;
    this.likeButton = likeButton;
    this.line = line;
    this.relatedStickersRecyclerview = relatedStickersRecyclerview;
    this.relatedStickersTitle = relatedStickersTitle;
    this.saveButton = saveButton;
    this.shareButton2 = shareButton2;
    this.stickerDetailsToolbar = stickerDetailsToolbar;
    this.stickerFrame = stickerFrame;
    this.stickerInfo = stickerInfo;
    this.stickerViews = stickerViews;
    this.addToWhatsAppButton = addToWhatsappButton3;
    this.backButton = addToWhatsappButton3;
    this.button1 = addToWhatsappButton3;
    this.shareButton = shareButton2;
    this.button3 = shareButton2;
    this.deleteButton = likeButton;
    this.button5 = likeButton;
    this.button2 = saveButton;
    this.button4 = editButton;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static StickerDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StickerDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation; the root is attached later by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sticker_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StickerDetailsBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the one just attempted. For example, with
    // adss absent, the block breaks right after the first button is found and the exception names
    // adss.
    missingId: {
      id = R.id.add_to_whatsapp_button3;
      MaterialButton addToWhatsappButton3 = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton3 == null) break missingId;
      // adss is a LinearLayout checked only for presence; binding fails without it, though no
      // field keeps it.
      id = R.id.adss;
      LinearLayout adss = ViewBindings.findChildViewById(rootView, id);
      if (adss == null) break missingId;
      id = R.id.edit_button;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) break missingId;
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break missingId;
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) break missingId;
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) break missingId;
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) break missingId;
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) break missingId;
      id = R.id.like_button;
      MaterialButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) break missingId;
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) break missingId;
      id = R.id.main_app_bar;
      AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) break missingId;
      id = R.id.main_col;
      CollapsingToolbarLayout mainCol = ViewBindings.findChildViewById(rootView, id);
      if (mainCol == null) break missingId;
      // progress_panel, progress_text and stickersDetailsProgressBar must exist for bind to
      // succeed but are not stored, so code that shows progress has to find them again through
      // getRoot.
      id = R.id.progress_panel;
      LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) break missingId;
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) break missingId;
      id = R.id.related_stickers_title;
      TextView relatedStickersTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedStickersTitle == null) break missingId;
      id = R.id.relatedStickersRecyclerview;
      RecyclerView relatedStickersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedStickersRecyclerview == null) break missingId;
      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) break missingId;
      id = R.id.share_button2;
      MaterialButton shareButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton2 == null) break missingId;
      id = R.id.sticker_frame;
      ImageView stickerFrame = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrame == null) break missingId;
      id = R.id.sticker_info;
      TextView stickerInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerInfo == null) break missingId;
      id = R.id.sticker_views;
      TextView stickerViews = ViewBindings.findChildViewById(rootView, id);
      if (stickerViews == null) break missingId;
      id = R.id.stickerDetailsToolbar;
      Toolbar stickerDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stickerDetailsToolbar == null) break missingId;
      id = R.id.stickersDetailsProgressBar;
      ProgressBar stickersDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stickersDetailsProgressBar == null) break missingId;
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new StickerDetailsBinding((CoordinatorLayout) rootView, addToWhatsappButton3, editButton, likeButton, line, relatedStickersRecyclerview, relatedStickersTitle, saveButton, shareButton2, stickerDetailsToolbar, stickerFrame, stickerInfo, stickerViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; getResourceName turns the stored id into its resource name, so the
    // message identifies the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
