/*
 * Navigation arguments for the picker screen: an action, a picker action and an optional sticker
 * pack. fromBundle reads them in that order, requiring the first two to be present and non-null
 * and letting the pack be absent or null. equals compares all three fields, and hashCode mixes
 * them with a multiply-by-31 scheme.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import androidx.navigation.NavArgs;
import stickers.emojis.data.StickerPack;
import stickers.emojis.util.Actions;
import stickers.emojis.util.PickerActions;

public final class PickerActionArgs implements NavArgs {
    /**
     * Required and non-null when built by fromBundle, and compared by identity in equals.
     */
    public final Actions action;
    public final PickerActions pickerAction;
    /**
     * May be null, either because the key was absent or because it mapped to null.
     */
    public final StickerPack pack;

    public PickerActionArgs(Actions actions, PickerActions pickerActions, StickerPack stickerPack) {
        this.action = actions;
        this.pickerAction = pickerActions;
        this.pack = stickerPack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerActionArgs)) {
            return false;
        }
        PickerActionArgs pickerActionArgs = (PickerActionArgs) obj;
        // action and pickerAction are compared with != (identity), while pack uses a null-safe
        // equals.
        if (this.action != pickerActionArgs.action || this.pickerAction != pickerActionArgs.pickerAction || !Intrinsics.areEqual(
                this.pack, pickerActionArgs.pack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an action hash of 2, a pickerAction hash of 5 and no pack give (5 + 2 * 31) *
        // 31 + 0 = 2077. A null pack adds 0, but action and pickerAction must be non-null here.
        int hashCode = (this.pickerAction.hashCode() + (this.action.hashCode() * 31)) * 31;
        StickerPack stickerPack = this.pack;
        return hashCode + (stickerPack == null ? 0 : stickerPack.hashCode());
    }

    @Override
    public final String toString() {
        return "PickerActionFragmentArgs(action=" + this.action + ", pickerAction=" + this.pickerAction + ", pack=" + this.pack + ")";
    }

    public static final PickerActionArgs fromBundle(Bundle bundle) {
        StickerPack stickerPack;
        // A missing "action" key skips everything and ends in the IllegalArgumentException at the
        // bottom.
        if (NavArgsChecker.hasArgument(bundle, "bundle", PickerActionArgs.class, "action")) {
            Actions actions = null;
            if (Parcelable.class.isAssignableFrom(Actions.class) || Serializable.class.isAssignableFrom(
                    Actions.class)) {
                actions = (Actions) bundle.get("action");
                if (actions == null) {
                    throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(
                        Actions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // pickerAction is checked only after action has been read; if it is missing, the
            // exception just before the final one is thrown.
            if (bundle.containsKey("pickerAction")) {
                PickerActions pickerActions = null;
                if (Parcelable.class.isAssignableFrom(PickerActions.class) || Serializable.class.isAssignableFrom(
                        PickerActions.class)) {
                    pickerActions = (PickerActions) bundle.get("pickerAction");
                    if (pickerActions == null) {
                        throw new IllegalArgumentException("Argument \"pickerAction\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(
                            PickerActions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // Unlike the other two, a missing "pack" key is allowed and leaves the pack null,
                // and a key that maps to null is kept without a check.
                if (bundle.containsKey("pack")) {
                    if (Parcelable.class.isAssignableFrom(StickerPack.class) || Serializable.class.isAssignableFrom(
                            StickerPack.class)) {
                        stickerPack = (StickerPack) bundle.get("pack");
                    } else {
                        throw new UnsupportedOperationException(
                                StickerPack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    stickerPack = null;
                }
                return new PickerActionArgs(actions, pickerActions, stickerPack);
            }
            throw new IllegalArgumentException("Required argument \"pickerAction\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
}
