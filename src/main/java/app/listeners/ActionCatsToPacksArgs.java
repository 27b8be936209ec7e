/*
 * Carries a list id and a list title as navigation directions for one fixed action. getActionId
 * returns that action's resource id, and getArguments puts both strings into a new Bundle under
 * the keys listId and listTitle. equals and hashCode compare only the two strings, so two
 * instances with the same id and title are equal.
 */
package app.listeners;

import android.os.Bundle;

import stickers.emojis.R;

public final class ActionCatsToPacksArgs implements androidx.navigation.NavDirections {
    public final String listId;
    public final String listTitle;
    public final int actionId;

    /**
     * Both strings default to "1", and the action id is still set by the two-argument constructor.
     */
    public ActionCatsToPacksArgs() {
        this("1", "1");
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionCatsFragmentToPacksPagingFragment(listId=")
                .append(this.listId).append(", listTitle=").append(this.listTitle).append(")").toString();
    }

    public ActionCatsToPacksArgs(String str, String str2) {
        // A null for either argument throws here before any field is set, so listId and listTitle
        // are never null afterwards, which hashCode depends on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "listId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "listTitle");
        this.listId = str;
        this.listTitle = str2;
        this.actionId = R.id.action_catsFragment_to_packsPagingFragment;
    }

    // navigation arguments
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("listId", this.listId);
        bundle.putString("listTitle", this.listTitle);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCatsToPacksArgs)) {
            return false;
        }
        ActionCatsToPacksArgs actionCatsToPacksArgs = (ActionCatsToPacksArgs) obj;
        String otherListId = actionCatsToPacksArgs.listId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.listId, otherListId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.listTitle, actionCatsToPacksArgs.listTitle)) {
            return false;
        }
        return true;
    }

    // navigation action id
    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the listId hash plus the listTitle hash, using the same fields as equals;
        // actionId plays no part.
        int i = this.listId.hashCode() * 31;
        return this.listTitle.hashCode() + i;
    }
}
