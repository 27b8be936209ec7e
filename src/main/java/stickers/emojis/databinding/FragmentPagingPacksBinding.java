/*
 * Binds the paged packs screen: a toolbar, a try-again panel, a progress bar and a recycler view.
 * bind finds each one by id under the given root. It stops at the first miss and throws with that
 * id's name. Otherwise it wraps the root and the four views in a holder of final fields. inflate
 * is the usual entry point: it inflates the layout and then calls bind.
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
import stickers.emojis.R;

public final class FragmentPagingPacksBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final Toolbar packsToolbar;
  public final LinearLayout packsTryAgainPanel;
  public final ProgressBar progressBar44;
  public final RecyclerView recyclerview;

  public FragmentPagingPacksBinding(ConstraintLayout rootView, Toolbar packsToolbar, LinearLayout packsTryAgainPanel, ProgressBar progressBar44, RecyclerView recyclerview) {
    this.rootView = rootView;
    this.packsToolbar = packsToolbar;
    this.packsTryAgainPanel = packsTryAgainPanel;
    this.progressBar44 = progressBar44;
    this.recyclerview = recyclerview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPagingPacksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPagingPacksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here is used only for layout params. The root joins the parent only through the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paging_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPagingPacksBinding bind(View rootView) {
    int id;
    // All four checks must pass in turn. For example, if packsTryAgainPanel is missing,
    // packsToolbar is found, id is left at R.id.packsTryAgainPanel, and the message names that id.
    missingId: {
      id = R.id.packsToolbar;
      Toolbar packsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packsToolbar == null) break missingId;
      id = R.id.packsTryAgainPanel;
      LinearLayout packsTryAgainPanel = ViewBindings.findChildViewById(rootView, id);
      if (packsTryAgainPanel == null) break missingId;
      id = R.id.progressBar44;
      ProgressBar progressBar44 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar44 == null) break missingId;
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) break missingId;
      return new FragmentPagingPacksBinding((ConstraintLayout) rootView, packsToolbar, packsTryAgainPanel, progressBar44, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
