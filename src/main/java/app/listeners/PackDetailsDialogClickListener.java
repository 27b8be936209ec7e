/*
 * Starts DeletePackCoroutine for the stored fragment when any dialog button using this listener is
 * pressed, because the button index is not read. The first launch argument is the result of q_2.F
 * applied to the fragment's view lifecycle owner.
 */
package app.listeners;

import android.content.DialogInterface;

import builders.BuildersKt;
import stickers.emojis.frg.MyPackDetailsFragment;

public final class PackDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final MyPackDetailsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MyPackDetailsFragment myPackDetailsFragment = this.fragment;
        BuildersKt.launch(androidx.activity.q_2.F(myPackDetailsFragment.getViewLifecycleOwner()), null, 0,
         new DeletePackCoroutine(myPackDetailsFragment, null), 3);
    }

    public PackDetailsDialogClickListener(MyPackDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
