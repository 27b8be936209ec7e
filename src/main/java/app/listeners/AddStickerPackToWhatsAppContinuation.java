package app.listeners;

import actions.AddStickerPackAction;
import adcontrol.InterstitialAdController;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import functions.Function2;
import lang.Unit;
import monetization.AdManager;
import prefs.AppPrefs;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.NewPacksFragment;
import v4.MathUtils;

@DebugMetadata(c = "stickers.emojis.frg.NewPacksFragment$addStickerPackToWhatsApp$1$1", f = "NewPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class AddStickerPackToWhatsAppContinuation extends SuspendLambda implements Function2 {
    public final androidx.fragment.app.v_2 activity;
    public final NewPacksFragment fragment;
    public final StickerPack pack;

    public AddStickerPackToWhatsAppContinuation(androidx.fragment.app.v_2 fragmentActivity, NewPacksFragment newPacksFragment, StickerPack stickerPack, Continuation<? super AddStickerPackToWhatsAppContinuation> continuation) {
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
        MathUtils.throwOnFailure(obj);
        androidx.fragment.app.v_2 activity = this.activity;
        AddStickerPackAction action = new AddStickerPackAction(this.fragment, this.pack);
        // Run the action directly unless an interstitial ad is due; otherwise queue it and show the ad.
        if (!(AppPrefs.getActionCount(activity) >= 5 && AppPrefs.isAdsEnabled(activity)) || AdManager.interstitialAd == null) {
            // Runs when fewer than 5 actions are counted, ads are disabled, or no interstitial is
            // loaded, so a missing ad never blocks the action.
            action.run();
        } else {
            // The action is not run here. It is only stored on AdManager, and adFinished is
            // cleared before show() is called.
            AdManager.pendingAction = action;
            AdManager.adFinished = false;
            // After the reset, the count has to reach 5 again before another ad is due.
            AppPrefs.resetActionCount(activity);
            InterstitialAdController interstitialAd = AdManager.interstitialAd;
            // The static field is read again and null-checked before show().
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
