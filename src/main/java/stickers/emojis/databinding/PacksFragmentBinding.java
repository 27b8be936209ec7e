/*
 * Binds the views of the packs_fragment layout into typed fields, so a screen can reach its
 * toolbar, retry panel, progress bar and list without repeated lookups. A caller either inflates
 * the layout through one of the inflate overloads, which all end in bind, or passes an already
 * inflated root straight to bind. bind checks every required child and fails fast, naming the
 * first one that is absent; otherwise it builds an immutable holder. The progressBar field is only
 * a second name for progressBar4.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class PacksFragmentBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the exact inflated root; every other field is a view found inside
   * it.
   */
  private final ConstraintLayout rootView;
  public final Toolbar packsToolbar;
  public final LinearLayout packsTryAgainPanel;
  public final ProgressBar progressBar4;
  public final RecyclerView recyclerview;
  // the names other code reads for the same views
  public final ProgressBar progressBar;

  /**
   * Takes views that bind has already resolved and does no null checks of its own, so calling it
   * directly with a null argument leaves that field null.
   */
  public PacksFragmentBinding(ConstraintLayout rootView, Toolbar packsToolbar, LinearLayout packsTryAgainPanel, ProgressBar progressBar4, RecyclerView recyclerview) {
    this.rootView = rootView;
    this.packsToolbar = packsToolbar;
    this.packsTryAgainPanel = packsTryAgainPanel;
    this.progressBar4 = progressBar4;
    this.recyclerview = recyclerview;
    this.progressBar = progressBar4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PacksFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PacksFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static PacksFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the parent only supplies
    // layout params; the root joins the parent afterwards through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.packs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PacksFragmentBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // absent view. For example, if packsToolbar is found but packsTryAgainPanel is not, the block
    // exits with id equal to R.id.packsTryAgainPanel and the message names that resource.
    missingId: {
      id = R.id.packsToolbar;
      Toolbar packsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packsToolbar == null) break missingId;
      id = R.id.packsTryAgainPanel;
      LinearLayout packsTryAgainPanel = ViewBindings.findChildViewById(rootView, id);
      if (packsTryAgainPanel == null) break missingId;
      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) break missingId;
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) break missingId;
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PacksFragmentBinding((ConstraintLayout) rootView, packsToolbar, packsTryAgainPanel, progressBar4, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
