/*
 * View binding for the border panel: inflate builds fragment_border, and bind requires
 * border_color_recycler_view and borderSwitch, throwing a NullPointerException that names the
 * first one missing. The list is exposed twice, as borderColorRecyclerView and as recyclerView.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class BorderColorBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView borderColorRecyclerView;
  public final SwitchCompat borderSwitch;
  // the names other code reads for the same views
  public final RecyclerView recyclerView;

  /**
   * There is no recyclerView parameter; the constructor always derives that field from
   * borderColorRecyclerView.
   */
  public BorderColorBinding(ConstraintLayout rootView, RecyclerView borderColorRecyclerView, SwitchCompat borderSwitch) {
    this.rootView = rootView;
    this.borderColorRecyclerView = borderColorRecyclerView;
    this.borderSwitch = borderSwitch;
    // It is the same object under both names, so an adapter or layout manager set through one is
    // seen through the other.
    this.recyclerView = borderColorRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BorderColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BorderColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_border, parent, false);
    // Attaching here rather than in inflate keeps the root as the returned view; attachToParent
    // true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BorderColorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.border_color_recycler_view;
      RecyclerView borderColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (borderColorRecyclerView == null) break missingId;
      id = R.id.borderSwitch;
      SwitchCompat borderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (borderSwitch == null) break missingId;
      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new BorderColorBinding((ConstraintLayout) rootView, borderColorRecyclerView, borderSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
