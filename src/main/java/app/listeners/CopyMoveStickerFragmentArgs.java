/*
 * Holds the navigation arguments for a copy-or-move sticker screen: a Sticker under key "st" and
 * an Actions value under key "action". fromBundle reads and validates both from a Bundle, while
 * equals, hashCode and toString give value semantics over the two fields.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import bundles.BundleChecks;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.data.Sticker;
import stickers.emojis.util.Actions;

public final class CopyMoveStickerFragmentArgs implements NavArgs {
    public final Sticker sticker;
    public final Actions action;

    /**
     * Stores the values as given with no null check; only fromBundle guarantees both are non-null.
     */
    public CopyMoveStickerFragmentArgs(Sticker sticker2, Actions actions) {
        this.sticker = sticker2;
        this.action = actions;
    }

    /**
     * Checks "st" before "action", so a bundle missing both fails with the "st" message. Each
     * present key must hold a non-null value of a Parcelable or Serializable type, otherwise
     * IllegalArgumentException or UnsupportedOperationException is thrown.
     */
    public static final CopyMoveStickerFragmentArgs fromBundle(Bundle bundle) {
        if (BundleChecks.containsArgument(bundle, "bundle", CopyMoveStickerFragmentArgs.class, "st")) {
            Sticker sticker2 = null;
            if (Parcelable.class.isAssignableFrom(Sticker.class) || Serializable.class.isAssignableFrom(Sticker.class)) {
                sticker2 = (Sticker) bundle.get("st");
                if (sticker2 == null) {
                    throw new IllegalArgumentException("Argument \"st\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Sticker.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike "st", presence of this key is tested with a plain containsKey on the bundle.
            if (bundle.containsKey("action")) {
                Actions actions = null;
                if (Parcelable.class.isAssignableFrom(Actions.class) || Serializable.class.isAssignableFrom(Actions.class)) {
                    actions = (Actions) bundle.get("action");
                    if (actions == null) {
                        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Actions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                return new CopyMoveStickerFragmentArgs(sticker2, actions);
            }
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"st\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyMoveStickerFragmentArgs)) {
            return false;
        }
        CopyMoveStickerFragmentArgs copyMoveStickerFragmentArgs = (CopyMoveStickerFragmentArgs) obj;
        // The sticker is compared with null-tolerant equals, the action by reference identity.
        return Intrinsics.areEqual((Object) this.sticker, (Object) copyMoveStickerFragmentArgs.sticker) && this.action == copyMoveStickerFragmentArgs.action;
    }

    public int hashCode() {
        Sticker sticker2 = this.sticker;
        Actions actions = this.action;
        // Uses the 31-multiplier scheme, e.g. sticker hash 2 and action hash 5 give 67; throws
        // NullPointerException if either field is null.
        return (sticker2.hashCode() * 31) + actions.hashCode();
    }

    public String toString() {
        Sticker sticker2 = this.sticker;
        Actions actions = this.action;
        // Labels the sticker with its bundle key "st" rather than the field name.
        return "CopyMoveStickerFragmentArgs(st=" + sticker2 + ", action=" + actions + ")";
    }
}
