/*
 * A coroutine body that runs the add-pack action for a sticker pack, either at once or behind an
 * interstitial ad. invoke builds a fresh instance through create and calls invokeSuspend on it
 * straight away, and invokeSuspend never suspends. A handler built from the fragment and the pack
 * does the work. When the action count and ToastUtils allow an ad and one is loaded, the handler's
 * addToWhatsApp is stored in AdManager.pendingAction and the ad is shown instead of running it.
 */
package app.listeners;

import ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPackDetailsFragment;
import stickers.emojis.util2.ToastUtils;

@DebugMetadata(c = "stickers.emojis.frg.MyPackDetailsFragment$addStickerPackToWhatsApp$1$1", f = "MyPackDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class MyPackWhatsAppShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final androidx.fragment.app.FragmentActivity activity;
    public final MyPackDetailsFragment fragment;
    public final StickerPack pack;

    public MyPackWhatsAppShareCoroutine(androidx.fragment.app.FragmentActivity activity, MyPackDetailsFragment myPackDetailsFragment, StickerPack stickerPack, Continuation<? super MyPackWhatsAppShareCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.fragment = myPackDetailsFragment;
        this.pack = stickerPack;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call copies the stored activity, fragment and pack into a new instance with the
        // given continuation, so no state carries over between runs.
        return ((MyPackWhatsAppShareCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MyPackWhatsAppShareCoroutine(this.activity, this.fragment, this.pack, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean shouldShowAd;
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        androidx.fragment.app.FragmentActivity activity = this.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "it");
        com.applovin.exoplayer2.a.t0_2 packActionHandler = new com.applovin.exoplayer2.a.t0_2(this.fragment, 2, this.pack);
        // An ad is considered only after at least five counted actions, and only when canShowAd
        // agrees. For example, a count of 4 always runs the action directly.
        if (ToastUtils.getActionCount(activity) >= 5 && ToastUtils.canShowAd(activity)) {
            shouldShowAd = true;
        } else {
            shouldShowAd = false;
        }
        // Without a loaded interstitial the action runs at once; otherwise it waits until the ad is shown.
        if (!shouldShowAd || AdManager.interstitialAd == null) {
            packActionHandler.addToWhatsApp();
        } else {
            // In the ad path, the action is left in AdManager.pendingAction instead of being run
            // here, and interstitialShown is reset to false before the ad is shown.
            AdManager.pendingAction = packActionHandler::addToWhatsApp;
            AdManager.interstitialShown = false;
            ToastUtils.onAdShowing(activity);
            InterstitialAd interstitialAdController = AdManager.interstitialAd;
            // AdManager.interstitialAd is read again after onAdShowing and shown only if it is
            // still set. If it became null, nothing runs here and the action stays pending.
            if (interstitialAdController != null) {
                interstitialAdController.show(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
