package app.listeners;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import stickers.emojis.frg.MyPackDetailsFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Every button on the dialog starts pack deletion because `which` is ignored, so attach this only
 * to the confirming button.
 */
public final class PackDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final MyPackDetailsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MyPackDetailsFragment myPackDetailsFragment = this.fragment;
        // The deletion coroutine is tied to the view lifecycle of the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myPackDetailsFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeletePackCoroutineKt.deletePack(myPackDetailsFragment, continuation));
    }

    public PackDetailsDialogClickListener(MyPackDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
