/*
 * Failure handler for a pack download that reports the failure to the fragment that started it and
 * to Crashlytics. It sets a fragment result under the "download_tag" key holding false and the
 * pack, dismisses the dialog, and then logs and records the exception. Each half sits in its own
 * try, so a failure while posting the result or dismissing still lets the exception be recorded.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import bundles.BundleBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Pair;
import navutils.NavigationHelper;
import stickers.emojis.data.StickerPack;

public final class DownloadPackFailureListener implements OnFailureListener {
    public final DownloadPackFragment fragment;

    @Override
    public final void onFailure(Exception exc) {
        DownloadPackFragment fragment = this.fragment;
        try {
            Pair[] pairs = new Pair[2];
            Boolean result = Boolean.FALSE;
            pairs[0] = new Pair<>("camera_result_key", result);
            StickerPack pack = fragment.pack;
            pairs[1] = new Pair<>("PACK", pack);
            NavigationHelper.setFragmentResult(BundleBuilder.bundleOf(pairs), fragment, "download_tag");
            fragment.dismissAllowingStateLoss();
        } catch (Exception ignored) {}
        try {
            FirebaseCrashlytics.getInstance().log("downloadPack");
            FirebaseCrashlytics.getInstance().recordException(exc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DownloadPackFailureListener(DownloadPackFragment downloadPackFragment) {
        this.fragment = downloadPackFragment;
    }
}
