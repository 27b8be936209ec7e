/*
 * Binds the search screen: a results RecyclerView, a toolbar, a progress bar and an empty-state
 * text. bind resolves all four by id before building the holder, so no field is ever null. The
 * list and the progress bar are also published under shorter names. inflate builds the tree from
 * the layout resource and passes its root to bind.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FragmentSearch2Binding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView searchEmojiRecyclerview;
  public final Toolbar searchEmojiToolbar;
  public final ProgressBar searchProgressBar;
  public final TextView emptyText;
  // the names other code reads for the same views
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;

  public FragmentSearch2Binding(ConstraintLayout rootView, RecyclerView searchEmojiRecyclerview, Toolbar searchEmojiToolbar, ProgressBar searchProgressBar, TextView emptyText) {
    this.rootView = rootView;
    this.searchEmojiRecyclerview = searchEmojiRecyclerview;
    this.searchEmojiToolbar = searchEmojiToolbar;
    this.searchProgressBar = searchProgressBar;
    this.emptyText = emptyText;
    // recyclerView and progressBar get the same objects as searchEmojiRecyclerview and
    // searchProgressBar, so the two names cannot point at different views.
    this.recyclerView = searchEmojiRecyclerview;
    this.progressBar = searchProgressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSearch2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearch2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root gets no parent layout
    // params and stays detached.
    View root = inflater.inflate(R.layout.fragment_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearch2Binding bind(View rootView) {
    int id;
    missingId: {
      // emptyText is looked up first, even though it is the last constructor argument, so lookup
      // order and constructor order are independent. A missing emptyText is reported before any
      // other missing id.
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) break missingId;
      id = R.id.searchEmojiRecyclerview;
      RecyclerView searchEmojiRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchEmojiRecyclerview == null) break missingId;
      id = R.id.searchEmojiToolbar;
      Toolbar searchEmojiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchEmojiToolbar == null) break missingId;
      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) break missingId;
      return new FragmentSearch2Binding((ConstraintLayout) rootView, searchEmojiRecyclerview, searchEmojiToolbar, searchProgressBar, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
