/*
 * Carries two navigation arguments for the add-text screen, an EditorTextStyle and an int named
 * hhh, and rebuilds them from a Bundle. fromBundle validates both keys before it constructs
 * anything. equals, hashCode and toString all derive from exactly these two fields, so instances
 * with equal fields compare equal and hash alike.
 */
package app.background;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import navigation.NavArgsChecker;
import androidx.navigation.NavArgs;
import stickers.emojis.maker.models.EditorTextStyle;

public final class AddTextFragmentArgs implements NavArgs {

    /**
     * equals and hashCode both tolerate a null style, so a null stored under the key is carried
     * through as null.
     */
    public final EditorTextStyle edTextStyle;

    /**
     * fromBundle rejects a bundle that lacks this key, so getInt's fallback of 0 is never used.
     */
    public final int hhh;

    /**
     * Checks run in a fixed order: the edTextStyle key through NavArgsChecker, then whether
     * EditorTextStyle is Parcelable or Serializable, then the hhh key. That type test depends only
     * on the class, not on the bundle, so it either passes for every call or throws
     * UnsupportedOperationException for every call.
     */
    public static final AddTextFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsChecker.hasArgument(bundle, "bundle", AddTextFragmentArgs.class, "edTextStyle")) {
            throw new IllegalArgumentException("Required argument \"edTextStyle\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(EditorTextStyle.class) || Serializable.class.isAssignableFrom(EditorTextStyle.class)) {
            // bundle.get returns Object, so a value of another type under this key fails here with
            // ClassCastException.
            EditorTextStyle textStyle = (EditorTextStyle) bundle.get("edTextStyle");
            if (!bundle.containsKey("hhh")) {
                throw new IllegalArgumentException("Required argument \"hhh\" is missing and does not have an android:defaultValue");
            } else {
                return new AddTextFragmentArgs(textStyle, bundle.getInt("hhh"));
            }
        } else {
            throw new UnsupportedOperationException(EditorTextStyle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public AddTextFragmentArgs(EditorTextStyle edTextStyle, int hhh) {
        this.edTextStyle = edTextStyle;
        this.hhh = hhh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddTextFragmentArgs)) {
            return false;
        }
        AddTextFragmentArgs fragmentArgs = (AddTextFragmentArgs) obj;
        // Objects.equals treats two null styles as equal and does not throw on null.
        if (!Objects.equals(this.edTextStyle, fragmentArgs.edTextStyle) || this.hhh != fragmentArgs.hhh) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EditorTextStyle edTextStyle = this.edTextStyle;
        // For example, a style hashing to 10 with hhh 3 gives 10*31+3 = 313; a null style
        // contributes 0, so the result is just hhh. Large hashes wrap around on int overflow.
        return ((edTextStyle != null ? edTextStyle.hashCode() : 0) * 31) + this.hhh;
    }

    @Override
    public final String toString() {
        return "AddTextFragmentArgs(edTextStyle=" + this.edTextStyle + ", hhh=" + this.hhh + ")";
    }
}
