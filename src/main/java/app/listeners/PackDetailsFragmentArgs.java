/*
 * Wraps the single required StickerPack argument and rebuilds it from a Bundle. fromBundle checks
 * that the pack key exists, that StickerPack can be carried in a Bundle, and that the value is
 * non-null. Equality, hash code and string form all rest on the pack field alone.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import navargs.NavArgsChecker;
import androidx.navigation.NavArgs;
import stickers.emojis.data.StickerPack;

public final class PackDetailsFragmentArgs implements NavArgs {

    public final StickerPack pack;

    public static final PackDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key skips every other check and reaches the IllegalArgumentException at the
        // end. A present key holding null fails below with a different message.
        if (NavArgsChecker.hasArgument(bundle, "bundle", PackDetailsFragmentArgs.class, "pack")) {
            if (!Parcelable.class.isAssignableFrom(StickerPack.class) && !Serializable.class.isAssignableFrom(StickerPack.class)) {
                throw new UnsupportedOperationException(StickerPack.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            StickerPack stickerPack = (StickerPack) bundle.get("pack");
            if (stickerPack != null) {
                return new PackDetailsFragmentArgs(stickerPack);
            }
            throw new IllegalArgumentException("Argument \"pack\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PackDetailsFragmentArgs) {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.pack, ((PackDetailsFragmentArgs) obj).pack);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on pack being non-null, as fromBundle ensures; an instance built directly with
        // null would throw here.
        return this.pack.hashCode();
    }

    @Override
    public final String toString() {
        return "PackDetailsFragmentArgs(pack=" + this.pack + ")";
    }

    public PackDetailsFragmentArgs(StickerPack stickerPack) {
        this.pack = stickerPack;
    }
}
