/*
 * View binding for the backup screen: inflate builds fragment_backup, and bind looks up fifteen
 * required children in a fixed order, throwing a NullPointerException that names the first one
 * missing. Field names are the IDs turned to camel case, so act_image becomes actImage, while
 * backupToolbar and imageView4 keep their names. One TextView is reachable under two fields,
 * backupText and lastBackupText.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import stickers.emojis.R;

public final class BackupBinding implements ViewBinding {
  /**
   * It is private, so getRoot is the only way to reach the root.
   */
  private final ConstraintLayout rootView;
  public final ImageView actImage;
  public final ConstraintLayout autoBackupPanel;
  public final SwitchCompat autoBackupSwitch;
  public final TextView autoBackupText;
  public final TextView autoBackupTitle;
  public final MaterialButton backupButton;
  public final ConstraintLayout backupPanel;
  public final TextView backupText;
  public final TextView backupTitle;
  public final Toolbar backupToolbar;
  public final ImageView imageView4;
  /**
   * line and line2 are plain Views, so only View members are reachable through them.
   */
  public final View line;
  public final View line2;
  public final ImageView moonImage;
  public final TextView textView6;
  // the names other code reads for the same views
  public final TextView lastBackupText;

  /**
   * There is no lastBackupText parameter; the constructor always derives it from backupText.
   */
  public BackupBinding(ConstraintLayout rootView, ImageView actImage, ConstraintLayout autoBackupPanel, SwitchCompat autoBackupSwitch, TextView autoBackupText, TextView autoBackupTitle, MaterialButton backupButton, ConstraintLayout backupPanel, TextView backupText, TextView backupTitle, Toolbar backupToolbar, ImageView imageView4, View line, View line2, ImageView moonImage, TextView textView6) {
    this.rootView = rootView;
    this.actImage = actImage;
    this.autoBackupPanel = autoBackupPanel;
    this.autoBackupSwitch = autoBackupSwitch;
    this.autoBackupText = autoBackupText;
    this.autoBackupTitle = autoBackupTitle;
    this.backupButton = backupButton;
    this.backupPanel = backupPanel;
    this.backupText = backupText;
    this.backupTitle = backupTitle;
    this.backupToolbar = backupToolbar;
    this.imageView4 = imageView4;
    this.line = line;
    this.line2 = line2;
    this.moonImage = moonImage;
    this.textView6 = textView6;
    // This is the same object as backupText: text or visibility set through either field shows
    // through the other, and code that sets both writes to one view twice.
    this.lastBackupText = backupText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BackupBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  public static BackupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so the root, not the parent, is returned;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BackupBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to that view's ID, which the
    // message below names.
    missingId: {
      // The order of these checks decides which missing view is reported when several are absent.
      id = R.id.act_image;
      ImageView actImage = ViewBindings.findChildViewById(rootView, id);
      if (actImage == null) break missingId;
      id = R.id.auto_backup_panel;
      ConstraintLayout autoBackupPanel = ViewBindings.findChildViewById(rootView, id);
      if (autoBackupPanel == null) break missingId;
      id = R.id.auto_backup_switch;
      SwitchCompat autoBackupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoBackupSwitch == null) break missingId;
      id = R.id.auto_backup_text;
      TextView autoBackupText = ViewBindings.findChildViewById(rootView, id);
      if (autoBackupText == null) break missingId;
      id = R.id.auto_backup_title;
      TextView autoBackupTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoBackupTitle == null) break missingId;
      id = R.id.backup_button;
      MaterialButton backupButton = ViewBindings.findChildViewById(rootView, id);
      if (backupButton == null) break missingId;
      id = R.id.backup_panel;
      ConstraintLayout backupPanel = ViewBindings.findChildViewById(rootView, id);
      if (backupPanel == null) break missingId;
      id = R.id.backup_text;
      TextView backupText = ViewBindings.findChildViewById(rootView, id);
      if (backupText == null) break missingId;
      id = R.id.backup_title;
      TextView backupTitle = ViewBindings.findChildViewById(rootView, id);
      if (backupTitle == null) break missingId;
      // This ID is already camel case in the layout, unlike most here, so the field name is
      // unchanged.
      id = R.id.backupToolbar;
      Toolbar backupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backupToolbar == null) break missingId;
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) break missingId;
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) break missingId;
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) break missingId;
      id = R.id.moon_image;
      ImageView moonImage = ViewBindings.findChildViewById(rootView, id);
      if (moonImage == null) break missingId;
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) break missingId;
      // The cast fails with ClassCastException if fragment_backup's root is not a
      // ConstraintLayout.
      return new BackupBinding((ConstraintLayout) rootView, actImage, autoBackupPanel, autoBackupSwitch, autoBackupText, autoBackupTitle, backupButton, backupPanel, backupText, backupTitle, backupToolbar, imageView4, line, line2, moonImage, textView6);
    }
    // getResourceName gives a name such as stickers.emojis:id/act_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
