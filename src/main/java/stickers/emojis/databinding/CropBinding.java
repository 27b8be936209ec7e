/*
 * Binds the views of the fragment_crop layout to typed fields, including a third-party
 * CropImageView and custom drawing views. inflate builds the layout and passes its root to bind,
 * which requires twenty-four children in a fixed order and throws on the first one missing. Only
 * sixteen of them reach the constructor; the guidelines, progress text, toolbar, graphic overlay,
 * image preview and progress bar are checked but not kept. The constructor stores the sixteen,
 * looks up manualHelpView by itself without a presence check, and aliases five views under second
 * names.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;
import stickers.emojis.R;
import stickers.emojis.maker.views.DrawImageDraweeView;
import stickers.emojis.maker.views.DrawPaintViewLayer;
import stickers.emojis.views.GraphicOverlay;

public final class CropBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ConstraintLayout autoCropLoadProgress;
  public final MaterialButton btnAutoCrop;
  public final MaterialButton btnBack;
  public final ImageView btnCloseShapes;
  public final MaterialButton btnCrop;
  public final MaterialButton btnManual;
  public final MaterialButton btnShapes;
  public final CropImageView cropImageView;
  public final ImageView flipHBtn;
  public final ImageView flipVBtn;
  public final MaterialButton nextButton;
  public final ImageView rotateBtn;
  public final ConstraintLayout shapesPanel;
  public final RecyclerView shapesRecyclerView;
  public final MaterialButton skipButton;
  public final DrawPaintViewLayer stickerDrawView;
  /**
   * Filled by the constructor's own lookup rather than by bind, so it is null when the layout has
   * no manualHelpView.
   */
  public final TextView manualHelpView;
  // the names other code reads for the same views
  public final MaterialButton selectedButton;
  public final MaterialButton shapeButton;
  public final ConstraintLayout shapeControls;
  public final MaterialButton defaultButton;
  public final RecyclerView shapesRecycler;

  /**
   * Calls findViewById on rootView, so even a directly built binding needs a non-null root; the
   * other arguments are stored unchecked.
   */
  public CropBinding(ConstraintLayout rootView, ConstraintLayout autoCropLoadProgress, MaterialButton btnAutoCrop, MaterialButton btnBack, ImageView btnCloseShapes, MaterialButton btnCrop, MaterialButton btnManual, MaterialButton btnShapes, CropImageView cropImageView, ImageView flipHBtn, ImageView flipVBtn, MaterialButton nextButton, ImageView rotateBtn, ConstraintLayout shapesPanel, RecyclerView shapesRecyclerView, MaterialButton skipButton, DrawPaintViewLayer stickerDrawView) {
    this.rootView = rootView;
    this.autoCropLoadProgress = autoCropLoadProgress;
    this.btnAutoCrop = btnAutoCrop;
    this.btnBack = btnBack;
    this.btnCloseShapes = btnCloseShapes;
    this.btnCrop = btnCrop;
    this.btnManual = btnManual;
    this.btnShapes = btnShapes;
    this.cropImageView = cropImageView;
    this.flipHBtn = flipHBtn;
    this.flipVBtn = flipVBtn;
    this.nextButton = nextButton;
    this.rotateBtn = rotateBtn;
    this.shapesPanel = shapesPanel;
    this.shapesRecyclerView = shapesRecyclerView;
    this.skipButton = skipButton;
    this.stickerDrawView = stickerDrawView;
    // findViewById returns null for an id not in the tree, so a missing manualHelpView does not
    // stop construction the way a missing required view stops bind.
    this.manualHelpView = rootView.findViewById(R.id.manualHelpView);
    // Aliases share objects with their sources. selectedButton is skipButton and defaultButton is
    // nextButton, so listeners or state set through one name apply to the other.
    this.selectedButton = skipButton;
    this.shapeButton = btnShapes;
    this.shapeControls = shapesPanel;
    this.defaultButton = nextButton;
    this.shapesRecycler = shapesRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned and bound; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CropBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that could not be
    // found.
    missingId: {
      id = R.id.auto_crop_load_progress;
      ConstraintLayout autoCropLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoCropLoadProgress == null) break missingId;
      id = R.id.btn_auto_crop;
      MaterialButton btnAutoCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCrop == null) break missingId;
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) break missingId;
      id = R.id.btn_close_shapes;
      ImageView btnCloseShapes = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseShapes == null) break missingId;
      id = R.id.btn_crop;
      MaterialButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) break missingId;
      id = R.id.btn_manual;
      MaterialButton btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) break missingId;
      id = R.id.btn_shapes;
      MaterialButton btnShapes = ViewBindings.findChildViewById(rootView, id);
      if (btnShapes == null) break missingId;
      // Guidelines, cropProgressText, cropToolbar, graphicOverlay, imagePreview and
      // progressBarItem are still required: if any is absent, bind throws, even though no field
      // keeps them.
      id = R.id.crop_guideline_25;
      Guideline cropGuideline25 = ViewBindings.findChildViewById(rootView, id);
      if (cropGuideline25 == null) break missingId;
      id = R.id.crop_guideline_75;
      Guideline cropGuideline75 = ViewBindings.findChildViewById(rootView, id);
      if (cropGuideline75 == null) break missingId;
      id = R.id.crop_progress_text;
      TextView cropProgressText = ViewBindings.findChildViewById(rootView, id);
      if (cropProgressText == null) break missingId;
      id = R.id.crop_toolbar;
      ConstraintLayout cropToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cropToolbar == null) break missingId;
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) break missingId;
      id = R.id.flip_h_btn;
      ImageView flipHBtn = ViewBindings.findChildViewById(rootView, id);
      if (flipHBtn == null) break missingId;
      id = R.id.flip_v_btn;
      ImageView flipVBtn = ViewBindings.findChildViewById(rootView, id);
      if (flipVBtn == null) break missingId;
      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) break missingId;
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break missingId;
      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) break missingId;
      id = R.id.imagePreview;
      DrawImageDraweeView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) break missingId;
      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) break missingId;
      id = R.id.progress_bar_item;
      ProgressBar progressBarItem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarItem == null) break missingId;
      id = R.id.rotate_btn;
      ImageView rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) break missingId;
      id = R.id.shapes_panel;
      ConstraintLayout shapesPanel = ViewBindings.findChildViewById(rootView, id);
      if (shapesPanel == null) break missingId;
      id = R.id.shapes_recycler_view;
      RecyclerView shapesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shapesRecyclerView == null) break missingId;
      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) break missingId;
      id = R.id.sticker_draw_view;
      DrawPaintViewLayer stickerDrawView = ViewBindings.findChildViewById(rootView, id);
      if (stickerDrawView == null) break missingId;
      // The root cast requires a ConstraintLayout; if another layout's root is passed in, a
      // ClassCastException is thrown here after all lookups have passed.
      return new CropBinding((ConstraintLayout) rootView, autoCropLoadProgress, btnAutoCrop, btnBack, btnCloseShapes, btnCrop, btnManual, btnShapes, cropImageView, flipHBtn, flipVBtn, nextButton, rotateBtn, shapesPanel, shapesRecyclerView, skipButton, stickerDrawView);
    }
    // If only sticker_draw_view were absent, all twenty-three earlier lookups would pass and the
    // message would name sticker_draw_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
