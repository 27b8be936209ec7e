/*
 * Text watcher for a search field that shows the clear button while the field holds text and hides
 * it when the field is empty. Only afterTextChanged acts. It reads the text from the fragment's
 * binding rather than from the Editable passed in.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import databinding.HomeBinding;
import jvminternal.Intrinsics;
import stickers.emojis.frg.TenorFragment;

public final class TenorSearchWatcher implements TextWatcher {
    public final TenorFragment fragment;
    public TenorSearchWatcher(TenorFragment fragment) { this.fragment = fragment; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        HomeBinding binding = fragment.binding;
        // checkNotNull throws if the binding is null, so this watcher must receive changes only
        // while the fragment's view exists.
        Intrinsics.checkNotNull(binding);
        CharSequence text = ((EditText) binding.editText).getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.editTextTextPersonName2.text");
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views do
        // not shift when it appears or disappears.
        if (text.length() == 0) {
            HomeBinding hiddenBinding = fragment.binding;
            Intrinsics.checkNotNull(hiddenBinding);
            hiddenBinding.clearButton.setVisibility(View.INVISIBLE);
        } else {
            HomeBinding shownBinding = fragment.binding;
            Intrinsics.checkNotNull(shownBinding);
            shownBinding.clearButton.setVisibility(View.VISIBLE);
        }
    }
}
