/*
 * Binds the views of the fragment_search layout into typed fields: a search field inside its input
 * layout, a toolbar, a progress bar, a results list and an empty-state text. inflate always
 * funnels into bind, which requires seven views to exist and throws naming the first absent one.
 * The constructor then fills many second names that all point at the same few views. Writing
 * through any one of them changes the others too; for example, setting visibility on
 * loadingIndicator changes what progressBar, progress and searchProgressBar show.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import stickers.emojis.R;

public final class SearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView noPacksText;
  public final TextInputLayout searchBarLayout;
  public final ProgressBar searchProgressBar;
  public final RecyclerView searchRecyclerview;
  public final TextInputEditText searchText;
  public final Toolbar searchToolbar;
  /**
   * May be null: it is the only field that bind does not verify.
   */
  public final ImageView clearButton;
  // the names other code reads for the same views
  public final Toolbar toolbar;
  public final ProgressBar progressBar;
  public final ProgressBar progress;
  public final ProgressBar loadingIndicator;
  public final RecyclerView packsList;
  public final RecyclerView recyclerView;
  public final TextView emptyState;
  public final TextInputLayout searchBar;
  public final TextInputEditText textField;

  public SearchBinding(ConstraintLayout rootView, TextView noPacksText, TextInputLayout searchBarLayout, ProgressBar searchProgressBar, RecyclerView searchRecyclerview, TextInputEditText searchText, Toolbar searchToolbar) {
    this.rootView = rootView;
    this.noPacksText = noPacksText;
    this.searchBarLayout = searchBarLayout;
    this.searchProgressBar = searchProgressBar;
    this.searchRecyclerview = searchRecyclerview;
    this.searchText = searchText;
    this.searchToolbar = searchToolbar;
    // Searched from the root itself, so a view anywhere in the tree with this ID qualifies; the
    // result may be null because nothing here checks it.
    this.clearButton = rootView.findViewById(R.id.clear_button);
    this.toolbar = searchToolbar;
    this.progressBar = searchProgressBar;
    this.progress = searchProgressBar;
    this.loadingIndicator = searchProgressBar;
    this.packsList = searchRecyclerview;
    this.recyclerView = searchRecyclerview;
    this.emptyState = noPacksText;
    this.searchBar = searchBarLayout;
    this.textField = searchText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; the root is attached afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.no_packs_text;
      TextView noPacksText = ViewBindings.findChildViewById(rootView, id);
      if (noPacksText == null) break missingId;
      // search_bar_header is required for binding to succeed but is not kept; removing it from the
      // layout makes bind throw even though no field reads it.
      id = R.id.search_bar_header;
      ConstraintLayout searchBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHeader == null) break missingId;
      id = R.id.search_bar_layout;
      TextInputLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) break missingId;
      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) break missingId;
      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) break missingId;
      id = R.id.searchRecyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) break missingId;
      id = R.id.searchToolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) break missingId;
      return new SearchBinding((ConstraintLayout) rootView, noPacksText, searchBarLayout, searchProgressBar, searchRecyclerview, searchText, searchToolbar);
    }
    // Reached only through a break, with id holding the first lookup that returned null;
    // getResourceName turns it into the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
