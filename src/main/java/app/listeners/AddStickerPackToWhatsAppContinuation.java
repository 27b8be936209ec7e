/*
 * Coroutine body that sends a sticker pack through WhatsAppPackRequestKt.sendPackToWhatsApp,
 * putting an interstitial ad in front of the send when one is due. invoke builds a fresh copy
 * bound to the caller's continuation and runs invokeSuspend on it. invokeSuspend wraps the send in
 * a Runnable and then either runs it at once or parks it in AdManager.pendingAction and shows the
 * ad. The ad path writes shared static state in AdManager, and it sets the pending action and the
 * shown flag before show is called.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ads.AdManager;
import stickers.emojis.util2.ToastUtils;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.NewPacksFragment;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.NewPacksFragment$addStickerPackToWhatsApp$1$1", f = "NewPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class AddStickerPackToWhatsAppContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final NewPacksFragment fragment;
    public final StickerPack pack;

    public AddStickerPackToWhatsAppContinuation(FragmentActivity fragmentActivity, NewPacksFragment newPacksFragment, StickerPack stickerPack, Continuation<? super AddStickerPackToWhatsAppContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = fragmentActivity;
        this.fragment = newPacksFragment;
        this.pack = stickerPack;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddStickerPackToWhatsAppContinuation(this.activity, this.fragment, this.pack, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddStickerPackToWhatsAppContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming result holds a failure; otherwise the argument is not used,
        // since the body never suspends.
        ResultKt.throwOnFailure(obj);
        FragmentActivity activity = this.activity;
        Runnable action = () -> WhatsAppPackRequestKt.sendPackToWhatsApp(this.fragment, this.pack);
        // Run the action directly unless an interstitial ad is due; otherwise queue it and show the ad.
        if (!(ToastUtils.getActionCount(activity) >= 5 && ToastUtils.isAdAllowed(activity)) || AdManager.interstitialAd == null) {
            action.run();
        } else {
            // The send is not run in this branch but waits in AdManager.pendingAction, and
            // interstitialShown is reset to false before the ad appears.
            AdManager.pendingAction = action;
            AdManager.interstitialShown = false;
            ToastUtils.markAdShown(activity);
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            // The static field is read again here, so show is only called on a non-null ad.
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
