/*
 * Of these, PhotoEditor calls onViewAdded after every added view or finished stroke, and skips the
 * call when no listener is set.
 */
package stickers.emojis.maker.photoeditor;

import stickers.emojis.maker.models.EditorTextStyle;

/** What the photo editor and its panels report to the editor screen. */
public interface EditorCallbacks {
    void enableSave();

    void onCancel();

    void onClose();

    void onDismissed();

    void onRefresh();

    void onReset();

    void onStyleEdit(EditorTextStyle item);

    void onStyleSelected(EditorTextStyle item);

    void onViewAdded();
}
