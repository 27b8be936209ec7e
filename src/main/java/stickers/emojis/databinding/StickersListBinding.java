/*
 * Binds the views of the fragment_stickers_list layout, whose root is a FrameLayout holding a
 * download button, a pack preview image, a scroll view, a progress bar and a list. inflate always
 * ends in bind, which requires five children, throws naming the first one absent, and keeps all of
 * them. The root is stored twice, as rootView and as stickersListRoot, so both names refer to one
 * FrameLayout.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class StickersListBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final MaterialButton downloadFreeBtn;
  public final ImageView stickerPackPreviewImage;
  /**
   * Not looked up by ID: bind passes the root itself here, so this field always equals getRoot(),
   * whatever ID the root carries.
   */
  public final FrameLayout stickersListRoot;
  public final RecyclerView stickersListList;
  public final ProgressBar stickersPacksProgress;
  public final ScrollView stickersPreviewScroll;

  public StickersListBinding(FrameLayout rootView, MaterialButton downloadFreeBtn, ImageView stickerPackPreviewImage, FrameLayout stickersListRoot, RecyclerView stickersListList, ProgressBar stickersPacksProgress, ScrollView stickersPreviewScroll) {
    this.rootView = rootView;
    this.downloadFreeBtn = downloadFreeBtn;
    this.stickerPackPreviewImage = stickerPackPreviewImage;
    this.stickersListRoot = stickersListRoot;
    this.stickersListList = stickersListList;
    this.stickersPacksProgress = stickersPacksProgress;
    this.stickersPreviewScroll = stickersPreviewScroll;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static StickersListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StickersListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout params; addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stickers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StickersListBinding bind(View rootView) {
    int id;
    // id is written before each lookup. For example, if download_free_btn and
    // sticker_pack_preview_image exist but stickers_list_list does not, the break leaves id on
    // stickers_list_list and the message names it.
    missingId: {
      id = R.id.download_free_btn;
      MaterialButton downloadFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadFreeBtn == null) break missingId;
      id = R.id.sticker_pack_preview_image;
      ImageView stickerPackPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackPreviewImage == null) break missingId;
      id = R.id.stickers_list_list;
      RecyclerView stickersListList = ViewBindings.findChildViewById(rootView, id);
      if (stickersListList == null) break missingId;
      id = R.id.stickers_packs_progress;
      ProgressBar stickersPacksProgress = ViewBindings.findChildViewById(rootView, id);
      if (stickersPacksProgress == null) break missingId;
      id = R.id.stickers_preview_scroll;
      ScrollView stickersPreviewScroll = ViewBindings.findChildViewById(rootView, id);
      if (stickersPreviewScroll == null) break missingId;
      // The same root is cast twice, once for rootView and once for stickersListRoot; a root that
      // is not a FrameLayout throws ClassCastException.
      return new StickersListBinding((FrameLayout) rootView, downloadFreeBtn, stickerPackPreviewImage, (FrameLayout) rootView, stickersListList, stickersPacksProgress, stickersPreviewScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
