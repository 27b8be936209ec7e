/*
 * Binds the fragment_add_text layout, exposing its text editor and the cancel and done images.
 * inflate builds the tree, and bind checks all three ids before constructing, so no field is ever
 * null.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FragmentAddTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText addTextEditor;
  public final ImageView cancelBtn;
  public final ImageView doneBtn;

  public FragmentAddTextBinding(ConstraintLayout rootView, EditText addTextEditor, ImageView cancelBtn, ImageView doneBtn) {
    this.rootView = rootView;
    this.addTextEditor = addTextEditor;
    this.cancelBtn = cancelBtn;
    this.doneBtn = doneBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only after inflation, through addView, so a true attachToParent with a null parent
   * throws.
   */
  public static FragmentAddTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddTextBinding bind(View rootView) {
    int id;
    // Lookups run in the order addTextEditor, cancelBtn, doneBtn. If both images were absent, the
    // error would name cancelBtn, because the first failure ends the search.
    missingId: {
      id = R.id.addTextEditor;
      EditText addTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditor == null) break missingId;
      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) break missingId;
      id = R.id.doneBtn;
      ImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) break missingId;
      // The cast requires the layout's root to be a ConstraintLayout, and the three found views
      // are passed in constructor order.
      return new FragmentAddTextBinding((ConstraintLayout) rootView, addTextEditor, cancelBtn, doneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
