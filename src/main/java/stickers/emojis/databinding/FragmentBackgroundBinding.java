/*
 * Binds the fragment_background layout to its single RecyclerView, colorPicker. Callers use
 * inflate for a new tree or bind for an existing one. bind throws, naming colorPicker, when that
 * view is not found under the root.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FragmentBackgroundBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView colorPicker;

  public FragmentBackgroundBinding(ConstraintLayout rootView, RecyclerView colorPicker) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call dereferences
   * it.
   */
  public static FragmentBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only a null result is checked here, so a view under this id that is not a RecyclerView fails
   * with a ClassCastException instead of the message below.
   */
  public static FragmentBackgroundBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.colorPicker;
      RecyclerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) break missingId;
      return new FragmentBackgroundBinding((ConstraintLayout) rootView, colorPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
