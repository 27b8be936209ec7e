package app.listeners;

import androidx.fragment.app.FragmentActivity;

import adactions.PendingAdAction;
import ads.AdManager;
import continuations.Continuation2;
import coroutinecore.CoroutineScope;
import coroutinesupport.CoroutineDebugMetadata;
import coroutinesupport.SuspendLambda;
import functions.Function2;
import interstitial.InterstitialAdController;
import jvminternal.Intrinsics;
import kotlincore.Unit;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PacksPagingFragment;
import stickers.emojis.util2.ToastUtils;
import v4.MathUtils;

/**
 * Runs the add-to-WhatsApp action. When an interstitial is loaded and the activity can show it,
 * the ad is shown first.
 */
@CoroutineDebugMetadata(c = "stickers.emojis.frg.PacksPagingFragment$addStickerPackToWhatsApp$1$1", f = "PacksPagingFragment.kt", l = {}, m = "invokeSuspend")
public final class AddToWhatsAppCoroutine extends SuspendLambda implements Function2 {
    public final FragmentActivity activity;
    public final StickerPack pack;
    public final PacksPagingFragment fragment;
    public AddToWhatsAppCoroutine(FragmentActivity activity, StickerPack pack, PacksPagingFragment fragment, Continuation2<? super AddToWhatsAppCoroutine> completion) {
        super(2, completion);
        this.activity = activity;
        this.pack = pack;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MathUtils.throwOnFailure(obj);
        FragmentActivity it = activity;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        PendingAdAction action = new PendingAdAction(pack, 3, fragment);
        // If either the lifecycle check or the visibility check fails, or no ad is loaded, the
        // action runs at once.
        boolean canShow = ToastUtils.getLifecycleState(it) >= 5 && ToastUtils.isVisible(it);
        if (!canShow || AdManager.interstitialAd == null) {
            action.run();
        } else {
            // This replaces any earlier pending action; interstitialShown is reset before the ad
            // is shown.
            AdManager.pendingAction = action;
            AdManager.interstitialShown = false;
            ToastUtils.showLoadingDialog(it);
            // The mutable static field is read again and null-checked, because it may change after
            // the first test.
            InterstitialAdController interstitialAd = AdManager.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(it);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new AddToWhatsAppCoroutine(activity, pack, fragment, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddToWhatsAppCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
