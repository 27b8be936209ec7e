/*
 * Binds the views of the fragment_stickers_by_emotion layout: a ChipGroup named itemsCh, a
 * progress bar, a results list, a toolbar, a search button, and a retry panel with its button.
 * Callers either inflate through inflate, which always ends in bind, or bind an existing root
 * directly. bind requires all seven children and throws naming the first one missing. The
 * constructor adds itemsRecyclerView as a second name for itemsRecyclerview; the two names differ
 * only in letter case and refer to one object.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import stickers.emojis.R;

public final class SearchByEmotionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ChipGroup itemsCh;
  public final ProgressBar itemsProgressBar;
  public final RecyclerView itemsRecyclerview;
  public final Toolbar itemsToolbar;
  public final Button searchButton;
  public final MaterialButton tryAgain;
  public final LinearLayout tryAgainPanel;
  // the names other code reads for the same views
  public final RecyclerView itemsRecyclerView;

  /**
   * Stores what bind resolved and does no checks of its own, so a direct call with a null view
   * yields a holder whose matching field is null.
   */
  public SearchByEmotionsBinding(ConstraintLayout rootView, ChipGroup itemsCh, ProgressBar itemsProgressBar, RecyclerView itemsRecyclerview, Toolbar itemsToolbar, Button searchButton, MaterialButton tryAgain, LinearLayout tryAgainPanel) {
    this.rootView = rootView;
    this.itemsCh = itemsCh;
    this.itemsProgressBar = itemsProgressBar;
    this.itemsRecyclerview = itemsRecyclerview;
    this.itemsToolbar = itemsToolbar;
    this.searchButton = searchButton;
    this.tryAgain = tryAgain;
    this.tryAgainPanel = tryAgainPanel;
    this.itemsRecyclerView = itemsRecyclerview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchByEmotionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchByEmotionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; addView then attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stickers_by_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchByEmotionsBinding bind(View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id at the first view not found. For
    // example, with itemsCh and itemsProgressBar present but itemsRecyclerview absent, the
    // exception names itemsRecyclerview.
    missingId: {
      id = R.id.itemsCh;
      ChipGroup itemsCh = ViewBindings.findChildViewById(rootView, id);
      if (itemsCh == null) break missingId;
      id = R.id.itemsProgressBar;
      ProgressBar itemsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemsProgressBar == null) break missingId;
      id = R.id.itemsRecyclerview;
      RecyclerView itemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerview == null) break missingId;
      id = R.id.itemsToolbar;
      Toolbar itemsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itemsToolbar == null) break missingId;
      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) break missingId;
      id = R.id.tryAgain;
      MaterialButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) break missingId;
      id = R.id.tryAgainPanel;
      LinearLayout tryAgainPanel = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainPanel == null) break missingId;
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SearchByEmotionsBinding((ConstraintLayout) rootView, itemsCh, itemsProgressBar, itemsRecyclerview, itemsToolbar, searchButton, tryAgain, tryAgainPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
