/*
 * Binds fragment_my_packs: a toolbar, a pack list, a progress bar, an add button and a panel for a
 * new pack. inflate produces the tree and passes it to bind, which requires all five ids and
 * throws naming the first missing one. loadingView, contentView and emptyView are aliases of
 * progressBar4, myPacksRecyclerview and newPackPanel. The loading, content and empty states a
 * caller toggles are therefore the same views as the named fields.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class FragmentMyPacksBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton addPack;
  public final RecyclerView myPacksRecyclerview;
  public final Toolbar myPacksToolbar;
  public final LinearLayout newPackPanel;
  public final ProgressBar progressBar4;
  // the names other code reads for the same views
  public final ProgressBar loadingView;
  public final RecyclerView contentView;
  /**
   * emptyView is the newPackPanel LinearLayout, so showing the empty state shows newPackPanel.
   */
  public final LinearLayout emptyView;

  /**
   * bind supplies the arguments in lookup order. The aliases take no parameters of their own and
   * are filled from these.
   */
  public FragmentMyPacksBinding(ConstraintLayout rootView, MaterialButton addPack, RecyclerView myPacksRecyclerview, Toolbar myPacksToolbar, LinearLayout newPackPanel, ProgressBar progressBar4) {
    this.rootView = rootView;
    this.addPack = addPack;
    this.myPacksRecyclerview = myPacksRecyclerview;
    this.myPacksToolbar = myPacksToolbar;
    this.newPackPanel = newPackPanel;
    this.progressBar4 = progressBar4;
    this.loadingView = progressBar4;
    this.contentView = myPacksRecyclerview;
    this.emptyView = newPackPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyPacksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyPacksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyPacksBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run in the order add_pack, myPacksRecyclerview, myPacksToolbar, new_pack_panel,
      // progressBar4. A layout missing both the toolbar and the progress bar reports
      // myPacksToolbar, because the first failure breaks out.
      id = R.id.add_pack;
      MaterialButton addPack = ViewBindings.findChildViewById(rootView, id);
      if (addPack == null) break missingId;
      id = R.id.myPacksRecyclerview;
      RecyclerView myPacksRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myPacksRecyclerview == null) break missingId;
      id = R.id.myPacksToolbar;
      Toolbar myPacksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPacksToolbar == null) break missingId;
      id = R.id.new_pack_panel;
      LinearLayout newPackPanel = ViewBindings.findChildViewById(rootView, id);
      if (newPackPanel == null) break missingId;
      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) break missingId;
      return new FragmentMyPacksBinding((ConstraintLayout) rootView, addPack, myPacksRecyclerview, myPacksToolbar, newPackPanel, progressBar4);
    }
    // getResourceName gives the package-qualified name of the failing id, which concat appends to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
