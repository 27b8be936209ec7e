/*
 * Coroutine body that sends a sticker pack to the messaging app, sometimes routing the send
 * through an interstitial ad first. invokeSuspend wraps the send in a Runnable. When ToastUtils
 * reports at least five actions, an ad is allowed and one is loaded, the Runnable is parked in
 * AdManager.pendingAction and the ad is shown in its place. Otherwise the Runnable runs at once.
 * create and invoke build a fresh copy with the same captured activity, fragment and pack, then
 * run it with Unit.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import ads.AdManager;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.SearchFragment;
import stickers.emojis.util2.ToastUtils;

@DebugMetadata(c = "stickers.emojis.frg.SearchFragment$addStickerPackToWhatsApp$1$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class AddPackToWhatsAppAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final SearchFragment fragment;
    public final StickerPack pack;

    public AddPackToWhatsAppAction(FragmentActivity fragmentActivity, SearchFragment searchFragment, StickerPack stickerPack, Continuation continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
        this.fragment = searchFragment;
        this.pack = stickerPack;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final FragmentActivity activity = this.activity;
        final SearchFragment searchFragment = this.fragment;
        final StickerPack stickerPack = this.pack;
        // The send is wrapped in a Runnable so the same action can either run now or be handed to
        // the ad flow.
        Runnable action = () -> WhatsAppPackRequestKt.sendPackToWhatsApp(searchFragment, stickerPack);
        // For example, a count of 4 skips the ad check and sends immediately, while 5 or more goes
        // on to test whether an ad may be shown.
        if (ToastUtils.getActionCount(activity) >= 5) {
            if (ToastUtils.isAdAllowed(activity) && AdManager.interstitialAd != null) {
                // The action is parked in shared static state, so running it later is left to code
                // outside this method; interstitialShown is reset to false before the ad appears.
                AdManager.pendingAction = action;
                AdManager.interstitialShown = false;
                ToastUtils.markAdShown(activity);
                InterstitialAd interstitialAd = AdManager.interstitialAd;
                // The static field is read into a local and null-checked again because it is
                // shared state that may change between reads.
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
                // Returns without running the action; on this path the send depends on
                // pendingAction being run elsewhere.
                return Unit.INSTANCE;
            }
        }
        action.run();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured activity, fragment and pack into a new instance bound to the given
        // continuation; the first argument is not used.
        return (Continuation<Unit>) (Continuation) new AddPackToWhatsAppAction(this.activity, this.fragment, this.pack, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body directly, with Unit as the resumed value.
        return ((AddPackToWhatsAppAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
