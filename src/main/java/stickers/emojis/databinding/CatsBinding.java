/*
 * Binds the views of the fragment_cats layout to typed fields so callers never look them up by id.
 * inflate builds the view tree from the layout and hands its root to bind. bind looks up twelve
 * required children in a fixed order, stops at the first one absent and throws with that id's
 * resource name. Only eight of the found views reach the constructor: the two titles, the
 * guideline, the collapsing toolbar and the toast item are checked for presence but not kept. The
 * constructor also points three extra fields at views it already holds, so those views answer to
 * two names.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class CatsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers get the concrete root without a cast.
   */
  private final CoordinatorLayout rootView;
  public final ProgressBar catsProgressBar;
  public final RecyclerView catsRecyclerView;
  public final MaterialButton favButton;
  public final Toolbar homeToolbar;
  public final AppBarLayout mainAppBar;
  public final MaterialButton myPacksButton;
  public final RecyclerView searchRecyclerview;
  // the names other code reads for the same views
  public final ProgressBar view;
  public final RecyclerView recyclerView;
  public final RecyclerView list;

  /**
   * Public, so code can build a binding directly and skip the presence checks in bind; every field
   * then holds whatever was passed in.
   */
  public CatsBinding(CoordinatorLayout rootView, ProgressBar catsProgressBar, RecyclerView catsRecyclerView, MaterialButton favButton, Toolbar homeToolbar, AppBarLayout mainAppBar, MaterialButton myPacksButton, RecyclerView searchRecyclerview) {
    this.rootView = rootView;
    this.catsProgressBar = catsProgressBar;
    this.catsRecyclerView = catsRecyclerView;
    this.favButton = favButton;
    this.homeToolbar = homeToolbar;
    this.mainAppBar = mainAppBar;
    this.myPacksButton = myPacksButton;
    this.searchRecyclerview = searchRecyclerview;
    // These three assignments only alias views already held. recyclerView is the search list
    // (searchRecyclerview), while list is catsRecyclerView, so the two RecyclerView aliases refer
    // to different views.
    this.view = catsProgressBar;
    this.recyclerView = searchRecyclerview;
    this.list = catsRecyclerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which
    // bind needs; the root is then added to parent by hand. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CatsBinding bind(View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    missingId: {
      id = R.id.cats_title;
      TextView catsTitle = ViewBindings.findChildViewById(rootView, id);
      // Each failed lookup breaks out of the whole block, so later ids are never tried and only
      // the first missing view is reported.
      if (catsTitle == null) break missingId;
      id = R.id.catsProgressBar;
      ProgressBar catsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (catsProgressBar == null) break missingId;
      id = R.id.catsRecyclerView;
      RecyclerView catsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catsRecyclerView == null) break missingId;
      id = R.id.emotions_title;
      TextView emotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emotionsTitle == null) break missingId;
      id = R.id.favButton;
      MaterialButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) break missingId;
      id = R.id.guidelineuy;
      Guideline guidelineuy = ViewBindings.findChildViewById(rootView, id);
      if (guidelineuy == null) break missingId;
      id = R.id.homeToolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) break missingId;
      id = R.id.main_app_bar;
      AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) break missingId;
      id = R.id.main_col;
      CollapsingToolbarLayout mainCol = ViewBindings.findChildViewById(rootView, id);
      if (mainCol == null) break missingId;
      id = R.id.myPacksButton;
      MaterialButton myPacksButton = ViewBindings.findChildViewById(rootView, id);
      if (myPacksButton == null) break missingId;
      id = R.id.searchRecyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) break missingId;
      id = R.id.toastItem;
      TextView toastItem = ViewBindings.findChildViewById(rootView, id);
      if (toastItem == null) break missingId;
      // The cast throws ClassCastException if bind is handed a root that is not a
      // CoordinatorLayout, for example the root of a different layout.
      return new CatsBinding((CoordinatorLayout) rootView, catsProgressBar, catsRecyclerView, favButton, homeToolbar, mainAppBar, myPacksButton, searchRecyclerview);
    }
    // If favButton were absent, id would still equal R.id.favButton here, and the message would
    // carry its full resource name of the form package:id/favButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
