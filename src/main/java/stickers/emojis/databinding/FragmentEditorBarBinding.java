/*
 * Binds the fragment_editor_bar layout: four MaterialButtons and a guideline. bind checks five ids
 * in order and builds the binding only when all are found, throwing with the name of the first one
 * absent. inflate creates the tree and hands it to bind.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class FragmentEditorBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton addPhotoBtn;
  public final MaterialButton edBtnDraw;
  public final MaterialButton edBtnEmoji;
  public final MaterialButton edBtnText;
  public final Guideline guideline500;

  public FragmentEditorBarBinding(ConstraintLayout rootView, MaterialButton addPhotoBtn, MaterialButton edBtnDraw, MaterialButton edBtnEmoji, MaterialButton edBtnText, Guideline guideline500) {
    this.rootView = rootView;
    this.addPhotoBtn = addPhotoBtn;
    this.edBtnDraw = edBtnDraw;
    this.edBtnEmoji = edBtnEmoji;
    this.edBtnText = edBtnText;
    this.guideline500 = guideline500;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, which is the same view that inflate
   * attaches to parent.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEditorBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. A true attachToParent triggers a separate addView, which
   * must have a non-null parent.
   */
  public static FragmentEditorBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_editor_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditorBarBinding bind(View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the view that was not
    // found and the message below can name it.
    missingId: {
      id = R.id.add_photo_btn;
      MaterialButton addPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtn == null) break missingId;
      id = R.id.ed_btn_draw;
      MaterialButton edBtnDraw = ViewBindings.findChildViewById(rootView, id);
      if (edBtnDraw == null) break missingId;
      id = R.id.ed_btn_emoji;
      MaterialButton edBtnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (edBtnEmoji == null) break missingId;
      id = R.id.ed_btn_text;
      MaterialButton edBtnText = ViewBindings.findChildViewById(rootView, id);
      if (edBtnText == null) break missingId;
      id = R.id.guideline_500;
      Guideline guideline500 = ViewBindings.findChildViewById(rootView, id);
      if (guideline500 == null) break missingId;
      // Arguments match the constructor order, which here equals the lookup order. The root must
      // be a ConstraintLayout for the cast to succeed.
      return new FragmentEditorBarBinding((ConstraintLayout) rootView, addPhotoBtn, edBtnDraw, edBtnEmoji, edBtnText, guideline500);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
