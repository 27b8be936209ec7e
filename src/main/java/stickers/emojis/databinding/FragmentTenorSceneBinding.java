/*
 * Binds the Tenor scene layout: cancel and select buttons, an image, a progress bar, a Material
 * Slider, a toolbar and a text view. bind resolves all seven children by id under the root. It
 * stops at the first absent one and throws with that id's resource name. Otherwise it casts the
 * root to ConstraintLayout and builds the holder. All fields are final and set once, so a binding
 * always reflects the tree it was built from.
 */
package stickers.emojis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import stickers.emojis.R;

public final class FragmentTenorSceneBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton cancelButton;
  public final ImageView imageView6;
  public final ProgressBar progressBar4;
  /**
   * sceneSeekBar is a Material Slider, not an android.widget.SeekBar, so code using it works with
   * Slider listeners and float values.
   */
  public final Slider sceneSeekBar;
  public final Toolbar sceneToolbar;
  public final MaterialButton selectButton;
  public final TextView textView7;

  /**
   * cancelButton and selectButton are both MaterialButton, so passing one in the other's slot
   * compiles and silently swaps their roles.
   */
  public FragmentTenorSceneBinding(ConstraintLayout rootView, MaterialButton cancelButton, ImageView imageView6, ProgressBar progressBar4, Slider sceneSeekBar, Toolbar sceneToolbar, MaterialButton selectButton, TextView textView7) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imageView6 = imageView6;
    this.progressBar4 = progressBar4;
    this.sceneSeekBar = sceneSeekBar;
    this.sceneToolbar = sceneToolbar;
    this.selectButton = selectButton;
    this.textView7 = textView7;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTenorSceneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTenorSceneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tenor_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTenorSceneBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order is cancel_button, imageView6, progressBar4, sceneSeekBar, sceneToolbar,
      // select_button, textView7. For example, if sceneToolbar and textView7 are both missing, the
      // exception names sceneToolbar.
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) break missingId;
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) break missingId;
      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) break missingId;
      id = R.id.sceneSeekBar;
      Slider sceneSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sceneSeekBar == null) break missingId;
      id = R.id.sceneToolbar;
      Toolbar sceneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sceneToolbar == null) break missingId;
      id = R.id.select_button;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) break missingId;
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) break missingId;
      return new FragmentTenorSceneBinding((ConstraintLayout) rootView, cancelButton, imageView6, progressBar4, sceneSeekBar, sceneToolbar, selectButton, textView7);
    }
    // The id that reaches here is the one set just before the failed search, turned into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
