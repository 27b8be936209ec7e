/*
 * Navigation arguments holding one StickerPack, which fromBundle reads from a Bundle and which are
 * compared by value. The constructor stores the same pack in both pack and info, so either field
 * reads the same object. equals, hashCode and toString use only pack.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import args.BundleArgs;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.data.StickerPack;

public final class PackShareArgs implements androidx.navigation.NavArgs {
    public final StickerPack pack;
    // The pack under the name OnClickHandler's share text reads.
    public final StickerPack info;

    public StickerPack getPack() {
        return pack;
    }

    public PackShareArgs(StickerPack pack) {
        this.pack = pack;
        this.info = pack;
    }

    public static final PackShareArgs fromBundle(Bundle bundle) {
        StickerPack stickerPack;
        // Checks run in order. If BundleArgs.containsArgument reports no pack, the method throws
        // IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException. A null stored value throws IllegalArgumentException.
        if (BundleArgs.containsArgument(bundle, "bundle", PackShareArgs.class, "pack")) {
            if (Parcelable.class.isAssignableFrom(StickerPack.class) || Serializable.class.isAssignableFrom(StickerPack.class)) {
                stickerPack = (StickerPack) bundle.get("pack");
                if (stickerPack == null) {
                    throw new IllegalArgumentException("Argument \"pack\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(StickerPack.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue");
        }
        return new PackShareArgs(stickerPack);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackShareArgs)) {
            return false;
        }
        PackShareArgs packShareArgs = (PackShareArgs) obj;
        // XOR with true negates the result and the outer ! negates it back, so this is simply
        // areEqual on the two packs.
        return !(Intrinsics.areEqual(this.pack, packShareArgs.pack) ^ true);
    }

    @Override
    public final int hashCode() {
        // Uses pack alone to stay consistent with equals; a null pack passed straight to the
        // constructor would throw here.
        return this.pack.hashCode();
    }

    @Override
    public final String toString() {
        return "PackShareFragmentArgs(pack=" + this.pack + ")";
    }
}
