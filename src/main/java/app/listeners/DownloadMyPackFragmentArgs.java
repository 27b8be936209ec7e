/*
 * Holds the single required StickerPack argument and rebuilds it from a Bundle. fromBundle rejects
 * a missing key, a pack type that cannot travel in a Bundle, and a null value, so any instance it
 * returns has a non-null pack. Equality, hash code and text form all derive from that one field.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import navargs.NavArgsChecker;
import androidx.navigation.NavArgs;
import stickers.emojis.data.StickerPack;

public final class DownloadMyPackFragmentArgs implements NavArgs {

    public final StickerPack pack;

    public static final DownloadMyPackFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsChecker.hasArgument(bundle, "bundle", DownloadMyPackFragmentArgs.class, "pack")) {
            throw new IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so it gives the same answer on every call. It
        // passes whenever StickerPack implements Parcelable or Serializable.
        if (!Parcelable.class.isAssignableFrom(StickerPack.class) && !Serializable.class.isAssignableFrom(StickerPack.class)) {
            throw new UnsupportedOperationException(StickerPack.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        StickerPack stickerPack = (StickerPack) bundle.get("pack");
        if (stickerPack != null) {
            return new DownloadMyPackFragmentArgs(stickerPack);
        }
        throw new IllegalArgumentException("Argument \"pack\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DownloadMyPackFragmentArgs) {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.pack, ((DownloadMyPackFragmentArgs) obj).pack);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes pack is non-null, which fromBundle ensures; the public constructor does no null
        // check of its own.
        return this.pack.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadMyPackFragmentArgs(pack=" + this.pack + ")";
    }

    public DownloadMyPackFragmentArgs(StickerPack stickerPack) {
        this.pack = stickerPack;
    }
}
