/*
 * Gives callers typed access to the pack-name editor, author editor, button and options image of
 * the fragment_edit_pack layout. A caller can call inflate, which builds the layout and passes the
 * root to bind. It can also call bind directly on a view tree it already holds. bind checks every
 * required child before the constructor runs, so a constructed instance never holds a null view
 * field.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import stickers.emojis.R;

public final class EditPackBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;
  public final MaterialButton addToWhatsapp;
  public final TextInputEditText authorEditor;
  public final TextInputEditText packNameEditor;
  public final ImageView stickerOptions;
  // the names other code reads for the same views
  public final MaterialButton button;

  /**
   * Also stores addToWhatsapp under the name button, so both fields always refer to the same
   * MaterialButton object.
   */
  public EditPackBinding(ConstraintLayout rootView, MaterialButton addToWhatsapp, TextInputEditText authorEditor, TextInputEditText packNameEditor, ImageView stickerOptions) {
    this.rootView = rootView;
    this.addToWhatsapp = addToWhatsapp;
    this.authorEditor = authorEditor;
    this.packNameEditor = packNameEditor;
    this.stickerOptions = stickerOptions;
    this.button = addToWhatsapp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditPackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root to parent by hand,
   * while parent still supplies the layout parameters during inflation. When attachToParent is
   * true, parent must not be null or addView throws.
   */
  public static EditPackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditPackBinding bind(View rootView) {
    int id;
    // Each step stores the resource id in id before the lookup, so breaking out of this labeled
    // block leaves id naming the first view that was not found. Some views, such as authorName,
    // packTitle and textView2, are fetched only to prove they exist and are then dropped.
    missingId: {
      id = R.id.add_to_whatsapp;
      MaterialButton addToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsapp == null) break missingId;
      id = R.id.author_editor;
      TextInputEditText authorEditor = ViewBindings.findChildViewById(rootView, id);
      if (authorEditor == null) break missingId;
      id = R.id.authorName;
      TextInputLayout authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) break missingId;
      id = R.id.authorTitle;
      TextView authorTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) break missingId;
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) break missingId;
      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) break missingId;
      id = R.id.pack_name_editor;
      TextInputEditText packNameEditor = ViewBindings.findChildViewById(rootView, id);
      if (packNameEditor == null) break missingId;
      id = R.id.packName;
      TextInputLayout packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) break missingId;
      id = R.id.packTitle;
      TextView packTitle = ViewBindings.findChildViewById(rootView, id);
      if (packTitle == null) break missingId;
      id = R.id.sticker_options;
      ImageView stickerOptions = ViewBindings.findChildViewById(rootView, id);
      if (stickerOptions == null) break missingId;
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) break missingId;
      return new EditPackBinding((ConstraintLayout) rootView, addToWhatsapp, authorEditor, packNameEditor, stickerOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
