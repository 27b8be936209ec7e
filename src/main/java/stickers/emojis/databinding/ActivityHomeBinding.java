/*
 * View binding for the home screen: inflate builds activity_home, then bind finds five required
 * children by ID and keeps them in final fields. bind checks them in a fixed order and stops at
 * the first missing one, naming it in a NullPointerException, so a layout lacking any of them
 * fails at bind time instead of on first use.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import stickers.emojis.R;

public final class ActivityHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RelativeLayout bottomBar;
  public final BottomNavigationView bottomNavigation;
  public final FrameLayout bottomPanel;
  public final FloatingActionButton fab;
  public final FragmentContainerView navHostFragment;

  public ActivityHomeBinding(ConstraintLayout rootView, RelativeLayout bottomBar, BottomNavigationView bottomNavigation, FrameLayout bottomPanel, FloatingActionButton fab, FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.bottomPanel = bottomPanel;
    this.fab = fab;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; it is added below so that the root, not the parent,
    // is returned. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    int id;
    // Each break leaves id holding the ID whose lookup failed.
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) break missingId;
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) break missingId;
      id = R.id.bottomPanel;
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) break missingId;
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) break missingId;
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) break missingId;
      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomBar, bottomNavigation, bottomPanel, fab, navHostFragment);
    }
    // getResourceName gives a name such as stickers.emojis:id/fab for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
