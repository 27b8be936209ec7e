/*
 * Holds typed references to the drawing controls of fragment_editor_draw: two toggle groups, four
 * sliders, an items list and the opacity image. inflate builds the layout and hands it to bind.
 * bind walks seventeen ids in a fixed order and constructs the binding only once all of them
 * resolve, throwing on the first gap. Each slider, the drawType group and the opacity image are
 * reachable under two field names that share one object, so a listener or value set through one
 * name is seen through the other.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import stickers.emojis.R;
import stickers.emojis.maker.views.CircleColor;
import stickers.emojis.maker.views.ColorSeekBar;

public final class EditorDrawBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButtonToggleGroup drawType;
  public final MaterialButtonToggleGroup drawingMode;
  public final Slider eraserSizeSeekBar;
  public final Slider imageSizeSeekBar;
  public final RecyclerView itemsRecyclerView;
  public final Slider lineAlphaSeekBar;
  public final Slider lineSizeSeekBar;
  public final ImageView opacityImage;
  // the names other code reads for the same views
  public final Slider brushSizeSlider;
  public final Slider opacitySlider;
  public final Slider imageSizeSlider;
  public final Slider eraserSlider;
  public final MaterialButtonToggleGroup drawControls;
  public final ImageView brushOptions;

  /**
   * Copies each argument into its field, then points the second set of names at the same objects:
   * brushSizeSlider is lineSizeSeekBar, opacitySlider is lineAlphaSeekBar, imageSizeSlider is
   * imageSizeSeekBar, eraserSlider is eraserSizeSeekBar, drawControls is drawType and brushOptions
   * is opacityImage.
   */
  public EditorDrawBinding(ConstraintLayout rootView, MaterialButtonToggleGroup drawType, MaterialButtonToggleGroup drawingMode, Slider eraserSizeSeekBar, Slider imageSizeSeekBar, RecyclerView itemsRecyclerView, Slider lineAlphaSeekBar, Slider lineSizeSeekBar, ImageView opacityImage) {
    this.rootView = rootView;
    this.drawType = drawType;
    this.drawingMode = drawingMode;
    this.eraserSizeSeekBar = eraserSizeSeekBar;
    this.imageSizeSeekBar = imageSizeSeekBar;
    this.itemsRecyclerView = itemsRecyclerView;
    this.lineAlphaSeekBar = lineAlphaSeekBar;
    this.lineSizeSeekBar = lineSizeSeekBar;
    this.opacityImage = opacityImage;
    this.brushSizeSlider = lineSizeSeekBar;
    this.opacitySlider = lineAlphaSeekBar;
    this.imageSizeSlider = imageSizeSeekBar;
    this.eraserSlider = eraserSizeSeekBar;
    this.drawControls = drawType;
    this.brushOptions = opacityImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditorDrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. A true attachToParent adds it afterwards, which
   * needs a non-null parent.
   */
  public static EditorDrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_editor_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditorDrawBinding bind(View rootView) {
    int id;
    // A lookup that returns null jumps past the return to the throw below, carrying the id set
    // just before it. The views circle_color, color_seek_bar, both draw buttons, drawMode,
    // drawToolPanel, eraseMode, g_50 and seek_image must be present but are not kept in any field.
    missingId: {
      id = R.id.circle_color;
      // findChildViewById is typed by the variable it is assigned to. A view of another class
      // under this id therefore ends in a ClassCastException rather than the missing-view error.
      CircleColor circleColor = ViewBindings.findChildViewById(rootView, id);
      if (circleColor == null) break missingId;
      id = R.id.color_seek_bar;
      ColorSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) break missingId;
      id = R.id.draw_back_btn;
      MaterialButton drawBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawBackBtn == null) break missingId;
      id = R.id.draw_front_btn;
      MaterialButton drawFrontBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawFrontBtn == null) break missingId;
      id = R.id.draw_type;
      MaterialButtonToggleGroup drawType = ViewBindings.findChildViewById(rootView, id);
      if (drawType == null) break missingId;
      id = R.id.drawingMode;
      MaterialButtonToggleGroup drawingMode = ViewBindings.findChildViewById(rootView, id);
      if (drawingMode == null) break missingId;
      id = R.id.drawMode;
      Button drawMode = ViewBindings.findChildViewById(rootView, id);
      if (drawMode == null) break missingId;
      id = R.id.drawToolPanel;
      ConstraintLayout drawToolPanel = ViewBindings.findChildViewById(rootView, id);
      if (drawToolPanel == null) break missingId;
      id = R.id.eraseMode;
      Button eraseMode = ViewBindings.findChildViewById(rootView, id);
      if (eraseMode == null) break missingId;
      id = R.id.eraser_size_seekBar;
      Slider eraserSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eraserSizeSeekBar == null) break missingId;
      id = R.id.g_50;
      Guideline g50 = ViewBindings.findChildViewById(rootView, id);
      if (g50 == null) break missingId;
      id = R.id.image_size_seekBar;
      Slider imageSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeSeekBar == null) break missingId;
      id = R.id.items_recycler_view;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) break missingId;
      id = R.id.line_alpha_seekBar;
      Slider lineAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lineAlphaSeekBar == null) break missingId;
      id = R.id.line_size_seekBar;
      Slider lineSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lineSizeSeekBar == null) break missingId;
      id = R.id.opacity_image;
      ImageView opacityImage = ViewBindings.findChildViewById(rootView, id);
      if (opacityImage == null) break missingId;
      id = R.id.seek_image;
      ImageView seekImage = ViewBindings.findChildViewById(rootView, id);
      if (seekImage == null) break missingId;
      // Arguments follow the constructor's parameter order, which differs from the lookup order.
      // Swapping two Slider arguments would still compile but wire the wrong slider to each name.
      return new EditorDrawBinding((ConstraintLayout) rootView, drawType, drawingMode, eraserSizeSeekBar, imageSizeSeekBar, itemsRecyclerView, lineAlphaSeekBar, lineSizeSeekBar, opacityImage);
    }
    // Turns the numeric id into its full resource name, so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
