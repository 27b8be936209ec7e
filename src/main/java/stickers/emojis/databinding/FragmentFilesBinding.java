/*
 * Gives typed access to the twelve views of the fragment_files layout: the file grid, a directory
 * list inside a panel, a strip of selected images, and the header and multi-select controls.
 * inflate creates the tree and defers to bind. bind looks up every required child by id and
 * returns only once all twelve are found; otherwise it throws with the first missing id's name.
 * folderContainer, pickerContainer and folderTitle are aliases assigned in the constructor. The
 * first two both hold the same dirListPanel, so they can never show different panels.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class FragmentFilesBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView backBtn;
  public final ImageView closeBtn;
  public final ConstraintLayout constraintLayout;
  public final MaterialButton dirButton;
  public final RecyclerView dirList;
  public final FrameLayout dirListPanel;
  public final RecyclerView filesList;
  public final ImageView moreButton;
  public final ConstraintLayout multiConstraintLayout;
  public final TextView multiSelectTitle;
  public final MaterialButton nextBtn;
  public final RecyclerView selectedImages;
  // the names other code reads for the same views
  public final FrameLayout folderContainer;
  public final FrameLayout pickerContainer;
  public final MaterialButton folderTitle;

  /**
   * Parameter order matches the order in which bind finds the views. Several parameters share a
   * type (three ImageViews, three RecyclerViews, two ConstraintLayouts besides the root, two
   * MaterialButtons), so swapping two of the same type would compile and bind the wrong view.
   */
  public FragmentFilesBinding(ConstraintLayout rootView, ImageView backBtn, ImageView closeBtn, ConstraintLayout constraintLayout, MaterialButton dirButton, RecyclerView dirList, FrameLayout dirListPanel, RecyclerView filesList, ImageView moreButton, ConstraintLayout multiConstraintLayout, TextView multiSelectTitle, MaterialButton nextBtn, RecyclerView selectedImages) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.dirButton = dirButton;
    this.dirList = dirList;
    this.dirListPanel = dirListPanel;
    this.filesList = filesList;
    this.moreButton = moreButton;
    this.multiConstraintLayout = multiConstraintLayout;
    this.multiSelectTitle = multiSelectTitle;
    this.nextBtn = nextBtn;
    this.selectedImages = selectedImages;
    // Both container aliases and dirListPanel are one FrameLayout, so hiding it through any of the
    // three names hides it for all of them.
    this.folderContainer = dirListPanel;
    this.pickerContainer = dirListPanel;
    // folderTitle is the same MaterialButton as dirButton, so setting text through folderTitle
    // changes dirButton's text.
    this.folderTitle = dirButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root get the parent's layout params.
    // When attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilesBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups go in alphabetical id order. The first null breaks out with id still set to that
      // view's id, so a layout missing both backBtn and nextBtn reports backBtn.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) break missingId;
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) break missingId;
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) break missingId;
      id = R.id.dirButton;
      MaterialButton dirButton = ViewBindings.findChildViewById(rootView, id);
      if (dirButton == null) break missingId;
      id = R.id.dirList;
      RecyclerView dirList = ViewBindings.findChildViewById(rootView, id);
      if (dirList == null) break missingId;
      id = R.id.dirListPanel;
      FrameLayout dirListPanel = ViewBindings.findChildViewById(rootView, id);
      if (dirListPanel == null) break missingId;
      id = R.id.filesList;
      RecyclerView filesList = ViewBindings.findChildViewById(rootView, id);
      if (filesList == null) break missingId;
      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) break missingId;
      id = R.id.multiConstraintLayout;
      ConstraintLayout multiConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiConstraintLayout == null) break missingId;
      id = R.id.multiSelectTitle;
      TextView multiSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectTitle == null) break missingId;
      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) break missingId;
      id = R.id.selectedImages;
      RecyclerView selectedImages = ViewBindings.findChildViewById(rootView, id);
      if (selectedImages == null) break missingId;
      // The root is cast to ConstraintLayout, so binding a tree whose top element is another type
      // throws ClassCastException even when every child exists.
      return new FragmentFilesBinding((ConstraintLayout) rootView, backBtn, closeBtn, constraintLayout, dirButton, dirList, dirListPanel, filesList, moreButton, multiConstraintLayout, multiSelectTitle, nextBtn, selectedImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
