/*
 * Builds an EditorToAddTextAction from the item once, in the constructor, and forwards both the
 * action id and the arguments to it. Navigating with either class therefore gives the same
 * destination and bundle.
 */
package app.background;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import stickers.emojis.maker.models.EditorTextStyle;

/** The editor's "edit this text style" navigation under the name EditorActionListener uses: EditorToAddTextAction's. */
public final class EditTextStyleAction implements NavDirections {
    private final EditorToAddTextAction action;

    public EditTextStyleAction(EditorTextStyle item) {
        this.action = new EditorToAddTextAction(item);
    }

    @Override
    public int getActionId() {
        return action.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return action.getArguments();
    }
}
