/*
 * Routes editor panel callbacks to the editor fragment. Closing or refreshing the sticker panel
 * brings the text editor back. Choosing a style loads it into the shared style model before the
 * stickers panel opens, and editing a style navigates to the add-text screen with it. Added views
 * enable undo, and enableSave turns on the save button. Cancel, dismiss and reset do nothing.
 */
package app.background;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import stickers.emojis.maker.photoeditor.EditorCallbacks;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.EditorTextStyle;

/**
 * Bottom sheet action listener for editor panels.
 */
public final class EditorActionListener implements EditorCallbacks {
    public final EditorFragment fragment;

    /**
     * Bottom sheet action listener for editor panels.
     */
    public EditorActionListener(EditorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override()
    public void enableSave() {
        fragment.binding.saveButton.setEnabled(true);
    }

    @Override()
    public void onCancel() {
    }

    @Override()
    public void onClose() {
        // Close also hides the sub panel and the overlay, which refresh leaves as they are.
        fragment.hideStickerPanel();
        fragment.hideSubPanel();
        fragment.showTextEditor();
        fragment.binding.overlay.setVisibility(View.GONE);
    }

    @Override()
    public void onDismissed() {
    }

    @Override()
    public void onRefresh() {
        fragment.hideStickerPanel();
        fragment.showTextEditor();
    }

    @Override()
    public void onReset() {
    }

    @Override()
    public void onStyleEdit(EditorTextStyle item) {
        EditorToAddTextAction action = new EditorToAddTextAction(item);
        NavHostFragment.findNavController(fragment).navigate(action);
    }

    @Override()
    public void onStyleSelected(EditorTextStyle item) {
        // A null selection stops here and never reaches the style model.
        if (item == null) {
            return;
        }
        fragment.getTextStyleModel().selectItem(item);
        fragment.showStickersPanel();
    }

    /** A view or stroke was added: it can be undone now. */
    @Override()
    public void onViewAdded() {
        fragment.binding.undoButton.setEnabled(true);
    }
}
