/*
 * Links a switch in a BorderColorFragment to its color list. The switch state enables or disables
 * the RecyclerView, and turning it off also reports a null color to the fragment's listener.
 */
package app.background;

import android.widget.CompoundButton;


import listeners.ColorChangeListener;
import stickers.emojis.databinding.BorderColorBinding;

public final class ClickableToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BorderColorFragment fragment;

    public ClickableToggleListener(BorderColorFragment borderColorFragment) {
        this.fragment = borderColorFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BorderColorFragment borderColorFragment = this.fragment;
        // Clickable and enabled are both set from the same flag, so they never disagree.
        BorderColorBinding binding = borderColorFragment._binding;
        binding.recyclerView.setClickable(z);
        BorderColorBinding binding2 = borderColorFragment._binding;
        binding2.recyclerView.setEnabled(z);
        // switching off clears the color
        if (!z) {
            // The listener may be unset, in which case the null color is dropped and only the list
            // is switched off.
            ColorChangeListener colorChangeListener = borderColorFragment.listener;
            if (colorChangeListener != null) {
                colorChangeListener.onColorChanged(null);
            }
        }
    }
}
