/*
 * Binds the sticker options layout. It holds two image views, five MaterialButtons, three text
 * views, a progress panel, four guidelines and a divider line. bind looks up all sixteen children
 * by id in order of their resource names and throws on the first one missing, so a binding never
 * exists half-filled. inflate builds the tree from the layout resource and defers to bind. The
 * holder only stores references and adds no behaviour.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class FragmentStickerOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton addToWhatsappButton3;
  public final MaterialButton editButton;
  /**
   * The guidelines are required like every other child: removing one from the layout makes bind
   * throw.
   */
  public final Guideline guideline;
  public final Guideline guideline2;
  public final Guideline guideline3;
  public final Guideline guideline4;
  public final MaterialButton likeButton;
  /**
   * line is typed as plain View, so the lookup accepts any view class with that id.
   */
  public final View line;
  public final LinearLayout progressPanel;
  public final TextView progressText;
  public final MaterialButton saveButton;
  public final MaterialButton shareButton2;
  public final ImageView stickerFrame;
  public final TextView stickerInfo;
  public final ImageView stickerOptions;
  public final TextView stickerViews;

  /**
   * Several parameters share a type: five MaterialButtons, three TextViews, four Guidelines and
   * two ImageViews. An argument passed in the wrong slot of the same type still compiles, so
   * direct callers must match the parameter order exactly.
   */
  public FragmentStickerOptionsBinding(ConstraintLayout rootView, MaterialButton addToWhatsappButton3, MaterialButton editButton, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, MaterialButton likeButton, View line, LinearLayout progressPanel, TextView progressText, MaterialButton saveButton, MaterialButton shareButton2, ImageView stickerFrame, TextView stickerInfo, ImageView stickerOptions, TextView stickerViews) {
    this.rootView = rootView;
    this.addToWhatsappButton3 = addToWhatsappButton3;
    this.editButton = editButton;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.likeButton = likeButton;
    this.line = line;
    this.progressPanel = progressPanel;
    this.progressText = progressText;
    this.saveButton = saveButton;
    this.shareButton2 = shareButton2;
    this.stickerFrame = stickerFrame;
    this.stickerInfo = stickerInfo;
    this.stickerOptions = stickerOptions;
    this.stickerViews = stickerViews;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentStickerOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStickerOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Nothing is added to it unless attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sticker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStickerOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups follow resource-name order, from add_to_whatsapp_button3 to sticker_views. For
      // example, if both save_button and sticker_info are absent, id is R.id.save_button at the
      // break, because it is looked up first.
      id = R.id.add_to_whatsapp_button3;
      MaterialButton addToWhatsappButton3 = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton3 == null) break missingId;
      id = R.id.edit_button;
      // The generic result is assigned to a typed local. If the view behind this id is of another
      // class, the result is a ClassCastException, not a break.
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
      id = R.id.like_button;
      MaterialButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) break missingId;
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) break missingId;
      id = R.id.progress_panel;
      LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) break missingId;
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) break missingId;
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
      id = R.id.sticker_options;
      ImageView stickerOptions = ViewBindings.findChildViewById(rootView, id);
      if (stickerOptions == null) break missingId;
      id = R.id.sticker_views;
      TextView stickerViews = ViewBindings.findChildViewById(rootView, id);
      if (stickerViews == null) break missingId;
      // The root cast happens only after all sixteen lookups succeed. A layout with every child
      // present but a different root type still fails here.
      return new FragmentStickerOptionsBinding((ConstraintLayout) rootView, addToWhatsappButton3, editButton, guideline, guideline2, guideline3, guideline4, likeButton, line, progressPanel, progressText, saveButton, shareButton2, stickerFrame, stickerInfo, stickerOptions, stickerViews);
    }
    // id holds the last id attempted, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
