/*
 * Coroutine body that adds a sticker pack to WhatsApp from the favourites screen, sometimes after
 * an interstitial ad. It wraps the fragment and pack in a g_2 action. It then either runs that
 * action at once, or stores it in AdManager.pendingAction and shows the shared
 * AdManager.interstitialAd over the given activity. create copies the three captured fields into a
 * fresh instance, and invoke runs that instance's invokeSuspend.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ads.AdManager;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FavPacksFragment;
import stickers.emojis.util2.ToastUtils;

@DebugMetadata(c = "stickers.emojis.frg.FavPacksFragment$addStickerPackToWhatsApp$1$1", f = "FavPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class AddPackToWhatsAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final FavPacksFragment fragment;
    public final StickerPack pack;

    public AddPackToWhatsAppCoroutine(FragmentActivity activity, FavPacksFragment favPacksFragment, StickerPack stickerPack, Continuation<? super AddPackToWhatsAppCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = activity;
        this.fragment = favPacksFragment;
        this.pack = stickerPack;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AddPackToWhatsAppCoroutine(this.activity, this.fragment, this.pack, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPackToWhatsAppCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension points,
        // so this check runs once before any work.
        ResultKt.throwOnFailure(obj);
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "it");
        com.applovin.exoplayer2.a.g_2 action = new com.applovin.exoplayer2.a.g_2(this.fragment, this.pack);
        // The action runs directly, with no ad, when the reported WhatsApp version is below 5,
        // when WhatsApp is not installed, or when no interstitial is loaded; for example, version
        // 4 skips the ad even if one is loaded.
        if ((ToastUtils.getWhatsAppVersion(fragmentActivity) < 5 || !ToastUtils.isWhatsAppInstalled(fragmentActivity)) || AdManager.interstitialAd == null) {
            action.e();
        } else {
            // The action is parked in shared AdManager state and interstitialShown is reset to
            // false before the ad is shown, so both are in place for this showing.
            AdManager.pendingAction = action::e;
            AdManager.interstitialShown = false;
            ToastUtils.prepareAd(fragmentActivity);
            // Read again from the shared field rather than reusing the earlier check, so show is
            // skipped if the field is null at this point.
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(fragmentActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
