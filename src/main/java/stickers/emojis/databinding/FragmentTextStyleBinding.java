/*
 * Binds the fragment_text_style layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up the close button and the tab layout by id and stores them
 * with the root in an immutable holder. A missing child makes bind throw rather than return a
 * partly filled object.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import stickers.emojis.R;

public final class FragmentTextStyleBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView closeBtn;
  public final TabLayout tabLayout;

  public FragmentTextStyleBinding(ConstraintLayout rootView, ImageView closeBtn, TabLayout tabLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and gets no layout params
   * from a container.
   */
  public static FragmentTextStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTextStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params.
    // The explicit addView below does the attaching, which means a non-null parent is required
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTextStyleBinding bind(View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // naming the first required view that was not found.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) break missingId;
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      return new FragmentTextStyleBinding((ConstraintLayout) rootView, closeBtn, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
