/*
 * Binds the fragment_fav_cats layout: a toolbar, counts and panels for favourite packs and
 * stickers, two images, a no-records text and a progress bar. bind looks up nine ids and returns a
 * binding only if all are present; otherwise it throws, naming the first absent one. inflate
 * creates the tree and calls bind. Several views also have alias fields pointing at the same
 * objects, so state set through one name, such as visibility, shows through the other.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FavCatsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final Toolbar favCatsToolbar;
  public final TextView favPacksCount;
  public final LinearLayout favPacksPanel;
  public final TextView favStickersCount;
  public final LinearLayout favStickersPanel;
  public final ImageView imageView;
  public final ImageView trayImage;
  public final TextView noRecordsText;
  public final ProgressBar progressBarCatsFav;
  // the names other code reads for the same views
  public final TextView emptyView;
  public final TextView favStickersCountText;
  public final ProgressBar progressBar;
  public final ProgressBar progress;
  public final TextView countText;
  public final LinearLayout countContainer;

  /**
   * Besides the direct assignments, maps emptyView to noRecordsText, favStickersCountText to
   * favStickersCount, countText to favPacksCount and countContainer to favPacksPanel. It also
   * gives progressBarCatsFav two aliases, progressBar and progress.
   */
  public FavCatsBinding(ConstraintLayout rootView, Toolbar favCatsToolbar, TextView favPacksCount, LinearLayout favPacksPanel, TextView favStickersCount, LinearLayout favStickersPanel, ImageView imageView, ImageView trayImage, TextView noRecordsText, ProgressBar progressBarCatsFav) {
    this.rootView = rootView;
    this.favCatsToolbar = favCatsToolbar;
    this.favPacksCount = favPacksCount;
    this.favPacksPanel = favPacksPanel;
    this.favStickersCount = favStickersCount;
    this.favStickersPanel = favStickersPanel;
    this.imageView = imageView;
    this.trayImage = trayImage;
    this.noRecordsText = noRecordsText;
    this.progressBarCatsFav = progressBarCatsFav;
    this.emptyView = noRecordsText;
    this.favStickersCountText = favStickersCount;
    this.progressBar = progressBarCatsFav;
    this.progress = progressBarCatsFav;
    this.countText = favPacksCount;
    this.countContainer = favPacksPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FavCatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach the root. When attachToParent is true, this method
   * adds the root itself, which requires parent to be non-null.
   */
  public static FavCatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fav_cats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FavCatsBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // falls to the throw, with id still holding the id that was just searched.
    missingId: {
      id = R.id.favCatsToolbar;
      Toolbar favCatsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favCatsToolbar == null) break missingId;
      id = R.id.favPacksCount;
      TextView favPacksCount = ViewBindings.findChildViewById(rootView, id);
      if (favPacksCount == null) break missingId;
      id = R.id.favPacksPanel;
      LinearLayout favPacksPanel = ViewBindings.findChildViewById(rootView, id);
      if (favPacksPanel == null) break missingId;
      id = R.id.favStickersCount;
      TextView favStickersCount = ViewBindings.findChildViewById(rootView, id);
      if (favStickersCount == null) break missingId;
      id = R.id.favStickersPanel;
      LinearLayout favStickersPanel = ViewBindings.findChildViewById(rootView, id);
      if (favStickersPanel == null) break missingId;
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;
      id = R.id.noRecordsText;
      TextView noRecordsText = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsText == null) break missingId;
      id = R.id.progressBarCatsFav;
      ProgressBar progressBarCatsFav = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCatsFav == null) break missingId;
      // trayImage is looked up last but is the eighth constructor argument, ahead of
      // noRecordsText. The call below must therefore keep the constructor's order, not the lookup
      // order.
      id = R.id.trayImage;
      ImageView trayImage = ViewBindings.findChildViewById(rootView, id);
      if (trayImage == null) break missingId;
      return new FavCatsBinding((ConstraintLayout) rootView, favCatsToolbar, favPacksCount, favPacksPanel, favStickersCount, favStickersPanel, imageView, trayImage, noRecordsText, progressBarCatsFav);
    }
    // Resolves the numeric id to its resource name for the message; the exception is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
