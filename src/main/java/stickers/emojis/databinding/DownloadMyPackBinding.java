/*
 * Binds the views of the fragment_download_mypack layout to typed fields. bind requires three
 * guidelines and a text view, keeps only the text view, and throws on the first one missing. The
 * constructor then looks up the progress bar by itself without that check, and aliases the text
 * view as statusText.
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

public final class DownloadMyPackBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView textView;
  /**
   * Not one of bind's required views; the constructor fills it with a plain lookup, so it is null
   * when the layout lacks progressBar.
   */
  public final ProgressBar progressBar;
  // the names other code reads for the same views
  public final TextView statusText;

  /**
   * rootView must be non-null because the constructor searches it for the progress bar.
   */
  public DownloadMyPackBinding(ConstraintLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
    this.progressBar = rootView.findViewById(R.id.progressBar);
    // statusText and textView are one object, so text set through either name shows in the same
    // view.
    this.statusText = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DownloadMyPackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DownloadMyPackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned and bound; with attachToParent true it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_download_mypack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DownloadMyPackBinding bind(View rootView) {
    int id;
    missingId: {
      // The three guidelines must exist for binding to succeed, although the binding keeps none of
      // them.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break missingId;
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) break missingId;
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) break missingId;
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) break missingId;
      return new DownloadMyPackBinding((ConstraintLayout) rootView, textView);
    }
    // id still holds the first id whose lookup failed, so the message names that view rather than
    // a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
