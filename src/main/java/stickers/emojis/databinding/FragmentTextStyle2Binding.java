package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import stickers.emojis.R;
import stickers.emojis.maker.views.ShadowDragBall;

public final class FragmentTextStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialButtonToggleGroup colorTabs;
  @NonNull
  public final MaterialButton fontColorBtn;
  @NonNull
  public final MaterialButton borderColorBtn;
  @NonNull
  public final MaterialButton labelColorBtn;
  @NonNull
  public final TextView labelHeader;
  @NonNull
  public final RecyclerView colorList;
  @NonNull
  public final ImageView opacityIcon;
  @NonNull
  public final Slider opacitySlider;
  @NonNull
  public final TextView opacityValue;
  @NonNull
  public final MaterialButtonToggleGroup shadowToggleGroup;
  @NonNull
  public final MaterialButton noShadow2;
  @NonNull
  public final MaterialButton shadow12;
  @NonNull
  public final MaterialButton shadow22;
  @NonNull
  public final ShadowDragBall shadowDragBall;

  public FragmentTextStyle2Binding(ConstraintLayout rootView, MaterialButtonToggleGroup colorTabs, MaterialButton fontColorBtn, MaterialButton borderColorBtn, MaterialButton labelColorBtn, TextView labelHeader, RecyclerView colorList, ImageView opacityIcon, Slider opacitySlider, TextView opacityValue, MaterialButtonToggleGroup shadowToggleGroup, MaterialButton noShadow2, MaterialButton shadow12, MaterialButton shadow22, ShadowDragBall shadowDragBall) {
    this.rootView = rootView;
    this.colorTabs = colorTabs;
    this.fontColorBtn = fontColorBtn;
    this.borderColorBtn = borderColorBtn;
    this.labelColorBtn = labelColorBtn;
    this.labelHeader = labelHeader;
    this.colorList = colorList;
    this.opacityIcon = opacityIcon;
    this.opacitySlider = opacitySlider;
    this.opacityValue = opacityValue;
    this.shadowToggleGroup = shadowToggleGroup;
    this.noShadow2 = noShadow2;
    this.shadow12 = shadow12;
    this.shadow22 = shadow22;
    this.shadowDragBall = shadowDragBall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStyle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border_color_btn;
      MaterialButton borderColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (borderColorBtn == null) {
        break missingId;
      }
      id = R.id.colorList;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }
      id = R.id.colorTabs;
      MaterialButtonToggleGroup colorTabs = ViewBindings.findChildViewById(rootView, id);
      if (colorTabs == null) {
        break missingId;
      }
      id = R.id.font_color_btn;
      MaterialButton fontColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontColorBtn == null) {
        break missingId;
      }
      id = R.id.label_color_btn;
      MaterialButton labelColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (labelColorBtn == null) {
        break missingId;
      }
      id = R.id.labelHeader;
      TextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }
      id = R.id.no_shadow2;
      MaterialButton noShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (noShadow2 == null) {
        break missingId;
      }
      id = R.id.opacityIcon;
      ImageView opacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (opacityIcon == null) {
        break missingId;
      }
      id = R.id.opacitySlider;
      Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
        break missingId;
      }
      id = R.id.opacityValue;
      TextView opacityValue = ViewBindings.findChildViewById(rootView, id);
      if (opacityValue == null) {
        break missingId;
      }
      id = R.id.shadow_12;
      MaterialButton shadow12 = ViewBindings.findChildViewById(rootView, id);
      if (shadow12 == null) {
        break missingId;
      }
      id = R.id.shadow_22;
      MaterialButton shadow22 = ViewBindings.findChildViewById(rootView, id);
      if (shadow22 == null) {
        break missingId;
      }
      id = R.id.shadowDragBall;
      ShadowDragBall shadowDragBall = ViewBindings.findChildViewById(rootView, id);
      if (shadowDragBall == null) {
        break missingId;
      }
      id = R.id.shadowToggleGroup;
      MaterialButtonToggleGroup shadowToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (shadowToggleGroup == null) {
        break missingId;
      }
      return new FragmentTextStyle2Binding((ConstraintLayout) rootView, colorTabs, fontColorBtn, borderColorBtn, labelColorBtn, labelHeader, colorList, opacityIcon, opacitySlider, opacityValue, shadowToggleGroup, noShadow2, shadow12, shadow22, shadowDragBall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
