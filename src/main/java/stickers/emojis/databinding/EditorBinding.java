package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import stickers.emojis.R;
import stickers.emojis.maker.photoeditor.BrushDrawingView;
import stickers.emojis.maker.photoeditor.PhotoEditorView;
import stickers.emojis.maker.views.ColorSeekBar;
import stickers.emojis.maker.views.DrawColorPreview;
import stickers.emojis.maker.views.DrawImageSizePreview;

public final class EditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton addBorderBtn;
  @NonNull
  public final MaterialButton addPhotoBtn;
  @NonNull
  public final MaterialButton addPhotoBtn2;
  @NonNull
  public final ConstraintLayout backgroundView;
  @NonNull
  public final View bgLine;
  @NonNull
  public final ViewPager2 bgPager;
  @NonNull
  public final TabLayout bgTabLayout;
  @NonNull
  public final View borderLine;
  @NonNull
  public final ViewPager2 borderPager;
  @NonNull
  public final TabLayout borderTabLayout;
  @NonNull
  public final ConstraintLayout borderView;
  @NonNull
  public final BrushDrawingView brush;
  @NonNull
  public final ImageView closeBackgroundBtn;
  @NonNull
  public final ImageView closeBorderBtn;
  @NonNull
  public final ImageView closeBtn;
  @NonNull
  public final ImageView closeStickersBtn;
  @NonNull
  public final DrawColorPreview colorPreview;
  @NonNull
  public final ColorSeekBar colorSeekBar2;
  @NonNull
  public final ImageView doneDrawBtn;
  @NonNull
  public final View drLine;
  @NonNull
  public final ViewPager2 drawPager;
  @NonNull
  public final TabLayout drawTabLayout;
  @NonNull
  public final ConstraintLayout drawView;
  @NonNull
  public final MaterialButton edBtnDraw;
  @NonNull
  public final MaterialButton edBtnEmoji;
  @NonNull
  public final MaterialButton edBtnText;
  @NonNull
  public final MaterialButton editorBack;
  @NonNull
  public final HorizontalScrollView editorButtons;
  @NonNull
  public final View line;
  @NonNull
  public final ImageView lockMove;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final PhotoEditorView photoEditorView;
  @NonNull
  public final MaterialButton redoButton;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final ImageView showKeyboard;
  @NonNull
  public final DrawImageSizePreview sizeImagePreview;
  @NonNull
  public final HorizontalScrollView ssScroll;
  @NonNull
  public final View stickersLine;
  @NonNull
  public final ViewPager2 stickersPager;
  @NonNull
  public final TabLayout stickersTabLayout;
  @NonNull
  public final MaterialButtonToggleGroup stickersTabLayout2;
  @NonNull
  public final ConstraintLayout stickersView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ConstraintLayout textEditor;
  @NonNull
  public final ConstraintLayout toolbar;
  @NonNull
  public final MaterialButton undoButton;
  // the names other code reads for the same views
  public final HorizontalScrollView optionsPanel;
  public final HorizontalScrollView bottomBar;
  public final MaterialButton doneButton;
  public final ImageView lockButton;
  public final ImageView lockImage;
  public final ConstraintLayout brushControls;
  public final ConstraintLayout editControls;
  public final HorizontalScrollView extraControls;
  public final TabLayout sizeTabs;
  public final ColorSeekBar colorBar;
  public final ConstraintLayout editPanel;
  public final ConstraintLayout overlay;
  public final DrawColorPreview brushDrawingView;
  public final HorizontalScrollView tabScroll;

  public EditorBinding(ConstraintLayout rootView, MaterialButton addBorderBtn, MaterialButton addPhotoBtn, MaterialButton addPhotoBtn2, ConstraintLayout backgroundView, View bgLine, ViewPager2 bgPager, TabLayout bgTabLayout, View borderLine, ViewPager2 borderPager, TabLayout borderTabLayout, ConstraintLayout borderView, BrushDrawingView brush, ImageView closeBackgroundBtn, ImageView closeBorderBtn, ImageView closeBtn, ImageView closeStickersBtn, DrawColorPreview colorPreview, ColorSeekBar colorSeekBar2, ImageView doneDrawBtn, View drLine, ViewPager2 drawPager, TabLayout drawTabLayout, ConstraintLayout drawView, MaterialButton edBtnDraw, MaterialButton edBtnEmoji, MaterialButton edBtnText, MaterialButton editorBack, HorizontalScrollView editorButtons, View line, ImageView lockMove, ViewPager2 pager, PhotoEditorView photoEditorView, MaterialButton redoButton, MaterialButton saveButton, ImageView showKeyboard, DrawImageSizePreview sizeImagePreview, HorizontalScrollView ssScroll, View stickersLine, ViewPager2 stickersPager, TabLayout stickersTabLayout, MaterialButtonToggleGroup stickersTabLayout2, ConstraintLayout stickersView, TabLayout tabLayout, ConstraintLayout textEditor, ConstraintLayout toolbar, MaterialButton undoButton) {
    this.rootView = rootView;
    this.addBorderBtn = addBorderBtn;
    this.addPhotoBtn = addPhotoBtn;
    this.addPhotoBtn2 = addPhotoBtn2;
    this.backgroundView = backgroundView;
    this.bgLine = bgLine;
    this.bgPager = bgPager;
    this.bgTabLayout = bgTabLayout;
    this.borderLine = borderLine;
    this.borderPager = borderPager;
    this.borderTabLayout = borderTabLayout;
    this.borderView = borderView;
    this.brush = brush;
    this.closeBackgroundBtn = closeBackgroundBtn;
    this.closeBorderBtn = closeBorderBtn;
    this.closeBtn = closeBtn;
    this.closeStickersBtn = closeStickersBtn;
    this.colorPreview = colorPreview;
    this.colorSeekBar2 = colorSeekBar2;
    this.doneDrawBtn = doneDrawBtn;
    this.drLine = drLine;
    this.drawPager = drawPager;
    this.drawTabLayout = drawTabLayout;
    this.drawView = drawView;
    this.edBtnDraw = edBtnDraw;
    this.edBtnEmoji = edBtnEmoji;
    this.edBtnText = edBtnText;
    this.editorBack = editorBack;
    this.editorButtons = editorButtons;
    this.line = line;
    this.lockMove = lockMove;
    this.pager = pager;
    this.photoEditorView = photoEditorView;
    this.redoButton = redoButton;
    this.saveButton = saveButton;
    this.showKeyboard = showKeyboard;
    this.sizeImagePreview = sizeImagePreview;
    this.ssScroll = ssScroll;
    this.stickersLine = stickersLine;
    this.stickersPager = stickersPager;
    this.stickersTabLayout = stickersTabLayout;
    this.stickersTabLayout2 = stickersTabLayout2;
    this.stickersView = stickersView;
    this.tabLayout = tabLayout;
    this.textEditor = textEditor;
    this.toolbar = toolbar;
    this.undoButton = undoButton;
    this.optionsPanel = editorButtons;
    this.bottomBar = editorButtons;
    this.doneButton = saveButton;
    this.lockButton = lockMove;
    this.lockImage = lockMove;
    this.brushControls = drawView;
    this.editControls = toolbar;
    this.extraControls = ssScroll;
    this.sizeTabs = drawTabLayout;
    this.colorBar = colorSeekBar2;
    this.editPanel = textEditor;
    this.overlay = backgroundView;
    this.brushDrawingView = colorPreview;
    this.tabScroll = ssScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_border_btn;
      MaterialButton addBorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBorderBtn == null) {
        break missingId;
      }
      id = R.id.add_photo_btn;
      MaterialButton addPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtn == null) {
        break missingId;
      }
      id = R.id.add_photo_btn2;
      MaterialButton addPhotoBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtn2 == null) {
        break missingId;
      }
      id = R.id.adss;
      LinearLayout adss = ViewBindings.findChildViewById(rootView, id);
      if (adss == null) {
        break missingId;
      }
      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.bg_line;
      View bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }
      id = R.id.bg_tab_layout;
      TabLayout bgTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgTabLayout == null) {
        break missingId;
      }
      id = R.id.bgPager;
      ViewPager2 bgPager = ViewBindings.findChildViewById(rootView, id);
      if (bgPager == null) {
        break missingId;
      }
      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }
      id = R.id.border_tab_layout;
      TabLayout borderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderTabLayout == null) {
        break missingId;
      }
      id = R.id.borderPager;
      ViewPager2 borderPager = ViewBindings.findChildViewById(rootView, id);
      if (borderPager == null) {
        break missingId;
      }
      id = R.id.borderView;
      ConstraintLayout borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }
      id = R.id.bottom_center_image;
      ImageView bottomCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenterImage == null) {
        break missingId;
      }
      id = R.id.brush;
      BrushDrawingView brush = ViewBindings.findChildViewById(rootView, id);
      if (brush == null) {
        break missingId;
      }
      id = R.id.closeBackgroundBtn;
      ImageView closeBackgroundBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBackgroundBtn == null) {
        break missingId;
      }
      id = R.id.closeBorderBtn;
      ImageView closeBorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBorderBtn == null) {
        break missingId;
      }
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      id = R.id.closeDrawBtn;
      ImageView closeDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawBtn == null) {
        break missingId;
      }
      id = R.id.closeStickersBtn;
      ImageView closeStickersBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeStickersBtn == null) {
        break missingId;
      }
      id = R.id.color_preview;
      DrawColorPreview colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }
      id = R.id.color_seek_bar2;
      ColorSeekBar colorSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar2 == null) {
        break missingId;
      }
      id = R.id.done_draw_btn;
      ImageView doneDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneDrawBtn == null) {
        break missingId;
      }
      id = R.id.dr_line;
      View drLine = ViewBindings.findChildViewById(rootView, id);
      if (drLine == null) {
        break missingId;
      }
      id = R.id.draw_tab_layout;
      TabLayout drawTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawTabLayout == null) {
        break missingId;
      }
      id = R.id.drawPager;
      ViewPager2 drawPager = ViewBindings.findChildViewById(rootView, id);
      if (drawPager == null) {
        break missingId;
      }
      id = R.id.drawToolbar;
      ConstraintLayout drawToolbar = ViewBindings.findChildViewById(rootView, id);
      if (drawToolbar == null) {
        break missingId;
      }
      id = R.id.drawView;
      ConstraintLayout drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }
      id = R.id.ed_btn_draw;
      MaterialButton edBtnDraw = ViewBindings.findChildViewById(rootView, id);
      if (edBtnDraw == null) {
        break missingId;
      }
      id = R.id.ed_btn_emoji;
      MaterialButton edBtnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (edBtnEmoji == null) {
        break missingId;
      }
      id = R.id.ed_btn_text;
      MaterialButton edBtnText = ViewBindings.findChildViewById(rootView, id);
      if (edBtnText == null) {
        break missingId;
      }
      id = R.id.editor_back;
      MaterialButton editorBack = ViewBindings.findChildViewById(rootView, id);
      if (editorBack == null) {
        break missingId;
      }
      id = R.id.editorButtons;
      HorizontalScrollView editorButtons = ViewBindings.findChildViewById(rootView, id);
      if (editorButtons == null) {
        break missingId;
      }
      id = R.id.end_center_image;
      ImageView endCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (endCenterImage == null) {
        break missingId;
      }
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }
      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }
      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }
      id = R.id.guideline_500;
      Guideline guideline500 = ViewBindings.findChildViewById(rootView, id);
      if (guideline500 == null) {
        break missingId;
      }
      id = R.id.guideline_5550;
      Guideline guideline5550 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5550 == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.lockMove;
      ImageView lockMove = ViewBindings.findChildViewById(rootView, id);
      if (lockMove == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }
      id = R.id.photoEditorView2;
      ImageView photoEditorView2 = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView2 == null) {
        break missingId;
      }
      id = R.id.redoButton;
      MaterialButton redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }
      id = R.id.redoDrawButton;
      MaterialButton redoDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (redoDrawButton == null) {
        break missingId;
      }
      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.showKeyboard;
      ImageView showKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (showKeyboard == null) {
        break missingId;
      }
      id = R.id.size_image_preview;
      DrawImageSizePreview sizeImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (sizeImagePreview == null) {
        break missingId;
      }
      id = R.id.ss_scroll;
      HorizontalScrollView ssScroll = ViewBindings.findChildViewById(rootView, id);
      if (ssScroll == null) {
        break missingId;
      }
      id = R.id.start_center_image;
      ImageView startCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (startCenterImage == null) {
        break missingId;
      }
      id = R.id.stickers_line;
      View stickersLine = ViewBindings.findChildViewById(rootView, id);
      if (stickersLine == null) {
        break missingId;
      }
      id = R.id.stickers_tab_layout;
      TabLayout stickersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickersTabLayout == null) {
        break missingId;
      }
      id = R.id.stickers_tab_layout2;
      MaterialButtonToggleGroup stickersTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stickersTabLayout2 == null) {
        break missingId;
      }
      id = R.id.stickersPager;
      ViewPager2 stickersPager = ViewBindings.findChildViewById(rootView, id);
      if (stickersPager == null) {
        break missingId;
      }
      id = R.id.stickersView;
      ConstraintLayout stickersView = ViewBindings.findChildViewById(rootView, id);
      if (stickersView == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.textEditor;
      ConstraintLayout textEditor = ViewBindings.findChildViewById(rootView, id);
      if (textEditor == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.top_center_image;
      ImageView topCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (topCenterImage == null) {
        break missingId;
      }
      id = R.id.undoButton;
      MaterialButton undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }
      id = R.id.undoDrawButton;
      MaterialButton undoDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (undoDrawButton == null) {
        break missingId;
      }
      return new EditorBinding((ConstraintLayout) rootView, addBorderBtn, addPhotoBtn, addPhotoBtn2, backgroundView, bgLine, bgPager, bgTabLayout, borderLine, borderPager, borderTabLayout, borderView, brush, closeBackgroundBtn, closeBorderBtn, closeBtn, closeStickersBtn, colorPreview, colorSeekBar2, doneDrawBtn, drLine, drawPager, drawTabLayout, drawView, edBtnDraw, edBtnEmoji, edBtnText, editorBack, editorButtons, line, lockMove, pager, photoEditorView, redoButton, saveButton, showKeyboard, sizeImagePreview, ssScroll, stickersLine, stickersPager, stickersTabLayout, stickersTabLayout2, stickersView, tabLayout, textEditor, toolbar, undoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
