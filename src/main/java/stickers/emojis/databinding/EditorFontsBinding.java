/*
 * Binds the fragment_text_font layout, giving callers the five style previews, their cancel image
 * and the font list. inflate hands the newly built tree to bind. bind verifies all ten ids,
 * including a scroll view, a guideline and a panel it does not keep, and builds the binding only
 * if every one is found. The style previews and the list are also exposed under a second set of
 * names that point at the same views.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import stickers.emojis.R;
import stickers.emojis.maker.views.DrawImageDraweeView;

public final class EditorFontsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * The first preview is typed as SimpleDraweeView and the other four as DrawImageDraweeView. bind
   * assigns each found view to these types, so the layout must use matching classes or a
   * ClassCastException follows.
   */
  public final SimpleDraweeView tempStyle1;
  public final DrawImageDraweeView tempStyle2;
  public final DrawImageDraweeView tempStyle3;
  public final DrawImageDraweeView tempStyle4;
  public final DrawImageDraweeView tempStyle5;
  public final ImageView tempStyleCancel;
  public final RecyclerView textFontsRecyclerView;
  // the names other code reads for the same views
  public final SimpleDraweeView shadowButtonOne;
  public final DrawImageDraweeView shadowButtonTwo;
  public final DrawImageDraweeView shadowButtonThree;
  public final DrawImageDraweeView shadowButtonFour;
  public final DrawImageDraweeView shadowButtonFive;
  public final RecyclerView fontsList;

  /**
   * After the plain assignments, shadowButtonOne through shadowButtonFive take tempStyle1 through
   * tempStyle5 in order, and fontsList takes textFontsRecyclerView. tempStyleCancel has no second
   * name.
   */
  public EditorFontsBinding(ConstraintLayout rootView, SimpleDraweeView tempStyle1, DrawImageDraweeView tempStyle2, DrawImageDraweeView tempStyle3, DrawImageDraweeView tempStyle4, DrawImageDraweeView tempStyle5, ImageView tempStyleCancel, RecyclerView textFontsRecyclerView) {
    this.rootView = rootView;
    this.tempStyle1 = tempStyle1;
    this.tempStyle2 = tempStyle2;
    this.tempStyle3 = tempStyle3;
    this.tempStyle4 = tempStyle4;
    this.tempStyle5 = tempStyle5;
    this.tempStyleCancel = tempStyleCancel;
    this.textFontsRecyclerView = textFontsRecyclerView;
    this.shadowButtonOne = tempStyle1;
    this.shadowButtonTwo = tempStyle2;
    this.shadowButtonThree = tempStyle3;
    this.shadowButtonFour = tempStyle4;
    this.shadowButtonFive = tempStyle5;
    this.fontsList = textFontsRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditorFontsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root from the parent's layout parameters without
   * attaching it. Attaching happens only in the explicit addView step, which fails on a null
   * parent.
   */
  public static EditorFontsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditorFontsBinding bind(View rootView) {
    int id;
    // id is updated before each lookup. When one returns null and the block is left early, the
    // message below names exactly that view, and later ids are not checked.
    missingId: {
      id = R.id.fonts_styles_scroll;
      HorizontalScrollView fontsStylesScroll = ViewBindings.findChildViewById(rootView, id);
      if (fontsStylesScroll == null) break missingId;
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) break missingId;
      id = R.id.stickers_panel;
      ConstraintLayout stickersPanel = ViewBindings.findChildViewById(rootView, id);
      if (stickersPanel == null) break missingId;
      id = R.id.temp_style_1;
      SimpleDraweeView tempStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (tempStyle1 == null) break missingId;
      id = R.id.temp_style_2;
      DrawImageDraweeView tempStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (tempStyle2 == null) break missingId;
      id = R.id.temp_style_3;
      DrawImageDraweeView tempStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (tempStyle3 == null) break missingId;
      id = R.id.temp_style_4;
      DrawImageDraweeView tempStyle4 = ViewBindings.findChildViewById(rootView, id);
      if (tempStyle4 == null) break missingId;
      id = R.id.temp_style_5;
      DrawImageDraweeView tempStyle5 = ViewBindings.findChildViewById(rootView, id);
      if (tempStyle5 == null) break missingId;
      id = R.id.temp_style_cancel;
      ImageView tempStyleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tempStyleCancel == null) break missingId;
      id = R.id.text_fonts_recycler_view;
      RecyclerView textFontsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textFontsRecyclerView == null) break missingId;
      return new EditorFontsBinding((ConstraintLayout) rootView, tempStyle1, tempStyle2, tempStyle3, tempStyle4, tempStyle5, tempStyleCancel, textFontsRecyclerView);
    }
    // Reached only through a break, when id names the view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
