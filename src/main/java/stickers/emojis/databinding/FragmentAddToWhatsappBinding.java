/*
 * Binds the fragment_add_to_whatsapp layout, whose only required child is the statusText view.
 * bind throws a NullPointerException naming that id if the view is absent, and inflate just
 * creates the tree and passes it to bind.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FragmentAddToWhatsappBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView statusText;

  public FragmentAddToWhatsappBinding(ConstraintLayout rootView, TextView statusText) {
    this.rootView = rootView;
    this.statusText = statusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddToWhatsappBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. Attaching, when requested, is a separate addView call on
   * parent.
   */
  public static FragmentAddToWhatsappBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_to_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddToWhatsappBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) break missingId;
      // rootView itself is cast, so the layout's top element must be a ConstraintLayout.
      return new FragmentAddToWhatsappBinding((ConstraintLayout) rootView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
