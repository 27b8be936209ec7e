/*
 * Navigation arguments made of a required int text_int, an optional string text_str and an
 * optional long duration. fromBundle reads them, fills in defaults for the optional ones and
 * rejects bad values. equals, hashCode and toString all use the same three fields, so equal
 * arguments always hash alike.
 */
package app.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;

public final class ToastFragmentArgs implements NavArgs {
    public final long duration;
    public final int textInt;
    public final String textStr;

    /**
     * text_int must be present. text_str defaults to "00" and duration to 1500 when their keys are
     * missing.
     */
    public static final ToastFragmentArgs fromBundle(Bundle bundle) {
        long duration;
        if (!NavArgsChecker.hasArgument(bundle, "bundle", ToastFragmentArgs.class, "text_int")) {
            throw new IllegalArgumentException("Required argument \"text_int\" is missing and does not have an android:defaultValue");
        }
        int textInt = bundle.getInt("text_int");
        // A key that is present but holds null skips the default and is rejected just below,
        // unlike a missing key.
        String text = bundle.containsKey("text_str") ? bundle.getString("text_str") : "00";
        if (text == null) {
            throw new IllegalArgumentException("Argument \"text_str\" is marked as non-null but was passed a null value.");
        }
        if (bundle.containsKey("duration")) {
            duration = bundle.getLong("duration");
        } else {
            duration = 1500;
        }
        return new ToastFragmentArgs(text, textInt, duration);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastFragmentArgs)) {
            return false;
        }
        ToastFragmentArgs toastFragmentArgs = (ToastFragmentArgs) obj;
        if (this.textInt != toastFragmentArgs.textInt || !Intrinsics.areEqual(this.textStr, toastFragmentArgs.textStr) || this.duration != toastFragmentArgs.duration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a textStr hash h, textInt 2 and duration 1500, this gives (h + 62) * 31, and the
        // return then adds 1500.
        int hash = (this.textStr.hashCode() + this.textInt * 31) * 31;
        long duration = this.duration;
        // XOR-ing the upper 32 bits into the lower ones lets both halves of a large duration
        // affect the hash.
        return ((int) (duration ^ (duration >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ToastFragmentArgs(textInt=");
        builder.append(this.textInt);
        builder.append(", textStr=");
        builder.append(this.textStr);
        builder.append(", duration=");
        return builder.append(this.duration).append(")").toString();
    }

    /**
     * The parameter order (textStr, textInt, duration) differs from the order the fields are
     * declared in, so callers must pass them in this order.
     */
    public ToastFragmentArgs(String textStr, int textInt, long duration) {
        this.textInt = textInt;
        this.textStr = textStr;
        this.duration = duration;
    }
}
