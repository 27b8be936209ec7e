/*
 * Reacts to Slider value changes for two fragments, chosen by kind. Kind 0 shows a frame from
 * TenorSceneFragment's frame list in its image view. Any other kind sets the drawing opacity in
 * EditorDrawFragment and passes the updated style to its view model. onValueChange forwards every
 * change, whether from the user or not, to onSliderChanged.
 */
package app.listeners;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import stickers.emojis.databinding.FragmentTenorSceneBinding;
import com.google.android.material.slider.Slider;

import stickers.emojis.frg.TenorSceneFragment;
import stickers.emojis.maker.frg.EditorDrawFragment;

public final class SliderChangeListener implements Slider.OnChangeListener {
   public final int kind;
   public final Fragment fragment;

   public final void onSliderChanged(Slider slider, float v) {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            TenorSceneFragment tenorSceneFragment = (TenorSceneFragment) fragment;
            // The slider is 1-based: a value of 1 shows frames.get(0) and 5 shows frames.get(4). A
            // value below 1 or above the list size throws IndexOutOfBoundsException.
            Bitmap bitmap = tenorSceneFragment.frames.get((int) v - 1);
            FragmentTenorSceneBinding binding = tenorSceneFragment.binding;
            binding.imageView6.setImageBitmap(bitmap);
            return;
         }
         default: {
            EditorDrawFragment editorDrawFragment = (EditorDrawFragment) fragment;
            // The cast truncates fractions, so 127.8 becomes opacity 127.
            editorDrawFragment.getDrawStyle().setOpacity((int) v);
            editorDrawFragment.getViewModel().selectItem(editorDrawFragment.getDrawStyle());
            return;
         }
      }
   }

   public SliderChangeListener(int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onValueChange(Slider slider, float value, boolean fromUser) {
      switch (kind) {
         default:
            onSliderChanged(slider, value);
            return;
      }
   }
}
