/*
 * Coroutine body that runs a WhatsApp add action for one sticker pack, either at once or behind an
 * interstitial ad. invokeSuspend builds a t0_2 action from the pack and fragment. When
 * ToastUtils.getCount reports at least 5, ToastUtils.canShowAds allows it and AdManager holds an
 * interstitial, the action is parked in AdManager.pendingAction and the ad is shown. Otherwise
 * addToWhatsApp runs directly. create copies the three captured fields into a new instance for
 * each launch.
 */
package app.listeners;

import ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PacksFragment;
import stickers.emojis.util2.ToastUtils;

@DebugMetadata(c = "stickers.emojis.frg.PacksFragment$addStickerPackToWhatsApp$1$1", f = "PacksFragment.kt", l = {}, m = "invokeSuspend")
public final class AddPackToWhatsAppCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final StickerPack pack;
    public final PacksFragment fragment;

    public AddPackToWhatsAppCoroutine2(FragmentActivity activity, StickerPack stickerPack, PacksFragment packsFragment, Continuation<? super AddPackToWhatsAppCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.pack = stickerPack;
        this.fragment = packsFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddPackToWhatsAppCoroutine2(this.activity, this.pack, this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs it to the end; the body has no
        // suspension point, so it always returns Unit.
        return ((AddPackToWhatsAppCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FragmentActivity it = this.activity;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        com.applovin.exoplayer2.a.t0_2 action = new com.applovin.exoplayer2.a.t0_2(this.pack, 3, this.fragment);
        // Example: with a count of 4 this condition is false, so addToWhatsApp runs directly
        // whatever the ad state is.
        if ((ToastUtils.getCount(it) >= 5 && ToastUtils.canShowAds(it)) && AdManager.interstitialAd != null) {
            AdManager.pendingAction = action::addToWhatsApp;
            // pendingAction and this flag are both set before show is called, so they are in place
            // before the ad appears.
            AdManager.interstitialShown = false;
            ToastUtils.prepareAd(it);
            InterstitialAd interstitialAdController = AdManager.interstitialAd;
            // The static field is read again into a local so the null check and the show call use
            // the same object.
            if (interstitialAdController != null) {
                interstitialAdController.show(it);
            }
        } else {
            action.addToWhatsApp();
        }
        return Unit.INSTANCE;
    }
}
