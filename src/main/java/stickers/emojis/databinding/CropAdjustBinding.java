/*
 * Binds the views of the fragment_crop_adjust layout, which holds custom cropping and preview
 * views, to typed fields. inflate builds the layout and passes its root to bind, which requires
 * sixteen children in a fixed order and throws on the first one missing. Two guidelines are
 * checked but not kept; the other fourteen go to the constructor. The constructor stores them and
 * then assigns many alias fields, several per view, so the same widget is reachable under several
 * names. Code changing a view through one name changes it for every other name as well.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import stickers.emojis.R;
import stickers.emojis.maker.views.AdjustCroppingView;
import stickers.emojis.maker.views.DrawImageDraweeView;
import stickers.emojis.maker.views.DrawImageSizePreview;

public final class CropAdjustBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton adjEraseBtn;
  public final MaterialButton adjRestoreBtn;
  public final Slider adjSizeSeekBar;
  /**
   * The custom cropping view from the adjust_brush2 id; croppingView, cropView and
   * adjustCroppingView all refer to this same object.
   */
  public final AdjustCroppingView adjustBrush2;
  public final FrameLayout adjustCropLoadProgress;
  public final MaterialButton adjustDoneBtn;
  public final MaterialButtonToggleGroup adjustPanel;
  /**
   * The adjust_redo_btn view, shared by redoButton, redoBtn and saveButton.
   */
  public final ImageView adjustRedoBtn;
  public final ImageView adjustUndoBtn;
  public final MaterialButton backBtnAdjust;
  public final ConstraintLayout cropAutoToolbar;
  public final DrawImageDraweeView imgPhotoEditorSticker;
  public final DrawImageSizePreview sizeAdjPreview;
  public final TextView slideAdjLabel;
  // the names other code reads for the same views
  public final AdjustCroppingView croppingView;
  public final AdjustCroppingView cropView;
  public final AdjustCroppingView adjustCroppingView;
  public final ImageView undoButton;
  public final ImageView undoBtn;
  public final ImageView redoButton;
  public final ImageView redoBtn;
  public final ImageView saveButton;
  public final DrawImageSizePreview sizePreview;
  public final Slider brushSizeSlider;
  public final Slider sizeSlider;
  public final MaterialButton applyButton;
  public final MaterialButton eraseBtn;
  public final MaterialButton restoreBtn;
  public final MaterialButton backBtn;
  public final MaterialButton doneBtn;
  public final DrawImageDraweeView drawImageView;

  /**
   * Public, so direct callers bypass bind's presence checks, and any null they pass ends up in
   * every alias of that argument too.
   */
  public CropAdjustBinding(ConstraintLayout rootView, MaterialButton adjEraseBtn, MaterialButton adjRestoreBtn, Slider adjSizeSeekBar, AdjustCroppingView adjustBrush2, FrameLayout adjustCropLoadProgress, MaterialButton adjustDoneBtn, MaterialButtonToggleGroup adjustPanel, ImageView adjustRedoBtn, ImageView adjustUndoBtn, MaterialButton backBtnAdjust, ConstraintLayout cropAutoToolbar, DrawImageDraweeView imgPhotoEditorSticker, DrawImageSizePreview sizeAdjPreview, TextView slideAdjLabel) {
    this.rootView = rootView;
    this.adjEraseBtn = adjEraseBtn;
    this.adjRestoreBtn = adjRestoreBtn;
    this.adjSizeSeekBar = adjSizeSeekBar;
    this.adjustBrush2 = adjustBrush2;
    this.adjustCropLoadProgress = adjustCropLoadProgress;
    this.adjustDoneBtn = adjustDoneBtn;
    this.adjustPanel = adjustPanel;
    this.adjustRedoBtn = adjustRedoBtn;
    this.adjustUndoBtn = adjustUndoBtn;
    this.backBtnAdjust = backBtnAdjust;
    this.cropAutoToolbar = cropAutoToolbar;
    this.imgPhotoEditorSticker = imgPhotoEditorSticker;
    this.sizeAdjPreview = sizeAdjPreview;
    this.slideAdjLabel = slideAdjLabel;
    // From here on, each field only copies a reference already stored above; no view is created or
    // looked up.
    this.croppingView = adjustBrush2;
    this.cropView = adjustBrush2;
    this.adjustCroppingView = adjustBrush2;
    this.undoButton = adjustUndoBtn;
    this.undoBtn = adjustUndoBtn;
    this.redoButton = adjustRedoBtn;
    this.redoBtn = adjustRedoBtn;
    // saveButton is the same ImageView as redoButton and redoBtn. A click listener set through one
    // of them replaces a listener set through any other, because a view holds one click listener.
    this.saveButton = adjustRedoBtn;
    this.sizePreview = sizeAdjPreview;
    this.brushSizeSlider = adjSizeSeekBar;
    this.sizeSlider = adjSizeSeekBar;
    // applyButton and eraseBtn both refer to adjEraseBtn, so the two names share one button and
    // its listeners.
    this.applyButton = adjEraseBtn;
    this.eraseBtn = adjEraseBtn;
    this.restoreBtn = adjRestoreBtn;
    this.backBtn = backBtnAdjust;
    this.doneBtn = adjustDoneBtn;
    this.drawImageView = imgPhotoEditorSticker;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CropAdjustBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CropAdjustBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true the root is added to parent manually, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_crop_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CropAdjustBinding bind(View rootView) {
    int id;
    // Lookups run in the order below, and a break on the first null skips the rest, so only one
    // missing id is ever reported even if several are absent.
    missingId: {
      id = R.id.adj_erase_btn;
      MaterialButton adjEraseBtn = ViewBindings.findChildViewById(rootView, id);
      if (adjEraseBtn == null) break missingId;
      id = R.id.adj_restore_btn;
      MaterialButton adjRestoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (adjRestoreBtn == null) break missingId;
      id = R.id.adj_size_seekBar;
      Slider adjSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (adjSizeSeekBar == null) break missingId;
      id = R.id.adjust_brush2;
      AdjustCroppingView adjustBrush2 = ViewBindings.findChildViewById(rootView, id);
      if (adjustBrush2 == null) break missingId;
      id = R.id.adjust_crop_load_progress;
      FrameLayout adjustCropLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (adjustCropLoadProgress == null) break missingId;
      id = R.id.adjust_done_btn;
      MaterialButton adjustDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (adjustDoneBtn == null) break missingId;
      id = R.id.adjust_panel;
      MaterialButtonToggleGroup adjustPanel = ViewBindings.findChildViewById(rootView, id);
      if (adjustPanel == null) break missingId;
      id = R.id.adjust_redo_btn;
      ImageView adjustRedoBtn = ViewBindings.findChildViewById(rootView, id);
      if (adjustRedoBtn == null) break missingId;
      id = R.id.adjust_undo_btn;
      ImageView adjustUndoBtn = ViewBindings.findChildViewById(rootView, id);
      if (adjustUndoBtn == null) break missingId;
      id = R.id.back_btn_adjust;
      MaterialButton backBtnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAdjust == null) break missingId;
      id = R.id.crop_auto_toolbar;
      ConstraintLayout cropAutoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cropAutoToolbar == null) break missingId;
      // guideline and guideline_50 are required for binding to succeed, but no field keeps them.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break missingId;
      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) break missingId;
      id = R.id.imgPhotoEditorSticker;
      DrawImageDraweeView imgPhotoEditorSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorSticker == null) break missingId;
      id = R.id.size_adj_preview;
      DrawImageSizePreview sizeAdjPreview = ViewBindings.findChildViewById(rootView, id);
      if (sizeAdjPreview == null) break missingId;
      id = R.id.slide_adj_label;
      TextView slideAdjLabel = ViewBindings.findChildViewById(rootView, id);
      if (slideAdjLabel == null) break missingId;
      // The cast needs the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new CropAdjustBinding((ConstraintLayout) rootView, adjEraseBtn, adjRestoreBtn, adjSizeSeekBar, adjustBrush2, adjustCropLoadProgress, adjustDoneBtn, adjustPanel, adjustRedoBtn, adjustUndoBtn, backBtnAdjust, cropAutoToolbar, imgPhotoEditorSticker, sizeAdjPreview, slideAdjLabel);
    }
    // For a layout without slide_adj_label, every earlier lookup succeeds, id ends as
    // R.id.slide_adj_label, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
