/*
 * Navigation arguments for a packs screen: a list id and a list title, both non-null Strings that
 * default to "1". fromBundle overrides each default only when its key is present and rejects a key
 * that is present but holds null. equals, hashCode and toString use both fields.
 */
package app.listeners;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import androidx.navigation.NavArgs;

public final class PacksFragmentArgs implements NavArgs {
    public final String listId;
    public final String listTitle;

    public PacksFragmentArgs(String listId, String listTitle) {
        // Both values are checked here, so a null from any caller throws before the object exists.
        Intrinsics.checkNotNullParameter(listId, "listId");
        Intrinsics.checkNotNullParameter(listTitle, "listTitle");
        this.listId = listId;
        this.listTitle = listTitle;
    }

    public PacksFragmentArgs() {

        // Uses the same defaults as fromBundle, so an empty bundle and this constructor give equal
        // objects.
        this("1", "1");

    }

    public String toString() {
        return new StringBuilder("PacksFragmentArgs(listId=").append(this.listId)
                .append(", listTitle=").append(this.listTitle).append(")").toString();
    }

    public int hashCode() {
        // Example: the defaults give 49 * 31 + 49 = 1568, since "1".hashCode() is 49.
        return this.listId.hashCode() * 31 + this.listTitle.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PacksFragmentArgs) {
                PacksFragmentArgs args = (PacksFragmentArgs) other;
                if (Intrinsics.areEqual(this.listId, args.listId) && Intrinsics.areEqual(this.listTitle, args.listTitle)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final PacksFragmentArgs fromBundle(Bundle bundle) {
        String listId = "1";
        String listTitle = "1";

        // listId presence is tested through NavArgsChecker.containsArgument, while listTitle uses
        // containsKey directly; either key keeps its default when absent.
        if (NavArgsChecker.containsArgument(bundle, "bundle", PacksFragmentArgs.class, "listId")) {
            listId = bundle.getString("listId");
            if (listId == null)
                throw new IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.");

        }

        if (bundle.containsKey("listTitle")) {
            listTitle = bundle.getString("listTitle");
            if (listTitle == null)
                throw new IllegalArgumentException("Argument \"listTitle\" is marked as non-null but was passed a null value.");

        }

        return new PacksFragmentArgs(listId, listTitle);
    }
}
