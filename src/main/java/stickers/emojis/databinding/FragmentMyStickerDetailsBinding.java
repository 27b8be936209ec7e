/*
 * Binds fragment_my_sticker_details: a sticker image with info text, a toolbar, and action buttons
 * for adding, copying, deleting, editing, moving, saving, setting the tray and sharing. inflate
 * builds the tree, and bind requires all twelve ids in a fixed order, returning the binding or
 * throwing with the first missing id's name. Four alias fields are set in the constructor from
 * existing buttons. Each alias shares its view with the field it copies, and its name differs from
 * that field's name, so the source view decides its behavior.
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

public final class FragmentMyStickerDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton addToWhatsappButton3;
  public final MaterialButton copyButton;
  public final MaterialButton deleteButton;
  public final MaterialButton editButton;
  public final Guideline guideline3;
  public final MaterialButton moveButton;
  public final Toolbar myStickerToolbar;
  public final MaterialButton saveButton;
  public final MaterialButton setTrayButton;
  public final MaterialButton shareButton2;
  public final ImageView stickerFrame;
  public final TextView stickerInfo;
  // the names other code reads for the same views
  public final MaterialButton addButton;
  public final MaterialButton backButton;
  public final MaterialButton downloadButton;
  public final MaterialButton shareButton;

  /**
   * Nine parameters are MaterialButtons, so argument order alone decides which button lands in
   * which field. bind passes them in the same order it looks them up.
   */
  public FragmentMyStickerDetailsBinding(ConstraintLayout rootView, MaterialButton addToWhatsappButton3, MaterialButton copyButton, MaterialButton deleteButton, MaterialButton editButton, Guideline guideline3, MaterialButton moveButton, Toolbar myStickerToolbar, MaterialButton saveButton, MaterialButton setTrayButton, MaterialButton shareButton2, ImageView stickerFrame, TextView stickerInfo) {
    this.rootView = rootView;
    this.addToWhatsappButton3 = addToWhatsappButton3;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.guideline3 = guideline3;
    this.moveButton = moveButton;
    this.myStickerToolbar = myStickerToolbar;
    this.saveButton = saveButton;
    this.setTrayButton = setTrayButton;
    this.shareButton2 = shareButton2;
    this.stickerFrame = stickerFrame;
    this.stickerInfo = stickerInfo;
    // addButton and addToWhatsappButton3 are one view.
    this.addButton = addToWhatsappButton3;
    // backButton holds the same view as moveButton, so a listener set on backButton is the
    // listener of move_button.
    this.backButton = moveButton;
    // downloadButton is the set_tray_button view, not save_button; text or visibility changes made
    // through it show on setTrayButton.
    this.downloadButton = setTrayButton;
    this.shareButton = shareButton2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyStickerDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyStickerDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing true for attachToParent adds the root by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_sticker_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyStickerDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_whatsapp_button3;
      MaterialButton addToWhatsappButton3 = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton3 == null) break missingId;
      id = R.id.copy_button;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) break missingId;
      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) break missingId;
      id = R.id.edit_button;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) break missingId;
      // guideline3 is a layout guide with no visible content, yet it is required like the buttons
      // and kept in a field.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) break missingId;
      id = R.id.move_button;
      MaterialButton moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) break missingId;
      id = R.id.myStickerToolbar;
      Toolbar myStickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myStickerToolbar == null) break missingId;
      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) break missingId;
      id = R.id.set_tray_button;
      MaterialButton setTrayButton = ViewBindings.findChildViewById(rootView, id);
      if (setTrayButton == null) break missingId;
      id = R.id.share_button2;
      MaterialButton shareButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton2 == null) break missingId;
      id = R.id.sticker_frame;
      ImageView stickerFrame = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrame == null) break missingId;
      id = R.id.sticker_info;
      TextView stickerInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerInfo == null) break missingId;
      // A root that is not a ConstraintLayout throws ClassCastException here, after all twelve
      // children have been found.
      return new FragmentMyStickerDetailsBinding((ConstraintLayout) rootView, addToWhatsappButton3, copyButton, deleteButton, editButton, guideline3, moveButton, myStickerToolbar, saveButton, setTrayButton, shareButton2, stickerFrame, stickerInfo);
    }
    // If sticker_frame and sticker_info are both absent, the lookups before them succeed and the
    // break at sticker_frame leaves id on that view, so the message names only sticker_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
