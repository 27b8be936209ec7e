/*
 * Wraps the inflated new-pack form: two text-input layouts with their edit fields, and a create
 * button. Each view is looked up once, so callers read fields instead of searching the tree.
 * inflate builds the view tree from the layout and passes its root to bind, which finds every
 * child by id and builds the holder. bind can also be called on a tree inflated elsewhere. If any
 * child is missing, bind throws with that id's name, so a binding never holds a null view.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import stickers.emojis.R;

public final class FragmentNewPackBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextInputLayout nameLayout;
  public final TextInputEditText nameInput;
  public final TextInputLayout publisherLayout;
  public final TextInputEditText publisherInput;
  public final MaterialButton createButton;

  /**
   * Stores the views as given, with no checks; only bind guarantees they are all non-null.
   */
  public FragmentNewPackBinding(ConstraintLayout rootView, TextInputLayout nameLayout, TextInputEditText nameInput, TextInputLayout publisherLayout, TextInputEditText publisherInput, MaterialButton createButton) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.publisherLayout = publisherLayout;
    this.publisherInput = publisherInput;
    this.createButton = createButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNewPackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewPackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching is then done by hand. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_new_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewPackBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves the labeled block, id names
    // the view that was not found. For example, if nameInput is absent, createButton is found
    // first, id is left at R.id.nameInput, and the message names nameInput.
    missingId: {
      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) break missingId;
      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) break missingId;
      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) break missingId;
      id = R.id.publisherInput;
      TextInputEditText publisherInput = ViewBindings.findChildViewById(rootView, id);
      if (publisherInput == null) break missingId;
      id = R.id.publisherLayout;
      TextInputLayout publisherLayout = ViewBindings.findChildViewById(rootView, id);
      if (publisherLayout == null) break missingId;
      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new FragmentNewPackBinding((ConstraintLayout) rootView, nameLayout, nameInput, publisherLayout, publisherInput, createButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
