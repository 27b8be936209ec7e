/*
 * Binds the Tenor layout: a clear icon, a text field, a results list, a progress bar, a back icon,
 * a toolbar and a try-again button. bind finds all seven by id and throws, naming the first one
 * absent. The constructor then publishes several of them again under role names such as
 * contentView, loadingView and errorView. Those extra names add no views; each is another
 * reference to an object bound here.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class FragmentTenorBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView clearText;
  public final EditText editTextTextPersonName2;
  public final RecyclerView packDetailsRecyclerview;
  public final ProgressBar packsDetailsProgressBar;
  public final ImageView tenorBack;
  public final Toolbar trendingToolbar;
  public final MaterialButton tryAgain;
  // the names other code reads for the same views
  public final RecyclerView contentView;
  /**
   * errorView is the tryAgain MaterialButton itself, so hiding it hides that button.
   */
  public final MaterialButton errorView;
  public final ProgressBar loadingView;
  /**
   * clearButton is typed ImageView and is the same object as clearText.
   */
  public final ImageView clearButton;
  public final EditText editText;
  public final EditText searchEditText;

  /**
   * Seven views come in and thirteen public fields are set. The six trailing assignments reuse the
   * same seven objects.
   */
  public FragmentTenorBinding(ConstraintLayout rootView, ImageView clearText, EditText editTextTextPersonName2, RecyclerView packDetailsRecyclerview, ProgressBar packsDetailsProgressBar, ImageView tenorBack, Toolbar trendingToolbar, MaterialButton tryAgain) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.packDetailsRecyclerview = packDetailsRecyclerview;
    this.packsDetailsProgressBar = packsDetailsProgressBar;
    this.tenorBack = tenorBack;
    this.trendingToolbar = trendingToolbar;
    this.tryAgain = tryAgain;
    this.contentView = packDetailsRecyclerview;
    this.errorView = tryAgain;
    this.loadingView = packsDetailsProgressBar;
    this.clearButton = clearText;
    this.editText = editTextTextPersonName2;
    // editText and searchEditText both point at editTextTextPersonName2, so three fields name one
    // EditText. Text or listeners set through any of them land on the same widget.
    this.searchEditText = editTextTextPersonName2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTenorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTenorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller decides where the root goes. With true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTenorBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in resource-name order, clearText first and tryAgain last. Each break leaves
      // id at the lookup that failed.
      id = R.id.clearText;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) break missingId;
      id = R.id.editTextTextPersonName2;
      EditText editTextTextPersonName2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName2 == null) break missingId;
      id = R.id.packDetailsRecyclerview;
      RecyclerView packDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (packDetailsRecyclerview == null) break missingId;
      id = R.id.packsDetailsProgressBar;
      ProgressBar packsDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (packsDetailsProgressBar == null) break missingId;
      id = R.id.tenorBack;
      ImageView tenorBack = ViewBindings.findChildViewById(rootView, id);
      if (tenorBack == null) break missingId;
      id = R.id.trendingToolbar;
      Toolbar trendingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trendingToolbar == null) break missingId;
      id = R.id.tryAgain;
      MaterialButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) break missingId;
      return new FragmentTenorBinding((ConstraintLayout) rootView, clearText, editTextTextPersonName2, packDetailsRecyclerview, packsDetailsProgressBar, tenorBack, trendingToolbar, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
