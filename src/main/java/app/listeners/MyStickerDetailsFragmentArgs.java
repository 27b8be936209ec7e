/*
 * Navigation arguments for the sticker details screen, pairing a Sticker under key st with its
 * StickerPack under key pack. fromBundle validates and reads both keys. equals, hashCode and
 * toString treat two instances with equal sticker and pack as the same.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import args.NavArgsChecker;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;

public final class MyStickerDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final StickerPack pack;
    public final Sticker sticker;

    public static final MyStickerDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Checks run in a fixed order and the first failure throws: missing st, unsupported
        // Sticker type, null st, missing pack, unsupported StickerPack type, then null pack; st is
        // checked through NavArgsChecker.containsArgument, while pack uses bundle.containsKey
        // directly.
        if (!NavArgsChecker.containsArgument(bundle, "bundle", MyStickerDetailsFragmentArgs.class, "st")) {
            throw new IllegalArgumentException("Required argument \"st\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Sticker.class) || Serializable.class.isAssignableFrom(Sticker.class)) {
            Sticker sticker = (Sticker) bundle.get("st");
            if (sticker == null) {
                throw new IllegalArgumentException("Argument \"st\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("pack")) {
                throw new IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(StickerPack.class) || Serializable.class.isAssignableFrom(StickerPack.class)) {
                StickerPack stickerPack = (StickerPack) bundle.get("pack");
                // A key that is present but holds null still fails, so both fields of a returned
                // instance are non-null.
                if (stickerPack != null) {
                    return new MyStickerDetailsFragmentArgs(sticker, stickerPack);
                }
                throw new IllegalArgumentException("Argument \"pack\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(StickerPack.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new UnsupportedOperationException(Sticker.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public MyStickerDetailsFragmentArgs(Sticker sticker, StickerPack stickerPack) {
        this.sticker = sticker;
        this.pack = stickerPack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyStickerDetailsFragmentArgs)) {
            return false;
        }
        MyStickerDetailsFragmentArgs myStickerDetailsFragmentArgs = (MyStickerDetailsFragmentArgs) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sticker, myStickerDetailsFragmentArgs.sticker) && kotlin.jvm.internal.Intrinsics.areEqual(this.pack, myStickerDetailsFragmentArgs.pack);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as pack + 31 * sticker; for example, a sticker hash of 2 and a
        // pack hash of 5 give 67, and equal instances hash equally because equals compares the
        // same two fields.
        return this.pack.hashCode() + (this.sticker.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Uses the bundle key st as the label for the sticker.
        return "MyStickerDetailsFragmentArgs(st=" + this.sticker + ", pack=" + this.pack + ")";
    }
}
