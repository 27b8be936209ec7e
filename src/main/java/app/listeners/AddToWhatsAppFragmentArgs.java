/*
 * Holds the one required navigation argument, a StickerPack named "pack", and rebuilds it from a
 * Bundle through fromBundle. fromBundle rejects a missing key, a StickerPack type that can't be
 * stored in a Bundle, and a null value, and only then calls the constructor. Equality, the hash
 * and the text form are all worked out from pack alone, so two instances with equal packs are
 * interchangeable.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import stickers.emojis.data.StickerPack;

public final class AddToWhatsAppFragmentArgs implements NavArgs {

    public final StickerPack pack;

    /**
     * The checks run in a fixed order. A missing key gives IllegalArgumentException. A StickerPack
     * type that is neither Parcelable nor Serializable gives UnsupportedOperationException. A key
     * that is present but holds null gives IllegalArgumentException.
     */
    public static final AddToWhatsAppFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsChecker.hasArgument(bundle, "bundle", AddToWhatsAppFragmentArgs.class, "pack")) {
            throw new IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(StickerPack.class) && !Serializable.class.isAssignableFrom(StickerPack.class)) {
            throw new UnsupportedOperationException(StickerPack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        StickerPack stickerPack = (StickerPack) bundle.get("pack");
        if (stickerPack != null) {
            return new AddToWhatsAppFragmentArgs(stickerPack);
        }
        throw new IllegalArgumentException("Argument \"pack\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToWhatsAppFragmentArgs)) {
            return false;
        }
        AddToWhatsAppFragmentArgs addToWhatsAppFragmentArgs = (AddToWhatsAppFragmentArgs) obj;
        return Intrinsics.areEqual(this.pack, addToWhatsAppFragmentArgs.pack);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when pack is null. Only the public constructor can produce
        // that case, because fromBundle refuses null.
        return this.pack.hashCode();
    }

    @Override
    public final String toString() {
        return "AddToWhatsAppFragmentArgs(pack=" + this.pack + ")";
    }

    public AddToWhatsAppFragmentArgs(StickerPack stickerPack) {
        this.pack = stickerPack;
    }
}
