/*
 * Failure callback for a Play Services task that checks the exception argument is non-null and
 * takes no other action.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import stickers.emojis.frg.DownloadMyPackFragment;

public final class DownloadFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
        int i = DownloadMyPackFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
    }
}
