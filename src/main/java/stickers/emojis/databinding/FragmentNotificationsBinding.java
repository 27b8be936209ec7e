/*
 * Holds the views of the notifications layout: a divider, a text view and a TextureView, all
 * required by bind. The text view is exposed under two names that point to one object. Callers get
 * the binding in one of two ways. inflate builds a detached tree unless told to attach it. bind
 * works on a tree that already exists.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View divider;
  public final TextView textNotifications;
  public final TextureView textureView;
  // the names other code reads for the same views
  public final TextView textView;

  public FragmentNotificationsBinding(ConstraintLayout rootView, View divider, TextView textNotifications, TextureView textureView) {
    this.rootView = rootView;
    this.divider = divider;
    this.textNotifications = textNotifications;
    this.textureView = textureView;
    // textView is not looked up by an id of its own; it is the textNotifications object again.
    this.textView = textNotifications;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationsBinding bind(View rootView) {
    int id;
    missingId: {
      // divider is bound as a plain View, so any view class carrying that id passes the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) break missingId;
      id = R.id.text_notifications;
      TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) break missingId;
      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) break missingId;
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, divider, textNotifications, textureView);
    }
    // getResourceName turns the int id back into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
