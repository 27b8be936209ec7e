/*
 * Binds the fragment_my_details layout and exposes its views under layout-derived names plus alias
 * names that point at the same objects. bind checks sixteen children in a fixed order, throwing on
 * the first missing one, and passes ten of them to the constructor. The constructor stores them,
 * looks up one more view (tryAgain) on its own, and then copies the results into the aliases. That
 * extra view is the one reference that bind does not check.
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
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class MyPackDetailsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;
  public final LottieAnimationView addToWaHelp;
  public final MaterialButton addToWhatsappButton2;
  public final ImageView animateIcon;
  public final ImageView itemIcon;
  public final TextView itemText;
  public final TextView itemTitle;
  public final AppBarLayout mainAppBar;
  public final RecyclerView myPackDetailsRecyclerview;
  public final ProgressBar myPacksDetailsProgressBar;
  public final Toolbar packsDetailsToolbar;
  /**
   * Unlike the other fields, tryAgain is not checked by bind. The constructor sets it through
   * findViewById, so it is null when the layout has no such id.
   */
  public final MaterialButton tryAgain;
  // the names other code reads for the same views
  public final LottieAnimationView hintView;
  public final Toolbar toolbar;
  /**
   * animatedIcon refers to animateIcon, and trayImage refers to itemIcon.
   */
  public final ImageView animatedIcon;
  /**
   * nameText is the view bound to item_title and publisherText the one bound to item_text, so the
   * aliases do not follow the ids one for one.
   */
  public final TextView nameText;
  public final TextView publisherText;
  public final ImageView trayImage;
  public final ProgressBar loadingView;
  public final RecyclerView recyclerView;
  /**
   * retryButton is the same object as tryAgain and shares its chance of being null.
   */
  public final MaterialButton retryButton;

  /**
   * Takes ten views; tryAgain is not a parameter, so a caller building this directly cannot supply
   * it.
   */
  public MyPackDetailsBinding(CoordinatorLayout rootView, LottieAnimationView addToWaHelp, MaterialButton addToWhatsappButton2, ImageView animateIcon, ImageView itemIcon, TextView itemText, TextView itemTitle, AppBarLayout mainAppBar, RecyclerView myPackDetailsRecyclerview, ProgressBar myPacksDetailsProgressBar, Toolbar packsDetailsToolbar) {
    this.rootView = rootView;
    this.addToWaHelp = addToWaHelp;
    this.addToWhatsappButton2 = addToWhatsappButton2;
    this.animateIcon = animateIcon;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
    this.mainAppBar = mainAppBar;
    this.myPackDetailsRecyclerview = myPackDetailsRecyclerview;
    this.myPacksDetailsProgressBar = myPacksDetailsProgressBar;
    this.packsDetailsToolbar = packsDetailsToolbar;
    // View.findViewById searches the root's subtree and returns null on no match, and nothing here
    // throws on a miss, unlike the lookups in bind.
    this.tryAgain = rootView.findViewById(R.id.tryAgain);
    this.hintView = addToWaHelp;
    this.toolbar = packsDetailsToolbar;
    this.animatedIcon = animateIcon;
    // item_title becomes nameText and item_text becomes publisherText.
    this.nameText = itemTitle;
    this.publisherText = itemText;
    this.trayImage = itemIcon;
    this.loadingView = myPacksDetailsProgressBar;
    this.recyclerView = myPackDetailsRecyclerview;
    // Must stay after the tryAgain assignment: reading a blank final field by name before it is
    // assigned does not compile. It copies whatever that lookup found, including null.
    this.retryButton = tryAgain;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no container layout params.
   */
  public static MyPackDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyPackDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below does the attaching and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyPackDetailsBinding bind(View rootView) {
    int id;
    // Each miss breaks out with id on the failing lookup, so the exception names the first absent
    // view in this order; for example, a missing addToWaHelp is reported before a missing adss.
    missingId: {
      id = R.id.add_to_whatsapp_button2;
      MaterialButton addToWhatsappButton2 = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton2 == null) break missingId;
      id = R.id.addToWaHelp;
      LottieAnimationView addToWaHelp = ViewBindings.findChildViewById(rootView, id);
      if (addToWaHelp == null) break missingId;
      // adss, guideline3, item_text2, main_col, sticker_pack_list_item_dot and tryAgainPanel are
      // required but never stored; their lookups only enforce that the views exist.
      id = R.id.adss;
      LinearLayout adss = ViewBindings.findChildViewById(rootView, id);
      if (adss == null) break missingId;
      id = R.id.animate_icon;
      ImageView animateIcon = ViewBindings.findChildViewById(rootView, id);
      if (animateIcon == null) break missingId;
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) break missingId;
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
      id = R.id.myPackDetailsRecyclerview;
      RecyclerView myPackDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myPackDetailsRecyclerview == null) break missingId;
      id = R.id.myPacksDetailsProgressBar;
      ProgressBar myPacksDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myPacksDetailsProgressBar == null) break missingId;
      id = R.id.packsDetailsToolbar;
      Toolbar packsDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packsDetailsToolbar == null) break missingId;
      id = R.id.sticker_pack_list_item_dot;
      TextView stickerPackListItemDot = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackListItemDot == null) break missingId;
      id = R.id.tryAgainPanel;
      LinearLayout tryAgainPanel = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainPanel == null) break missingId;
      // The cast requires a CoordinatorLayout root; the order of arguments here differs from the
      // order of the lookups and must match the constructor's parameters.
      return new MyPackDetailsBinding((CoordinatorLayout) rootView, addToWaHelp, addToWhatsappButton2, animateIcon, itemIcon, itemText, itemTitle, mainAppBar, myPackDetailsRecyclerview, myPacksDetailsProgressBar, packsDetailsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
