/*
 * Save-button coroutine for StickerDetailsFragment. It logs the click, makes sure storage
 * permission exists on API levels below 29, and then starts StickerDetailsStartJob in the
 * fragment's lifecycle scope, either directly or held behind an interstitial ad in
 * AdManager.pendingAction. An exception in these steps shows the error_saving_file toast dialog.
 */
package app.listeners;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import ads.AdManager;
import stickers.emojis.util2.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import stickers.emojis.R;
import stickers.emojis.frg.StickerDetailsFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.StickerDetailsFragment$onViewCreated$4$1", f = "StickerDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class StickerSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerDetailsFragment fragment;

    public StickerSaveCoroutine(StickerDetailsFragment stickerDetailsFragment, Continuation<? super StickerSaveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = stickerDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerSaveCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StickerSaveCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StickerDetailsFragment fragment = this.fragment;
        try {
            try {
                // A Crashlytics logging failure is only printed, so the save still goes on.
                FirebaseCrashlytics.getInstance().log("saveButton");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Below API 29 without permission it only asks for permission and this click saves
            // nothing; API 29 and above skip the check.
            if (Build.VERSION.SDK_INT < 29 && !StickerDetailsFragment.hasStoragePermission(fragment)) {
                StickerDetailsFragment.requestStoragePermission(fragment);
            } else {
                FragmentActivity activity = fragment.requireActivity();
                // Wrapping the save in a Runnable lets the same work run now or be stored in
                // AdManager.pendingAction; it launches in the lifecycle scope, so it is tied to
                // the fragment's lifecycle.
                Runnable callback = () -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StickerDetailsStartJob(fragment).run(continuation));
                // Show an interstitial first when the ad conditions are met, otherwise save right away
                if (!(ToastUtils.getAdShowCount(activity) >= 5 && ToastUtils.shouldShowAd(activity)) || AdManager.interstitialAd == null) {
                    // For example, a show count of 4 saves at once, and so does any count when no
                    // interstitial is loaded; a count of 5 with shouldShowAd true and a loaded ad
                    // takes the ad branch.
                    callback.run();
                } else {
                    // The save is parked in pendingAction and interstitialShown reset before the
                    // ad is recorded and shown.
                    AdManager.pendingAction = callback;
                    AdManager.interstitialShown = false;
                    ToastUtils.recordAdShown(activity);
                    InterstitialAd interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }
                }
            }
        } catch (Exception e) {
            int i = StickerDetailsFragment.DEFAULT_VALUE;
            // Failures such as requireActivity on a detached fragment end in this error dialog
            // instead of propagating.
            fragment.showToastDialog(R.string.error_saving_file, 2500);
        }
        return Unit.INSTANCE;
    }
}
