/*
 * Binds the fragment_copy_move_sticker layout: a title, a guideline, an item list, a progress
 * panel with its text, and textView5. bind keeps every view it checks, and the six constructor
 * arguments follow the same order as the lookups. inflate creates the tree and delegates to bind,
 * which throws on the first missing id.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class FragmentCopyMoveStickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView frgCollTitle;
  public final Guideline guideline2;
  public final RecyclerView itemsList;
  public final LinearLayout progressPanel;
  public final TextView progressText;
  public final TextView textView5;

  public FragmentCopyMoveStickerBinding(ConstraintLayout rootView, TextView frgCollTitle, Guideline guideline2, RecyclerView itemsList, LinearLayout progressPanel, TextView progressText, TextView textView5) {
    this.rootView = rootView;
    this.frgCollTitle = frgCollTitle;
    this.guideline2 = guideline2;
    this.itemsList = itemsList;
    this.progressPanel = progressPanel;
    this.progressText = progressText;
    this.textView5 = textView5;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCopyMoveStickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false. The optional addView afterwards is the only
   * attaching step and needs a non-null parent.
   */
  public static FragmentCopyMoveStickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_copy_move_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCopyMoveStickerBinding bind(View rootView) {
    int id;
    // id is set before each lookup and left untouched on break. The message built below therefore
    // always reports the view whose lookup failed, not the last one in the list.
    missingId: {
      id = R.id.frg_coll_title;
      TextView frgCollTitle = ViewBindings.findChildViewById(rootView, id);
      if (frgCollTitle == null) break missingId;
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) break missingId;
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) break missingId;
      id = R.id.progress_panel;
      LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) break missingId;
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) break missingId;
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) break missingId;
      // Casting rootView requires a ConstraintLayout root.
      return new FragmentCopyMoveStickerBinding((ConstraintLayout) rootView, frgCollTitle, guideline2, itemsList, progressPanel, progressText, textView5);
    }
    // getResourceName turns the int id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
