package app.listeners;

import app.ads.AdManager;
import app.interstitial.InterstitialAdController;

import stickers.emojis.frg.PackDetailsFragment;
import stickers.emojis.util2.ToastUtils;

/**
 * Coroutine step before adding a pack: either shows an interstitial or runs afterAd straight away.
 */
@of.e_2(c = "stickers.emojis.frg.PackDetailsFragment$addStickerPackToWhatsApp$1$1", f = "PackDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class AddStickerPackToWhatsAppJob extends of.i_2 implements tf.p {
    public final androidx.fragment.app.v_2 context;
    public final PackDetailsFragment fragment;

    public AddStickerPackToWhatsAppJob(androidx.fragment.app.v_2 activity, PackDetailsFragment packDetailsFragment, mf.d_2<? super AddStickerPackToWhatsAppJob> continuation) {
        super(2, (mf.d_2) continuation);
        this.context = activity;
        this.fragment = packDetailsFragment;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object value, mf.d_2<?> continuation) {
        return new AddStickerPackToWhatsAppJob(this.context, this.fragment, (mf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddStickerPackToWhatsAppJob) create(scope, (mf.d_2) continuation)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v4.f.s(result);
        androidx.fragment.app.v_2 activity = this.context;
        com.applovin.exoplayer2.a.v0_2 afterAd = new com.applovin.exoplayer2.a.v0_2(this.fragment);
        // An ad needs at least 5 counted actions, canShowAds true, and an interstitial present.
        // Failing any of these, afterAd.e() runs at once.
        boolean eligible = ToastUtils.getActionCount(activity) >= 5 && ToastUtils.canShowAds(activity);
        boolean showAd = false;
        if (eligible && AdManager.interstitialAd != null) {
            showAd = true;
        }
        if (showAd) {
            // The follow-up is stored rather than run, so it is left to whatever reads
            // AdManager.pendingCallback after the ad.
            AdManager.pendingCallback = afterAd;
            AdManager.loading = false;
            // The ad is recorded as shown before show() is called.
            ToastUtils.markAdShown(activity);
            InterstitialAdController interstitialAdController = AdManager.interstitialAd;
            if (interstitialAdController != null) {
                interstitialAdController.show(activity);
            }
        } else {
            afterAd.e();
        }
        return if_.m_2.a;
    }
}
