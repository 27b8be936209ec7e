/*
 * Binds the views of the fragment_setting layout: text fields for the app version, theme, language
 * and last update, a set of tappable panels, a red-dot indicator, two dividers and a toolbar.
 * inflate always ends in bind, which looks up twenty-nine children in a fixed order and throws on
 * the first absent one. Only fourteen of them are kept; the other fifteen, including guidelines,
 * icons and some panels, must still exist for bind to succeed. The constructor also exposes
 * textView and tvNightMode as two more names for currentThemeName, and tvLanguage and tvLastUpdate
 * as names for languageName and lastUpdateText.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import stickers.emojis.R;

public final class SettingBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the exact inflated root; every other field is a view found inside
   * it, and nothing here sets text, state or listeners on any of them.
   */
  private final ConstraintLayout rootView;
  public final TextView appVer;
  public final TextView currentThemeName;
  public final LinearLayout emailPanel;
  public final ConstraintLayout generalPanel;
  public final LinearLayout invitePanel;
  public final ImageView inviteRedDot;
  public final TextView languageName;
  public final TextView lastUpdateText;
  /**
   * line and line2 are typed as plain View, so only View members are reachable without a cast.
   */
  public final View line;
  public final View line2;
  public final ConstraintLayout policyPanel;
  public final LinearLayout ratePanel;
  public final Toolbar settingsToolbar;
  public final ConstraintLayout themePanel;
  // the names other code reads for the same views
  public final TextView textView;
  public final TextView tvLanguage;
  public final TextView tvLastUpdate;
  public final TextView tvNightMode;

  /**
   * Takes fifteen parameters in the fixed order that bind must match. Several share a type
   * (TextView, ConstraintLayout, LinearLayout), so swapping two of the same type still compiles
   * but wires the wrong view to a field.
   */
  public SettingBinding(ConstraintLayout rootView, TextView appVer, TextView currentThemeName, LinearLayout emailPanel, ConstraintLayout generalPanel, LinearLayout invitePanel, ImageView inviteRedDot, TextView languageName, TextView lastUpdateText, View line, View line2, ConstraintLayout policyPanel, LinearLayout ratePanel, Toolbar settingsToolbar, ConstraintLayout themePanel) {
    this.rootView = rootView;
    this.appVer = appVer;
    this.currentThemeName = currentThemeName;
    this.emailPanel = emailPanel;
    this.generalPanel = generalPanel;
    this.invitePanel = invitePanel;
    this.inviteRedDot = inviteRedDot;
    this.languageName = languageName;
    this.lastUpdateText = lastUpdateText;
    this.line = line;
    this.line2 = line2;
    this.policyPanel = policyPanel;
    this.ratePanel = ratePanel;
    this.settingsToolbar = settingsToolbar;
    this.themePanel = themePanel;
    this.textView = currentThemeName;
    this.tvLanguage = languageName;
    this.tvLastUpdate = lastUpdateText;
    this.tvNightMode = currentThemeName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingBinding bind(View rootView) {
    int id;
    // The order of lookups decides which ID the exception reports when several are absent. With
    // both earch_image and signout_panel removed, id still holds earch_image when the block
    // breaks, because that check comes first.
    missingId: {
      id = R.id.app_ver;
      TextView appVer = ViewBindings.findChildViewById(rootView, id);
      if (appVer == null) break missingId;
      id = R.id.current_theme_name;
      TextView currentThemeName = ViewBindings.findChildViewById(rootView, id);
      if (currentThemeName == null) break missingId;
      // Checked only for presence; earchImage is not stored, and neither are the other lookups
      // whose names do not appear among the fields.
      id = R.id.earch_image;
      ImageView earchImage = ViewBindings.findChildViewById(rootView, id);
      if (earchImage == null) break missingId;
      id = R.id.email_panel;
      LinearLayout emailPanel = ViewBindings.findChildViewById(rootView, id);
      if (emailPanel == null) break missingId;
      id = R.id.general_panel;
      ConstraintLayout generalPanel = ViewBindings.findChildViewById(rootView, id);
      if (generalPanel == null) break missingId;
      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) break missingId;
      id = R.id.guideline_5000;
      Guideline guideline5000 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5000 == null) break missingId;
      id = R.id.guideline_550;
      Guideline guideline550 = ViewBindings.findChildViewById(rootView, id);
      if (guideline550 == null) break missingId;
      id = R.id.guideline_5550;
      Guideline guideline5550 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5550 == null) break missingId;
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) break missingId;
      id = R.id.invite_panel;
      LinearLayout invitePanel = ViewBindings.findChildViewById(rootView, id);
      if (invitePanel == null) break missingId;
      id = R.id.invite_red_dot;
      ImageView inviteRedDot = ViewBindings.findChildViewById(rootView, id);
      if (inviteRedDot == null) break missingId;
      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) break missingId;
      id = R.id.last_update_text;
      TextView lastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateText == null) break missingId;
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) break missingId;
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) break missingId;
      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) break missingId;
      id = R.id.logoimage;
      ImageView logoimage = ViewBindings.findChildViewById(rootView, id);
      if (logoimage == null) break missingId;
      id = R.id.moon_image;
      ImageView moonImage = ViewBindings.findChildViewById(rootView, id);
      if (moonImage == null) break missingId;
      id = R.id.policy_panel;
      ConstraintLayout policyPanel = ViewBindings.findChildViewById(rootView, id);
      if (policyPanel == null) break missingId;
      id = R.id.rate_panel;
      LinearLayout ratePanel = ViewBindings.findChildViewById(rootView, id);
      if (ratePanel == null) break missingId;
      // rate_red_dot is required here while only invite_red_dot is kept, so code that needs the
      // rate dot has to find it again under getRoot.
      id = R.id.rate_red_dot;
      ImageView rateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (rateRedDot == null) break missingId;
      id = R.id.settingsToolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) break missingId;
      id = R.id.signout_panel;
      LinearLayout signoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (signoutPanel == null) break missingId;
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) break missingId;
      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) break missingId;
      id = R.id.theme_panel;
      ConstraintLayout themePanel = ViewBindings.findChildViewById(rootView, id);
      if (themePanel == null) break missingId;
      id = R.id.update_panel;
      ConstraintLayout updatePanel = ViewBindings.findChildViewById(rootView, id);
      if (updatePanel == null) break missingId;
      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SettingBinding((ConstraintLayout) rootView, appVer, currentThemeName, emailPanel, generalPanel, invitePanel, inviteRedDot, languageName, lastUpdateText, line, line2, policyPanel, ratePanel, settingsToolbar, themePanel);
    }
    // Reached only by a break; the NullPointerException carries the resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
