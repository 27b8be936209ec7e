/*
 * Starts the sticker-delete coroutine in the fragment's own scope field when any dialog button
 * using this listener is pressed, because the button index is not read. The dialog builder passed
 * in at construction is forwarded to that coroutine unchanged.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import stickers.emojis.frg.MyStickerDetailsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StickerDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final MyStickerDetailsFragment fragment;
    /**
     * Not used here except to be forwarded to MyStickerDetailsDeleteCoroutine.
     */
    public final MaterialAlertDialogBuilder dialogBuilder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MyStickerDetailsFragment myStickerDetailsFragment = this.fragment;
        MaterialAlertDialogBuilder stickerActionResult = this.dialogBuilder;
        // The coroutine's lifetime follows the fragment's scope field, not the dialog, so closing
        // the dialog does not cancel it.
        BuildersKt.launch(myStickerDetailsFragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MyStickerDetailsDeleteCoroutineKt.MyStickerDetailsDeleteCoroutine(myStickerDetailsFragment, stickerActionResult, continuation));
    }

    public StickerDetailsDialogClickListener(MyStickerDetailsFragment fragment, MaterialAlertDialogBuilder dialogBuilder) {
        this.fragment = fragment;
        this.dialogBuilder = dialogBuilder;
    }
}
