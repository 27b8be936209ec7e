/*
 * Holds the navigation arguments for the text-style screen, an EditorTextStyle and an int named
 * hhh, and parses them from a Bundle. fromBundle refuses to build an instance unless both keys are
 * present. Equality, hashing and the string form all come from just these two fields.
 */
package app.background;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import navigation.NavArgsChecker;
import androidx.navigation.NavArgs;
import stickers.emojis.maker.models.EditorTextStyle;

public final class TextStyleFragmentArgs implements NavArgs {

    /**
     * May be null; equals and hashCode handle that case.
     */
    public final EditorTextStyle edTextStyle;

    /**
     * A missing hhh key makes fromBundle throw instead of silently reading 0.
     */
    public final int hhh;

    /**
     * The edTextStyle key is checked first, then the Parcelable-or-Serializable test on the
     * EditorTextStyle class, then the hhh key. Because the class test ignores the bundle, it
     * passes every time or fails every time.
     */
    public static final TextStyleFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsChecker.hasArgument(bundle, "bundle", TextStyleFragmentArgs.class, "edTextStyle")) {
            throw new IllegalArgumentException("Required argument \"edTextStyle\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(EditorTextStyle.class) || Serializable.class.isAssignableFrom(EditorTextStyle.class)) {
            // A value of another type under this key ends in ClassCastException at this cast.
            EditorTextStyle textStyle = (EditorTextStyle) bundle.get("edTextStyle");
            if (!bundle.containsKey("hhh")) {
                throw new IllegalArgumentException("Required argument \"hhh\" is missing and does not have an android:defaultValue");
            } else {
                return new TextStyleFragmentArgs(textStyle, bundle.getInt("hhh"));
            }
        } else {
            throw new UnsupportedOperationException(EditorTextStyle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public TextStyleFragmentArgs(EditorTextStyle edTextStyle, int hhh) {
        this.edTextStyle = edTextStyle;
        this.hhh = hhh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleFragmentArgs)) {
            return false;
        }
        TextStyleFragmentArgs fragmentArgs = (TextStyleFragmentArgs) obj;
        // Objects.equals makes two null styles equal without a NullPointerException.
        if (!Objects.equals(this.edTextStyle, fragmentArgs.edTextStyle) || this.hhh != fragmentArgs.hhh) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EditorTextStyle edTextStyle = this.edTextStyle;
        // For example, a style hash of 7 with hhh 2 gives 7*31+2 = 219; with a null style the
        // result equals hhh. Overflow wraps silently.
        return ((edTextStyle != null ? edTextStyle.hashCode() : 0) * 31) + this.hhh;
    }

    @Override
    public final String toString() {
        return "TextStyleFragmentArgs(edTextStyle=" + this.edTextStyle + ", hhh=" + this.hhh + ")";
    }
}
