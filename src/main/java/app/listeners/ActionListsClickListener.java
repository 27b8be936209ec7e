/*
 * Dialog click handler that ignores which button or item index was clicked and forwards its stored
 * action and lists to the fragment's showCopyMoveDialog.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.MyStickerDetailsFragment;
import stickers.emojis.util.Actions;

public final class ActionListsClickListener implements DialogInterface.OnClickListener {
    public final MyStickerDetailsFragment fragment;
    public final Actions action;
    /**
     * Kept as a raw List and passed on unchanged; this class never reads its elements.
     */
    public final List lists;

    public ActionListsClickListener(MyStickerDetailsFragment myStickerDetailsFragment, Actions actions, List list) {
        this.fragment = myStickerDetailsFragment;
        this.action = actions;
        this.lists = list;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyStickerDetailsFragment fragment = this.fragment;
        Actions action = this.action;
        List lists = this.lists;
        int i2 = MyStickerDetailsFragment.DEFAULT_CODE;
        // Each captured value is checked first, so a null one makes Intrinsics throw before
        // showCopyMoveDialog is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(lists, "$lists");
        fragment.showCopyMoveDialog(action, lists);
    }
}
