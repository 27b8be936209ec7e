/*
 * Binds the fragment_new_sticker_picker layout. inflate builds the tree and passes its root to
 * bind. bind checks thirteen children by id in a fixed order and throws a NullPointerException
 * naming the first one missing. Only four of them, option1, option2, option5 and stickerOptions,
 * are kept in the holder with the root; the rest are checked for presence and dropped.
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
import com.google.android.material.card.MaterialCardView;
import stickers.emojis.R;

public final class NewStickerPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * option1 is a ConstraintLayout, while option2 and option5 are LinearLayouts; bind requires each
   * id to resolve to the declared type.
   */
  public final ConstraintLayout option1;
  public final LinearLayout option2;
  public final LinearLayout option5;
  public final ImageView stickerOptions;

  public NewStickerPickerBinding(ConstraintLayout rootView, ConstraintLayout option1, LinearLayout option2, LinearLayout option5, ImageView stickerOptions) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.option5 = option5;
    this.stickerOptions = stickerOptions;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given container layout params.
   */
  public static NewStickerPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewStickerPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_sticker_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewStickerPickerBinding bind(View rootView) {
    int id;
    missingId: {
      // The guidelines, option3, option4, both pack titles, textView2 and both tray icons are
      // looked up only so that bind fails when they are absent; none of them are stored.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) break missingId;
      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) break missingId;
      id = R.id.option1;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of a different type with this id throws ClassCastException rather than
      // taking the missing-id path.
      ConstraintLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) break missingId;
      id = R.id.option2;
      LinearLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) break missingId;
      id = R.id.option3;
      LinearLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) break missingId;
      id = R.id.option4;
      // option4 is checked as a MaterialCardView, a different type from the other options.
      MaterialCardView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) break missingId;
      id = R.id.option5;
      LinearLayout option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) break missingId;
      id = R.id.sticker_options;
      ImageView stickerOptions = ViewBindings.findChildViewById(rootView, id);
      if (stickerOptions == null) break missingId;
      id = R.id.sticker_pack_title;
      TextView stickerPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackTitle == null) break missingId;
      id = R.id.sticker_pack_title2;
      TextView stickerPackTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackTitle2 == null) break missingId;
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) break missingId;
      id = R.id.trayIcon;
      ImageView trayIcon = ViewBindings.findChildViewById(rootView, id);
      if (trayIcon == null) break missingId;
      id = R.id.trayIcon2;
      ImageView trayIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (trayIcon2 == null) break missingId;
      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new NewStickerPickerBinding((ConstraintLayout) rootView, option1, option2, option5, stickerOptions);
    }
    // id still holds the failing lookup's id; getResourceName turns it into the package:type/name
    // text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
