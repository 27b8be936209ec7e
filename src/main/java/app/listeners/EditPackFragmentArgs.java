/*
 * Holds the single StickerPack argument for the edit-pack screen and rebuilds it from a navigation
 * Bundle. fromBundle checks three things in order: that the pack key is present, that StickerPack
 * is Parcelable or Serializable, and that the stored value is non-null. It throws on the first
 * check that fails. Equality and hashing follow the pack alone.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import stickers.emojis.data.StickerPack;

public final class EditPackFragmentArgs implements androidx.navigation.NavArgs {
    public final StickerPack pack;

    public static final EditPackFragmentArgs fromBundle(Bundle bundle) {
        // checks the bundle and whether it holds the "pack" key
        if (!navargs.NavArgsChecker.hasArgument(bundle, "bundle", EditPackFragmentArgs.class, "pack")) {
            throw new IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue");
        }
        // This check is on the class rather than the value, so when StickerPack implements neither
        // interface it fails the same way for every bundle, before anything is read.
        if (!Parcelable.class.isAssignableFrom(StickerPack.class)
                && !Serializable.class.isAssignableFrom(StickerPack.class)) {
            throw new UnsupportedOperationException(StickerPack.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null reaches this point, and the null check turns it
        // into an IllegalArgumentException instead of an args object with no pack.
        StickerPack stickerPack = (StickerPack) bundle.get("pack");
        if (stickerPack == null) {
            throw new IllegalArgumentException("Argument \"pack\" is marked as non-null but was passed a null value.");
        }
        return new EditPackFragmentArgs(stickerPack);
    }

    public EditPackFragmentArgs(StickerPack stickerPack) {
        this.pack = stickerPack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditPackFragmentArgs)) {
            return false;
        }
        EditPackFragmentArgs editPackFragmentArgs = (EditPackFragmentArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pack, editPackFragmentArgs.pack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pack.hashCode();
    }

    @Override
    public final String toString() {
        return "EditPackFragmentArgs(pack=" + this.pack + ")";
    }
}
