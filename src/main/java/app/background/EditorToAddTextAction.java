/*
 * A navigation direction from the editor to the add-text screen. It carries an EditorTextStyle
 * under "edTextStyle" and an int "hhh", which the constructor always sets to 0. getArguments
 * builds a new Bundle on each call, getActionId gives the navigation action id, and equals and
 * hashCode cover both fields.
 */
package app.background;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import stickers.emojis.R;
import stickers.emojis.maker.models.EditorTextStyle;

public final class EditorToAddTextAction implements androidx.navigation.NavDirections {
    public final EditorTextStyle editTextStyle;
    public final int hhh;

    public EditorToAddTextAction(EditorTextStyle editorTextStyle) {
        this.editTextStyle = editorTextStyle;
        this.hhh = 0;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable comes first and Serializable is the fallback; a type that is neither throws
        // UnsupportedOperationException when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(EditorTextStyle.class)) {
            Object obj = editTextStyle;
            // A null editTextStyle is stored as a null value under the key rather than being left
            // out.
            bundle.putParcelable("edTextStyle", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(EditorTextStyle.class)) {
            EditorTextStyle obj = this.editTextStyle;
            bundle.putSerializable("edTextStyle", obj);
        } else {
            throw new UnsupportedOperationException(EditorTextStyle.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("hhh", this.hhh);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorToAddTextAction)) {
            return false;
        }
        EditorToAddTextAction editorToAddTextAction = (EditorToAddTextAction) obj;
        return Objects.equals(this.editTextStyle, editorToAddTextAction.editTextStyle) && this.hhh == editorToAddTextAction.hhh;
    }

    @Override
    public final int getActionId() {
        return R.id.action_editorFragment_to_addTextFragment;
    }

    public final int hashCode() {
        EditorTextStyle editorTextStyle = this.editTextStyle;
        // With a null style and hhh at 0, the hash is 0·31 + 0 = 0.
        return ((editorTextStyle == null ? 0 : editorTextStyle.hashCode()) * 31) + this.hhh;
    }

    public final String toString() {
        return "ActionEditorFragmentToAddTextFragment(edTextStyle=" + this.editTextStyle + ", hhh=" + this.hhh + ")";
    }
}
