/*
 * Navigation arguments holding a list id and a list title, both non-null strings that default to
 * "1". fromBundle reads each key only when it is present, falls back to "1" otherwise, and rejects
 * a key that is present with a null value. equals, hashCode and toString are all based on the
 * values of both fields.
 */
package app.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PacksPagingArgs implements NavArgs {

    public final String listId;
    public final String listTitle;

    public PacksPagingArgs() {
        this("1", "1");
    }

    public PacksPagingArgs(String str, String str2) {
        this.listId = str;
        this.listTitle = str2;
    }

    public static final PacksPagingArgs fromBundle(Bundle bundle) {
        String str;
        // This is the shared default for both arguments, and the same variable later holds the
        // title.
        str = "1";
        bundle.setClassLoader(PacksPagingArgs.class.getClassLoader());
        String string;
        // For example, a bundle with only listId "7" yields listId "7" and listTitle "1".
        if (bundle.containsKey("listId")) {
            string = bundle.getString("listId");
            // A key that is present but null is rejected, keeping both fields non-null as hashCode
            // requires.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = str;
        }
        if (bundle.containsKey("listTitle")) {
            str = bundle.getString("listTitle");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"listTitle\" is marked as non-null but was passed a null value.");
            }
        }
        return new PacksPagingArgs(string, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PacksPagingArgs)) return false;
        PacksPagingArgs packsPagingArgs = (PacksPagingArgs) obj;
        return !Intrinsics.areEqual(this.listId, packsPagingArgs.listId) ? false : Intrinsics.areEqual(this.listTitle, packsPagingArgs.listTitle);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the id hash plus the title hash, consistent with equals comparing
        // both fields.
        return this.listTitle.hashCode() + (this.listId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PacksPagingFragmentArgs(listId=").append(this.listId).append(", listTitle=").append(this.listTitle).append(")").toString();
    }
}
