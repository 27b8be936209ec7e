/*
 * Binds the views of the fragment_download_pack layout to typed fields. inflate builds the layout
 * and passes its root to bind, which requires three guidelines, a progress bar and a text view in
 * that order and throws on the first one missing. All five are kept, and the text view is also
 * exposed as progressText.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class DownloadPackBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final Guideline guideline;
  public final Guideline guideline2;
  public final Guideline guideline3;
  /**
   * Here the progress bar is a required view checked by bind, so a binding made through bind never
   * holds null in this field.
   */
  public final ProgressBar progressBar;
  public final TextView textView;
  // the names other code reads for the same views
  public final TextView progressText;

  public DownloadPackBinding(ConstraintLayout rootView, Guideline guideline, Guideline guideline2, Guideline guideline3, ProgressBar progressBar, TextView textView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.progressBar = progressBar;
    this.textView = textView;
    // progressText shares its object with textView; updating either name changes the same
    // on-screen text.
    this.progressText = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DownloadPackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DownloadPackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_download_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DownloadPackBinding bind(View rootView) {
    int id;
    // Each step records the id before the lookup, so a break carries the failing id to the error
    // below. For example, a missing progressBar leaves id as R.id.progressBar.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break missingId;
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) break missingId;
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) break missingId;
      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DownloadPackBinding((ConstraintLayout) rootView, guideline, guideline2, guideline3, progressBar, textView);
    }
    // getResourceName turns the integer id into its full resource name of the form
    // package:id/entry, which is then appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
