/*
 * Binds the fragment_fav_stickers layout, whose root is a CoordinatorLayout, to fields for its
 * button, sticker list, progress bar and toolbar. inflate creates the view tree and hands it to
 * bind. bind checks every required child by id in a fixed order and either constructs the binding
 * or throws with the name of the first missing id. progressBar and recyclerView are second names
 * for packsDetailsProgressBar and packDetailsRecyclerview, set in the constructor to the same
 * objects.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentFavStickersBinding implements ViewBinding {
  private final CoordinatorLayout rootView;
  public final MaterialButton addToWhatsappButton2;
  public final RecyclerView packDetailsRecyclerview;
  public final ProgressBar packsDetailsProgressBar;
  public final Toolbar packsDetailsToolbar;
  // the names other code reads for the same views
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  public FragmentFavStickersBinding(CoordinatorLayout rootView, MaterialButton addToWhatsappButton2, RecyclerView packDetailsRecyclerview, ProgressBar packsDetailsProgressBar, Toolbar packsDetailsToolbar) {
    this.rootView = rootView;
    this.addToWhatsappButton2 = addToWhatsappButton2;
    this.packDetailsRecyclerview = packDetailsRecyclerview;
    this.packsDetailsProgressBar = packsDetailsProgressBar;
    this.packsDetailsToolbar = packsDetailsToolbar;
    // The aliases share the instances passed in, so code reading progressBar and code reading
    // packsDetailsProgressBar act on the same widget.
    this.progressBar = packsDetailsProgressBar;
    this.recyclerView = packDetailsRecyclerview;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentFavStickersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFavStickersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; the root is added to
    // the parent by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_fav_stickers, parent, false);
    // The one-argument overload always passes false, but a caller passing true must also supply a
    // non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFavStickersBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_whatsapp_button2;
      MaterialButton addToWhatsappButton2 = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton2 == null) break missingId;
      // main_app_bar and main_col are checked but not stored in any field; bind still fails if the
      // layout lacks either of them.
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
      id = R.id.packsDetailsToolbar;
      Toolbar packsDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packsDetailsToolbar == null) break missingId;
      return new FragmentFavStickersBinding((CoordinatorLayout) rootView, addToWhatsappButton2, packDetailsRecyclerview, packsDetailsProgressBar, packsDetailsToolbar);
    }
    // This line is reached only through a break, so id always holds the last id tried. For
    // example, a missing packsDetailsToolbar makes the message end with that view's resource name
    // as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
