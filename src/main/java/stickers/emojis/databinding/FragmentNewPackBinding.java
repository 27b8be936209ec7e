package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import stickers.emojis.R;

public final class FragmentNewPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextInputLayout nameLayout;
  @NonNull
  public final TextInputEditText nameInput;
  @NonNull
  public final TextInputLayout publisherLayout;
  @NonNull
  public final TextInputEditText publisherInput;
  @NonNull
  public final MaterialButton createButton;

  public FragmentNewPackBinding(ConstraintLayout rootView, TextInputLayout nameLayout, TextInputEditText nameInput, TextInputLayout publisherLayout, TextInputEditText publisherInput, MaterialButton createButton) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.publisherLayout = publisherLayout;
    this.publisherInput = publisherInput;
    this.createButton = createButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }
      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }
      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      id = R.id.publisherInput;
      TextInputEditText publisherInput = ViewBindings.findChildViewById(rootView, id);
      if (publisherInput == null) {
        break missingId;
      }
      id = R.id.publisherLayout;
      TextInputLayout publisherLayout = ViewBindings.findChildViewById(rootView, id);
      if (publisherLayout == null) {
        break missingId;
      }
      return new FragmentNewPackBinding((ConstraintLayout) rootView, nameLayout, nameInput, publisherLayout, publisherInput, createButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
