/*
 * Binds the fragment_trending layout: a CoordinatorLayout with a collapsing app bar and toolbar, a
 * recycler view with its progress bar, and a retry panel that holds a button. inflate builds the
 * tree and hands the root to bind. bind resolves all seven children by id in a fixed order and
 * stores every one. Callers get either a holder whose fields are all non-null or a
 * NullPointerException naming the first absent id.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class FragmentTrendingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;
  public final AppBarLayout mainAppBar;
  public final CollapsingToolbarLayout mainCol;
  public final RecyclerView packDetailsRecyclerview;
  public final ProgressBar packsDetailsProgressBar;
  public final Toolbar trendingToolbar;
  public final MaterialButton tryAgain;
  public final LinearLayout tryAgainPanel;

  public FragmentTrendingBinding(CoordinatorLayout rootView, AppBarLayout mainAppBar, CollapsingToolbarLayout mainCol, RecyclerView packDetailsRecyclerview, ProgressBar packsDetailsProgressBar, Toolbar trendingToolbar, MaterialButton tryAgain, LinearLayout tryAgainPanel) {
    this.rootView = rootView;
    this.mainAppBar = mainAppBar;
    this.mainCol = mainCol;
    this.packDetailsRecyclerview = packDetailsRecyclerview;
    this.packsDetailsProgressBar = packsDetailsProgressBar;
    this.trendingToolbar = trendingToolbar;
    this.tryAgain = tryAgain;
    this.tryAgainPanel = tryAgainPanel;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is neither attached nor given container layout params.
   */
  public static FragmentTrendingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTrendingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the addView call below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTrendingBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup exit with a single break, and id keeps the id of
    // the failing lookup. Lookups after the first miss never run, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.main_app_bar;
      AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) break missingId;
      id = R.id.main_col;
      CollapsingToolbarLayout mainCol = ViewBindings.findChildViewById(rootView, id);
      if (mainCol == null) break missingId;
      id = R.id.packDetailsRecyclerview;
      RecyclerView packDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (packDetailsRecyclerview == null) break missingId;
      id = R.id.packsDetailsProgressBar;
      ProgressBar packsDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (packsDetailsProgressBar == null) break missingId;
      id = R.id.trendingToolbar;
      Toolbar trendingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trendingToolbar == null) break missingId;
      id = R.id.tryAgain;
      // tryAgain is resolved separately from its panel, so the button and the panel must both
      // exist under their own ids.
      MaterialButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) break missingId;
      id = R.id.tryAgainPanel;
      LinearLayout tryAgainPanel = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainPanel == null) break missingId;
      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new FragmentTrendingBinding((CoordinatorLayout) rootView, mainAppBar, mainCol, packDetailsRecyclerview, packsDetailsProgressBar, trendingToolbar, tryAgain, tryAgainPanel);
    }
    // id here is the first id whose lookup returned null; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
