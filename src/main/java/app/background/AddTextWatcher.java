/*
 * Watches the add-text editor of an AddTextFragment and shows its done button only while the field
 * holds at least one character. The before-change and on-change callbacks are empty, so all work
 * happens after each edit.
 */
package app.background;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import stickers.emojis.databinding.FragmentAddTextBinding;

import stickers.emojis.maker.frg.AddTextFragment;

public final class AddTextWatcher implements TextWatcher {

    public final AddTextFragment fragment;

    public AddTextWatcher(AddTextFragment addTextFragment) {
        this.fragment = addTextFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        final AddTextFragment addTextFragment = this.fragment;
        try {
            // The binding is read fresh on each edit. If it or the editor text is null, the
            // resulting exception is caught below and only printed.
            final FragmentAddTextBinding binding = addTextFragment.binding;
            final ImageView imageView = binding.doneBtn;
            FragmentAddTextBinding binding2 = addTextFragment.binding;
            // The length comes from the editor's current text rather than the callback argument.
            // Values 0 and 4 are View.VISIBLE and View.INVISIBLE, and INVISIBLE keeps the button's
            // space in the layout.
            final Editable text = binding2.addTextEditor.getText();
            // show the icon only while there is text
            imageView.setVisibility(text.length() > 0 ? 0 : 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
