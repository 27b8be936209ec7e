/*
 * Holds typed references to the toolbar, progress bar and list of the fragment_fav_packs layout,
 * so callers need no repeated id lookups. inflate builds the view tree and passes it to bind. bind
 * finds each required child by id and either returns a fully populated binding or throws with the
 * name of the first id it could not find. contentView and loadingView are second names for the
 * same list and progress bar objects, not separate views. getRoot returns the ConstraintLayout
 * that must be the layout's top element.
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

public final class FragmentFavPacksBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final Toolbar favPacksToolbar;
  public final ProgressBar progressBar4;
  public final RecyclerView recyclerview;
  // the names other code reads for the same views
  public final RecyclerView contentView;
  public final ProgressBar loadingView;

  /**
   * Each alias is assigned from the same argument as its original field, so both names always
   * point to one view instance, and a state change made through one is seen through the other.
   */
  public FragmentFavPacksBinding(ConstraintLayout rootView, Toolbar favPacksToolbar, ProgressBar progressBar4, RecyclerView recyclerview) {
    this.rootView = rootView;
    this.favPacksToolbar = favPacksToolbar;
    this.progressBar4 = progressBar4;
    this.recyclerview = recyclerview;
    this.contentView = recyclerview;
    this.loadingView = progressBar4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFavPacksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFavPacksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it without adding the view. Attaching is then done by hand only when asked, so
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_fav_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFavPacksBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.favPacksToolbar;
      Toolbar favPacksToolbar = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, and each break leaves id holding the id that failed, so only
      // the first missing view is reported.
      if (favPacksToolbar == null) break missingId;
      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) break missingId;
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) break missingId;
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when all three children were found.
      return new FragmentFavPacksBinding((ConstraintLayout) rootView, favPacksToolbar, progressBar4, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
