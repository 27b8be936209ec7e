package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import stickers.emojis.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView noPacksText;
  @NonNull
  public final TextInputLayout searchBarLayout;
  @NonNull
  public final ProgressBar searchProgressBar;
  @NonNull
  public final RecyclerView searchRecyclerview;
  @NonNull
  public final TextInputEditText searchText;
  @NonNull
  public final Toolbar searchToolbar;
  @NonNull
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_packs_text;
      TextView noPacksText = ViewBindings.findChildViewById(rootView, id);
      if (noPacksText == null) {
        break missingId;
      }
      id = R.id.search_bar_header;
      ConstraintLayout searchBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHeader == null) {
        break missingId;
      }
      id = R.id.search_bar_layout;
      TextInputLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }
      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }
      id = R.id.searchRecyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }
      id = R.id.searchToolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      return new SearchBinding((ConstraintLayout) rootView, noPacksText, searchBarLayout, searchProgressBar, searchRecyclerview, searchText, searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
