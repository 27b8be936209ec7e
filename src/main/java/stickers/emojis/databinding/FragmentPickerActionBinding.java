/*
 * Wraps the picker action layout. Its root is a ConstraintLayout and no child views are bound, so
 * the binding carries only the root. With no children to find, bind only checks for a null root
 * and then casts it.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import stickers.emojis.R;

public final class FragmentPickerActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public FragmentPickerActionBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPickerActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPickerActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picker_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPickerActionBinding bind(View rootView) {
    // A null root is reported by name here, before the cast. A root that is not a ConstraintLayout
    // still fails afterwards with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentPickerActionBinding((ConstraintLayout) rootView);
  }
}
