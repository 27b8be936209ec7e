/*
 * Binds the fragment_home layout and exposes its views under two sets of names: fields that follow
 * the layout ids, and alias fields that point at the same objects. bind resolves ten children in
 * order and throws on the first one missing. It passes nine of them to the constructor, which
 * fills both the primary fields and the aliases from the same arguments. Changing a view through
 * an alias therefore changes it under every other name too.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import stickers.emojis.R;

public final class HomeBinding implements ViewBinding {
  private final CoordinatorLayout rootView;
  public final LinearLayout adss;
  public final ProgressBar catsProgressBar;
  public final RecyclerView catsRecyclerView;
  public final ImageView favNewIcon;
  public final CardView favSection;
  public final Toolbar homeToolbar;
  public final AppBarLayout mainAppBar;
  public final CollapsingToolbarLayout mainCol;
  public final CardView startsSection;
  // the names other code reads for the same views
  public final ImageView newItemsIndicator;
  /**
   * progressView is an ImageView and refers to favNewIcon, not to the progress bar.
   * newItemsIndicator, progressView and favCatsIndicator are all that one object.
   */
  public final ImageView progressView;
  public final ImageView favCatsIndicator;
  /**
   * progressBar and loadingView both refer to catsProgressBar, and contentView refers to
   * catsRecyclerView.
   */
  public final ProgressBar progressBar;
  public final ProgressBar loadingView;
  public final RecyclerView contentView;

  public HomeBinding(CoordinatorLayout rootView, LinearLayout adss, ProgressBar catsProgressBar, RecyclerView catsRecyclerView, ImageView favNewIcon, CardView favSection, Toolbar homeToolbar, AppBarLayout mainAppBar, CollapsingToolbarLayout mainCol, CardView startsSection) {
    this.rootView = rootView;
    this.adss = adss;
    this.catsProgressBar = catsProgressBar;
    this.catsRecyclerView = catsRecyclerView;
    this.favNewIcon = favNewIcon;
    this.favSection = favSection;
    this.homeToolbar = homeToolbar;
    this.mainAppBar = mainAppBar;
    this.mainCol = mainCol;
    this.startsSection = startsSection;
    // The aliases copy the constructor arguments, so a null argument leaves every alias of that
    // view null as well; bind never passes null.
    this.newItemsIndicator = favNewIcon;
    this.progressView = favNewIcon;
    this.favCatsIndicator = favNewIcon;
    this.progressBar = catsProgressBar;
    this.loadingView = catsProgressBar;
    this.contentView = catsRecyclerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no container layout params.
   */
  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.fragment_home without attaching; the explicit addView below attaches it
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBinding bind(View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the first missing id; for example, a
    // missing fav_section is reported even if later views are also missing.
    missingId: {
      id = R.id.adss;
      LinearLayout adss = ViewBindings.findChildViewById(rootView, id);
      if (adss == null) break missingId;
      id = R.id.catsProgressBar;
      ProgressBar catsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (catsProgressBar == null) break missingId;
      id = R.id.catsRecyclerView;
      RecyclerView catsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catsRecyclerView == null) break missingId;
      id = R.id.fav_new_icon;
      ImageView favNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (favNewIcon == null) break missingId;
      id = R.id.fav_section;
      CardView favSection = ViewBindings.findChildViewById(rootView, id);
      if (favSection == null) break missingId;
      // favBtnText must exist, but it is not passed on or stored; this lookup only makes bind fail
      // when the layout lacks it.
      id = R.id.favBtnText;
      TextView favBtnText = ViewBindings.findChildViewById(rootView, id);
      if (favBtnText == null) break missingId;
      id = R.id.homeToolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) break missingId;
      id = R.id.main_app_bar;
      AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) break missingId;
      id = R.id.main_col;
      CollapsingToolbarLayout mainCol = ViewBindings.findChildViewById(rootView, id);
      if (mainCol == null) break missingId;
      id = R.id.starts_section;
      CardView startsSection = ViewBindings.findChildViewById(rootView, id);
      if (startsSection == null) break missingId;
      // The cast requires the layout root to be a CoordinatorLayout; of the ten views found, all
      // except favBtnText are handed to the constructor.
      return new HomeBinding((CoordinatorLayout) rootView, adss, catsProgressBar, catsRecyclerView, favNewIcon, favSection, homeToolbar, mainAppBar, mainCol, startsSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
