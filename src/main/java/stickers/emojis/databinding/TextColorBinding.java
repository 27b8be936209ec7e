/*
 * Binds the views of the fragment_text_color layout to typed fields so that callers reach the
 * colour list, the opacity controls, the shadow controls and the label header without looking them
 * up again. inflate builds the layout and passes its root to bind. bind looks up every required
 * child by ID and passes the results to the constructor. bind fails at once with an exception
 * naming the first ID it cannot find, so a layout that drops or renames one of these views fails
 * when it is inflated, not later when the view is used.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import stickers.emojis.R;
import stickers.emojis.maker.views.ShadowDragBall;

public final class TextColorBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButtonToggleGroup colorTypeGroup;
  public final RecyclerView colorList;
  public final Slider opacitySlider;
  public final ImageView opacityIcon;
  public final TextView opacityValue;
  public final ShadowDragBall shadowDragBall;
  public final TextView labelHeader;
  public final MaterialButtonToggleGroup shadowToggleGroup;
  public final MaterialButton noShadow2;
  public final MaterialButton shadow12;
  // the names other code reads for the same views
  public final MaterialButton noShadowButton;
  public final MaterialButton plainShadowButton;

  public TextColorBinding(ConstraintLayout rootView, MaterialButtonToggleGroup colorTypeGroup, RecyclerView colorList, Slider opacitySlider, ImageView opacityIcon, TextView opacityValue, ShadowDragBall shadowDragBall, TextView labelHeader, MaterialButtonToggleGroup shadowToggleGroup, MaterialButton noShadow2, MaterialButton shadow12) {
    this.rootView = rootView;
    this.colorTypeGroup = colorTypeGroup;
    this.colorList = colorList;
    this.opacitySlider = opacitySlider;
    this.opacityIcon = opacityIcon;
    this.opacityValue = opacityValue;
    this.shadowDragBall = shadowDragBall;
    this.labelHeader = labelHeader;
    this.shadowToggleGroup = shadowToggleGroup;
    this.noShadow2 = noShadow2;
    this.shadow12 = shadow12;
    // The alias fields hold the same objects as noShadow2 and shadow12, so a listener or state set
    // through either name acts on one button.
    this.noShadowButton = noShadow2;
    this.plainShadowButton = shadow12;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * has to attach it.
   */
  public static TextColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, which bind needs; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextColorBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block
    // with id still naming that view, and the code after the block turns it into the message. The
    // layout must contain all fourteen IDs below for a binding to be built.
    missingId: {
      id = R.id.border_color_btn;
      MaterialButton borderColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (borderColorBtn == null) break missingId;
      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) break missingId;
      id = R.id.color_type_group;
      MaterialButtonToggleGroup colorTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorTypeGroup == null) break missingId;
      id = R.id.font_color_btn;
      MaterialButton fontColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontColorBtn == null) break missingId;
      id = R.id.label_color_btn;
      MaterialButton labelColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (labelColorBtn == null) break missingId;
      id = R.id.label_header;
      TextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) break missingId;
      id = R.id.no_shadow2;
      MaterialButton noShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (noShadow2 == null) break missingId;
      id = R.id.opacity_icon;
      ImageView opacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (opacityIcon == null) break missingId;
      id = R.id.opacity_slider;
      Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) break missingId;
      id = R.id.opacity_value;
      TextView opacityValue = ViewBindings.findChildViewById(rootView, id);
      if (opacityValue == null) break missingId;
      id = R.id.shadow_12;
      MaterialButton shadow12 = ViewBindings.findChildViewById(rootView, id);
      if (shadow12 == null) break missingId;
      id = R.id.shadow_22;
      MaterialButton shadow22 = ViewBindings.findChildViewById(rootView, id);
      if (shadow22 == null) break missingId;
      id = R.id.shadow_drag_ball;
      ShadowDragBall shadowDragBall = ViewBindings.findChildViewById(rootView, id);
      if (shadowDragBall == null) break missingId;
      id = R.id.shadow_toggle_group;
      MaterialButtonToggleGroup shadowToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (shadowToggleGroup == null) break missingId;
      // The root is cast to ConstraintLayout, so the layout's top-level view must be one or this
      // throws ClassCastException.
      return new TextColorBinding((ConstraintLayout) rootView, colorTypeGroup, colorList, opacitySlider, opacityIcon, opacityValue, shadowDragBall, labelHeader, shadowToggleGroup, noShadow2, shadow12);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:id/name form, so a missing opacity slider gives a message ending in
    // id/opacity_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
