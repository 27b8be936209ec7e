/*
 * Binds the fragment_home2 layout: a CoordinatorLayout with a collapsing app bar, a sticker list,
 * a progress bar, an item header of icon and texts, and a retry panel. inflate builds the tree and
 * calls bind. bind requires seventeen child ids in a fixed order and throws naming the first
 * absent one; only ten of those views are kept in fields. The remaining fields are aliases set in
 * the constructor. Several names each refer to the add button, the toolbar, the list, the progress
 * bar and the icon, so they never diverge from the views they copy.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class FragmentHome2Binding implements ViewBinding {
  private final CoordinatorLayout rootView;
  public final MaterialButton addToWhatsappButton2;
  public final ImageView itemIcon;
  public final TextView itemText;
  public final TextView itemText2;
  public final TextView itemTitle;
  public final AppBarLayout mainAppBar;
  public final RecyclerView packDetailsRecyclerview;
  public final ProgressBar packsDetailsProgressBar;
  public final Toolbar packsDetailsToolbar;
  public final LinearLayout tryAgainPanel;
  // the names other code reads for the same views
  public final MaterialButton addPackButton;
  /**
   * addPackButton, addButton and primaryButton all hold addToWhatsappButton2. Because they are one
   * view, a click listener set through one replaces a listener set through another.
   */
  public final MaterialButton addButton;
  public final MaterialButton primaryButton;
  /**
   * packActionButton and secondaryButton are typed Toolbar and hold the same packsDetailsToolbar
   * as toolbar; they are not button widgets.
   */
  public final Toolbar packActionButton;
  public final Toolbar secondaryButton;
  public final Toolbar toolbar;
  public final RecyclerView stickersList;
  public final RecyclerView contentView;
  public final ProgressBar loadingView;
  /**
   * imageView and trayImage both hold itemIcon, so an image set through either replaces the one
   * shown by the other.
   */
  public final ImageView imageView;
  public final ImageView trayImage;

  /**
   * The constructor takes only the views that get fields. Views that bind checks and then discards
   * are not passed in.
   */
  public FragmentHome2Binding(CoordinatorLayout rootView, MaterialButton addToWhatsappButton2, ImageView itemIcon, TextView itemText, TextView itemText2, TextView itemTitle, AppBarLayout mainAppBar, RecyclerView packDetailsRecyclerview, ProgressBar packsDetailsProgressBar, Toolbar packsDetailsToolbar, LinearLayout tryAgainPanel) {
    this.rootView = rootView;
    this.addToWhatsappButton2 = addToWhatsappButton2;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.itemText2 = itemText2;
    this.itemTitle = itemTitle;
    this.mainAppBar = mainAppBar;
    this.packDetailsRecyclerview = packDetailsRecyclerview;
    this.packsDetailsProgressBar = packsDetailsProgressBar;
    this.packsDetailsToolbar = packsDetailsToolbar;
    this.tryAgainPanel = tryAgainPanel;
    this.addPackButton = addToWhatsappButton2;
    this.addButton = addToWhatsappButton2;
    this.primaryButton = addToWhatsappButton2;
    this.packActionButton = packsDetailsToolbar;
    this.secondaryButton = packsDetailsToolbar;
    this.toolbar = packsDetailsToolbar;
    this.stickersList = packDetailsRecyclerview;
    this.contentView = packDetailsRecyclerview;
    this.loadingView = packsDetailsProgressBar;
    this.imageView = itemIcon;
    this.trayImage = itemIcon;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentHome2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHome2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false here. The manual addView below
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHome2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_whatsapp_button2;
      // findChildViewById is generic, so the cast to each declared type happens at these
      // assignments. An id attached to a different widget class would throw ClassCastException
      // inside bind rather than returning null.
      MaterialButton addToWhatsappButton2 = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton2 == null) break missingId;
      // adss, animate_icon, guideline3, imageView314, main_col, sticker_pack_list_item_dot and
      // tryAgain are looked up only to confirm they exist. None of them reaches the constructor,
      // yet a layout lacking any one of them makes bind throw.
      id = R.id.adss;
      LinearLayout adss = ViewBindings.findChildViewById(rootView, id);
      if (adss == null) break missingId;
      id = R.id.animate_icon;
      ImageView animateIcon = ViewBindings.findChildViewById(rootView, id);
      if (animateIcon == null) break missingId;
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) break missingId;
      id = R.id.imageView314;
      ImageView imageView314 = ViewBindings.findChildViewById(rootView, id);
      if (imageView314 == null) break missingId;
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) break missingId;
      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) break missingId;
      id = R.id.item_text2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) break missingId;
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) break missingId;
      id = R.id.main_app_bar;
      AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) break missingId;
      id = R.id.main_col;
      CollapsingToolbarLayout mainCol = ViewBindings.findChildViewById(rootView, id);
      if (mainCol == null) break missingId;
      id = R.id.packDetailsRecyclerview;
      RecyclerView packDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (packDetailsRecyclerview == null) break missingId;
      id = R.id.packsDetailsProgressBar;
      ProgressBar packsDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (packsDetailsProgressBar == null) break missingId;
      id = R.id.packsDetailsToolbar;
      Toolbar packsDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packsDetailsToolbar == null) break missingId;
      id = R.id.sticker_pack_list_item_dot;
      TextView stickerPackListItemDot = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackListItemDot == null) break missingId;
      id = R.id.tryAgain;
      MaterialButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) break missingId;
      id = R.id.tryAgainPanel;
      LinearLayout tryAgainPanel = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainPanel == null) break missingId;
      // The cast requires the inflated root to be a CoordinatorLayout; a root of any other class
      // throws ClassCastException here.
      return new FragmentHome2Binding((CoordinatorLayout) rootView, addToWhatsappButton2, itemIcon, itemText, itemText2, itemTitle, mainAppBar, packDetailsRecyclerview, packsDetailsProgressBar, packsDetailsToolbar, tryAgainPanel);
    }
    // id holds the first id not found. For example, if only tryAgainPanel is absent, every earlier
    // check passes and the message names tryAgainPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
