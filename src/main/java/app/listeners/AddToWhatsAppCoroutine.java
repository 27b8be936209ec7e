/*
 * Coroutine body that sends a sticker pack through WhatsAppPackRequestKt.sendPackToWhatsApp. When
 * an interstitial ad is loaded and the activity can show it, the ad is placed in front of the
 * send. invoke builds a fresh instance through create and runs invokeSuspend once; the body never
 * suspends and returns Unit. When the ad path is taken, the send is not run here but parked in the
 * static AdManager.pendingAction, which other code runs later.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import ads.AdManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PacksPagingFragment;
import stickers.emojis.util2.ToastUtils;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.PacksPagingFragment$addStickerPackToWhatsApp$1$1", f = "PacksPagingFragment.kt", l = {}, m = "invokeSuspend")
public final class AddToWhatsAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final StickerPack pack;
    public final PacksPagingFragment fragment;
    public AddToWhatsAppCoroutine(FragmentActivity activity, StickerPack pack, PacksPagingFragment fragment, Continuation<? super AddToWhatsAppCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.pack = pack;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs on an
        // exceptional resume.
        ResultKt.throwOnFailure(obj);
        FragmentActivity it = activity;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Runnable action = () -> WhatsAppPackRequestKt.sendPackToWhatsApp(fragment, pack);
        // The ad path needs a lifecycle state of at least 5 and a visible activity; if either
        // fails, or no ad is loaded, the pack is sent at once.
        boolean canShow = ToastUtils.getLifecycleState(it) >= 5 && ToastUtils.isVisible(it);
        if (!canShow || AdManager.interstitialAd == null) {
            action.run();
        } else {
            // pendingAction and the reset interstitialShown flag are set before show, so whatever
            // reacts to the ad already finds the action waiting.
            AdManager.pendingAction = action;
            AdManager.interstitialShown = false;
            ToastUtils.showLoadingDialog(it);
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            // Reads the static field again; show runs only if it is still non-null at this point.
            if (interstitialAd != null) {
                interstitialAd.show(it);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured activity, pack and fragment into a new instance bound to the given
        // completion; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new AddToWhatsAppCoroutine(activity, pack, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddToWhatsAppCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
