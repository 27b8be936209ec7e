/*
 * Observes LiveData for one of two fragments, chosen by kind. Kind 0 takes an Integer for
 * HomeFragment: it shows the progress view when the value changes after earlier emissions, and
 * tracks the last value and a change count. Any other kind treats the value as an EditorTextStyle
 * for EditorFontsFragment. It rebuilds the font list, applies the style's shadow setting, and
 * marks the style's font as selected. Exceptions in either branch are swallowed.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import databinding.EditorFontsBinding;
import databinding.HomeBinding;
import fonts.FontStyles;
import stickers.emojis.frg.HomeFragment;
import stickers.emojis.maker.frg.EditorFontsFragment;
import stickers.emojis.maker.models.EditorTextStyle;
import stickers.emojis.maker.models.FontModel;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public LiveDataObserver(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object content) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) fragment;
                Integer count = (Integer) content;

                try {
                    int lastRequest = homeFragment.lastRequest;
                    // Progress needs a differing value and a changeCount already above zero.
                    // Example: lastRequest 3, new value 4 and changeCount 1 shows it; a repeated 3
                    // does not.
                    if ((count == null || lastRequest != count.intValue()) && homeFragment.changeCount > 0) {
                        HomeBinding binding = homeFragment.binding;
                        binding.progressView.setVisibility(View.VISIBLE);
                    }
                    homeFragment.lastRequest = count;
                    homeFragment.changeCount++;
                } catch (Exception e) {
                }
                return;
            }
            default: {
                EditorFontsFragment fontsFragment = (EditorFontsFragment) fragment;
                EditorTextStyle style = (EditorTextStyle) content;
                try {
                    ArrayList<FontModel> fonts = new ArrayList<>();

                    // The list is rebuilt from FontStyles.styles on every emission, one FontModel
                    // per style, so earlier isSelected flags are replaced.
                    for (int i = 0; i < FontStyles.styles.length; ++i) {
                        fonts.add(new FontModel(FontStyles.styles[i]));
                    }
                    fontsFragment.fonts = fonts;

                    ListAdapter listAdapter = fontsFragment.adapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(fontsFragment.getFonts());
                    }

                    fontsFragment.currentStyle = style;
                    if (style != null) {
                        fontsFragment.updateShadowButtons(style.getShadowStyle());
                        EditorTextStyle currentStyle = fontsFragment.currentStyle;
                        FontModel textFont = currentStyle.getTextFont();
                        // indexOf depends on FontModel equality. A font missing from the list
                        // gives -1, the get below then throws, and the catch swallows it.
                        int position = fontsFragment.getFonts().indexOf(textFont);
                        // The adapter is notified and the list moved only when the font was not
                        // already selected.
                        if (!((FontModel) fontsFragment.getFonts().get(position)).isSelected) {
                            ((FontModel) fontsFragment.getFonts().get(position)).isSelected = true;
                            RecyclerView.Adapter adapter = fontsFragment.adapter;
                            adapter.notifyItemChanged(position, textFont);
                            EditorFontsBinding binding = fontsFragment.binding;
                            binding.fontsList.j0(position);
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
