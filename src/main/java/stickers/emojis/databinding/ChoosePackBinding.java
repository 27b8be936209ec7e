/*
 * Binds the views of the fragment_choose_pack layout to typed fields. inflate builds the layout
 * and passes its root to bind, which requires six children, including a guideline that is checked
 * but not kept, and throws on the first one missing. The constructor stores the five kept views,
 * aliases three of them under other names, and makes one more lookup of its own for dividerView
 * outside bind's checks.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class ChoosePackBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final Toolbar chooseToolbar;
  public final TextView frgCollTitle;
  public final RecyclerView itemsList;
  public final MaterialButton newPackButton;
  public final TextView textView5;
  /**
   * Unlike the other fields, this is not checked by bind, so it can be null.
   */
  public final View dividerView;
  // the names other code reads for the same views
  public final RecyclerView packsRecyclerView;
  public final TextView headerView;
  public final TextView packsLabel;

  /**
   * Calls findViewById on rootView, so rootView must be non-null even when the binding is built
   * directly instead of through bind.
   */
  public ChoosePackBinding(ConstraintLayout rootView, Toolbar chooseToolbar, TextView frgCollTitle, RecyclerView itemsList, MaterialButton newPackButton, TextView textView5) {
    this.rootView = rootView;
    this.chooseToolbar = chooseToolbar;
    this.frgCollTitle = frgCollTitle;
    this.itemsList = itemsList;
    this.newPackButton = newPackButton;
    this.textView5 = textView5;
    // findViewById returns null when the layout has no view with this id, so no exception is
    // thrown here and dividerView simply holds null.
    this.dividerView = rootView.findViewById(R.id.dividerView);
    // The aliases share objects with their sources: packsRecyclerView is itemsList, headerView is
    // frgCollTitle and packsLabel is textView5.
    this.packsRecyclerView = itemsList;
    this.headerView = frgCollTitle;
    this.packsLabel = textView5;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChoosePackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChoosePackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so it can be returned and bound; attaching, when
    // asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChoosePackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.choose_toolbar;
      Toolbar chooseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseToolbar == null) break missingId;
      id = R.id.frg_coll_title;
      TextView frgCollTitle = ViewBindings.findChildViewById(rootView, id);
      if (frgCollTitle == null) break missingId;
      // guideline2 must exist for binding to succeed, even though no field keeps it.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) break missingId;
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) break missingId;
      id = R.id.newPackButton;
      MaterialButton newPackButton = ViewBindings.findChildViewById(rootView, id);
      if (newPackButton == null) break missingId;
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) break missingId;
      return new ChoosePackBinding((ConstraintLayout) rootView, chooseToolbar, frgCollTitle, itemsList, newPackButton, textView5);
    }
    // id still holds the last id tried, which is the first one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
