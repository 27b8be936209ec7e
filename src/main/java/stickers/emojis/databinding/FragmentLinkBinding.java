/*
 * Binds the fragment_link layout, which needs only a toolbar, to a typed field. inflate builds the
 * tree, and bind checks that linkToolbar exists under a ConstraintLayout root, throwing with its
 * resource name otherwise.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FragmentLinkBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final Toolbar linkToolbar;

  public FragmentLinkBinding(ConstraintLayout rootView, Toolbar linkToolbar) {
    this.rootView = rootView;
    this.linkToolbar = linkToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the parent is used only for
   * layout params during inflation and the view is then added by hand.
   */
  public static FragmentLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLinkBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.linkToolbar;
      Toolbar linkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linkToolbar == null) break missingId;
      // With one required view, a null linkToolbar is the only way to reach the throw, so the
      // message always names linkToolbar.
      return new FragmentLinkBinding((ConstraintLayout) rootView, linkToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
