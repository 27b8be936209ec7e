/*
 * Decides, when the coroutine body runs, whether an interstitial ad is shown before the after-ad
 * action built from the pack details fragment, or whether that action runs at once. create and
 * invoke copy the captured activity and fragment into a fresh instance and then run invokeSuspend
 * with Unit, so each launch starts from the same two captured values. When an ad is shown, the
 * action is not run here but is stored in AdManager.pendingAction. AdManager's static state is
 * updated before show is called.
 */
package app.listeners;

import ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import stickers.emojis.frg.PackDetailsFragment;
import stickers.emojis.util2.ToastUtils;

@DebugMetadata(c = "stickers.emojis.frg.PackDetailsFragment$addStickerPackToWhatsApp$1$1", f = "PackDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class AddStickerPackToWhatsAppJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity context;
    public final PackDetailsFragment fragment;

    public AddStickerPackToWhatsAppJob(FragmentActivity activity, PackDetailsFragment packDetailsFragment, Continuation<? super AddStickerPackToWhatsAppJob> continuation) {
        super(2, (Continuation) continuation);
        this.context = activity;
        this.fragment = packDetailsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddStickerPackToWhatsAppJob(this.context, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddStickerPackToWhatsAppJob) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure; on success the value itself is not used.
        ResultKt.throwOnFailure(result);
        FragmentActivity activity = this.context;
        com.applovin.exoplayer2.a.v0_2 afterAd = new com.applovin.exoplayer2.a.v0_2(this.fragment);
        // The stored action count and canShowAds must both allow it: with a count of 4 the ad is
        // skipped and afterAd runs immediately, and with 5 or more canShowAds decides.
        boolean eligible = ToastUtils.getActionCount(activity) >= 5 && ToastUtils.canShowAds(activity);
        boolean showAd = false;
        if (eligible && AdManager.interstitialAd != null) {
            showAd = true;
        }
        if (showAd) {
            // The action is handed over instead of run, and the shown flag is reset before show is
            // called.
            AdManager.pendingAction = afterAd::run;
            AdManager.interstitialShown = false;
            ToastUtils.markAdShown(activity);
            // Reads the static field again rather than reusing the value checked above.
            InterstitialAd interstitialAdController = AdManager.interstitialAd;
            if (interstitialAdController != null) {
                interstitialAdController.show(activity);
            }
        } else {
            afterAd.run();
        }
        return Unit.INSTANCE;
    }
}
