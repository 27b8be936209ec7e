/*
 * Immutable navigation arguments for a pack details screen: the pack, a flag to animate the first
 * item, a count of new items, an Actions value and an add flag. fromBundle rebuilds them from a
 * navigation Bundle. Only pack is required; every other key is optional with a default, so a
 * caller may pass only the pack. equals, hashCode and toString cover all five fields, so two
 * argument sets with the same values compare equal.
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

public final class MyPackDetailsFragmentArgs implements NavArgs {
    public final StickerPack pack;
    public final boolean animateFirstItem;
    /**
     * 0 when the bundle lacks the "newItems" key.
     */
    public final int newItems;
    /**
     * Actions.SELECT when the bundle lacks the "action" key; fromBundle never leaves it null.
     */
    public final Actions action;
    public final boolean addToWA;

    public MyPackDetailsFragmentArgs(StickerPack pack, boolean animateFirstItem, int newItems, Actions action, boolean addToWA) {
        this.pack = pack;
        this.animateFirstItem = animateFirstItem;
        this.newItems = newItems;
        this.action = action;
        this.addToWA = addToWA;
    }

    public String toString() {
        return "MyPackDetailsFragmentArgs(pack=" + this.pack + ", animateFirstItem=" + this.animateFirstItem + ", newItems=" + this.newItems + ", action=" + this.action + ", addToWA=" + this.addToWA + ")";
    }

    public int hashCode() {
        // Combines the five fields in declaration order with multiplier 31, counting each boolean
        // as 1 or 0. pack and action must be non-null here, which fromBundle ensures but the
        // constructor does not check.
        return (((this.pack.hashCode() * 31 + (this.animateFirstItem ? 1 : 0)) * 31 + this.newItems) * 31 + this.action.hashCode()) * 31 + (this.addToWA ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MyPackDetailsFragmentArgs) {
                MyPackDetailsFragmentArgs args = (MyPackDetailsFragmentArgs) other;
                if (Intrinsics.areEqual(this.pack, args.pack) && this.animateFirstItem == args.animateFirstItem && this.newItems == args.newItems && this.action == args.action && this.addToWA == args.addToWA) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final MyPackDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Starts at the default, so a bundle without "action" keeps SELECT.
        Actions action = Actions.SELECT;

        // A missing pack key throws, because pack has no default value.
        if (!NavArgsChecker.containsArgument(bundle, "bundle", MyPackDetailsFragmentArgs.class, "pack"))
            throw new IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue");

        // This checks the StickerPack type, not the value. Its outcome is the same on every call.
        if (!Parcelable.class.isAssignableFrom(StickerPack.class) && !Serializable.class.isAssignableFrom(StickerPack.class)) {
            throw new UnsupportedOperationException(StickerPack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

        }

        StickerPack pack = (StickerPack) bundle.get("pack");

        if (pack == null)
            throw new IllegalArgumentException("Argument \"pack\" is marked as non-null but was passed a null value.");

        boolean animateFirstItem;
        // Example: a bundle holding only "pack" yields animateFirstItem false, newItems 0, action
        // SELECT and addToWA false.
        if (bundle.containsKey("animateFirstItem")) {
            animateFirstItem = bundle.getBoolean("animateFirstItem");
        } else {
            animateFirstItem = false;
        }

        int newItems;
        if (bundle.containsKey("newItems")) {
            newItems = bundle.getInt("newItems");
        } else {
            newItems = 0;
        }

        // Unlike the boolean and int keys, an "action" key that is present but holds null throws
        // rather than falling back to SELECT.
        if (bundle.containsKey("action")) {
            if (!Parcelable.class.isAssignableFrom(Actions.class) && !Serializable.class.isAssignableFrom(Actions.class)) {
                throw new UnsupportedOperationException(Actions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

            }

            action = (Actions) bundle.get("action");
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }

        }

        boolean addToWA;
        if (bundle.containsKey("addToWA")) {
            addToWA = bundle.getBoolean("addToWA");
        } else {
            addToWA = false;
        }

        return new MyPackDetailsFragmentArgs(pack, animateFirstItem, newItems, action, addToWA);

    }
}
