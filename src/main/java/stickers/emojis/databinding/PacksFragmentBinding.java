package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class PacksFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Toolbar packsToolbar;
  @NonNull
  public final LinearLayout packsTryAgainPanel;
  @NonNull
  public final ProgressBar progressBar4;
  @NonNull
  public final RecyclerView recyclerview;
  // the names other code reads for the same views
  public final ProgressBar progressBar;

  public PacksFragmentBinding(ConstraintLayout rootView, Toolbar packsToolbar, LinearLayout packsTryAgainPanel, ProgressBar progressBar4, RecyclerView recyclerview) {
    this.rootView = rootView;
    this.packsToolbar = packsToolbar;
    this.packsTryAgainPanel = packsTryAgainPanel;
    this.progressBar4 = progressBar4;
    this.recyclerview = recyclerview;
    this.progressBar = progressBar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PacksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.packs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacksFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.packsToolbar;
      Toolbar packsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packsToolbar == null) {
        break missingId;
      }
      id = R.id.packsTryAgainPanel;
      LinearLayout packsTryAgainPanel = ViewBindings.findChildViewById(rootView, id);
      if (packsTryAgainPanel == null) {
        break missingId;
      }
      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      return new PacksFragmentBinding((ConstraintLayout) rootView, packsToolbar, packsTryAgainPanel, progressBar4, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
