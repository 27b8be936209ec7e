/*
 * Navigation arguments holding the single sticker pack passed to the bottom sheet. fromBundle
 * checks that the "pack" key is present, reads it and rejects a null value, so every instance it
 * builds has a non-null pack. equals and hashCode compare only that pack.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import androidx.navigation.NavArgs;
import stickers.emojis.data.StickerPack;

public final class ModalBottomSheetArgs implements NavArgs {

    public final StickerPack pack;

    public static final ModalBottomSheetArgs fromBundle(Bundle bundle) {
        // A missing key fails here with IllegalArgumentException before the value is read.
        if (!NavArgsChecker.hasArgument(bundle, "bundle", ModalBottomSheetArgs.class, "pack")) {
            throw new IllegalArgumentException(
                    "Required argument \"pack\" is missing and does not have an android:defaultValue");
        } else {
            StickerPack pack;
            // StickerPack is tested at run time for being Parcelable or Serializable; if it is
            // neither, the read is refused with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(StickerPack.class) || Serializable.class.isAssignableFrom(
                    StickerPack.class)) {
                pack = (StickerPack) bundle.get("pack");
            } else {
                throw new UnsupportedOperationException(
                        StickerPack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but maps to null is also rejected, which keeps hashCode below
            // from dereferencing null.
            if (pack == null) {
                throw new IllegalArgumentException(
                    "Argument \"pack\" is marked as non-null but was passed a null value.");
            } else {
                return new ModalBottomSheetArgs(pack);
            }
        }
    }

    public ModalBottomSheetArgs(StickerPack pack) {
        this.pack = pack;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ModalBottomSheetArgs)) {
            return false;
        } else {
            ModalBottomSheetArgs obj = (ModalBottomSheetArgs) object;
            if (!Intrinsics.areEqual(this.pack, obj.pack)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.pack.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is ModalBottomSheetDialogFragmentArgs rather than this class's own
        // name.
        return "ModalBottomSheetDialogFragmentArgs(pack=" + this.pack + ")";
    }
}
