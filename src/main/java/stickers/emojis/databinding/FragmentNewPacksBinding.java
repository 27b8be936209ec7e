/*
 * Binds the packs list screen: a toolbar, a progress bar and a recycler view. bind resolves each
 * of them from the inflated tree and exposes them as final fields. inflate inflates the layout and
 * hands the root to bind. bind throws, naming the first id it cannot find.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FragmentNewPacksBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final Toolbar packsToolbar;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  // the names other code reads for the same views
  public final RecyclerView packsRecycler;

  public FragmentNewPacksBinding(ConstraintLayout rootView, Toolbar packsToolbar, ProgressBar progressBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.packsToolbar = packsToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // packsRecycler is the same RecyclerView object as recyclerView, so an adapter or visibility
    // set through either name acts on one view.
    this.packsRecycler = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNewPacksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewPacksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewPacksBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: toolbar, then progress bar, then list. When several ids are
      // absent, the message names the first of them in this order.
      id = R.id.packsToolbar;
      Toolbar packsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packsToolbar == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      // A root of any type other than ConstraintLayout fails here with ClassCastException, even
      // though every child was found.
      return new FragmentNewPacksBinding((ConstraintLayout) rootView, packsToolbar, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
