package app.listeners;

import ads.AdManager;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FavPacksFragment;
import stickers.emojis.util2.ToastUtils;

@of.e_2(c = "stickers.emojis.frg.FavPacksFragment$addStickerPackToWhatsApp$1$1", f = "FavPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class AddPackToWhatsAppCoroutine extends of.i_2 implements tf.p {
    public final androidx.fragment.app.v_2 activity;
    public final FavPacksFragment fragment;
    public final StickerPack pack;

    public AddPackToWhatsAppCoroutine(androidx.fragment.app.v_2 activity, FavPacksFragment favPacksFragment, StickerPack stickerPack, mf.d_2<? super AddPackToWhatsAppCoroutine> continuation2) {
        super(2, (mf.d_2) continuation2);
        this.activity = activity;
        this.fragment = favPacksFragment;
        this.pack = stickerPack;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation2) {
        return (mf.d_2<if_.m_2>) (mf.d_2) new AddPackToWhatsAppCoroutine(this.activity, this.fragment, this.pack, (mf.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPackToWhatsAppCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        androidx.fragment.app.v_2 fragmentActivity = this.activity;
        uf.j_2.e(fragmentActivity, "it");
        com.applovin.exoplayer2.a.g_2 action = new com.applovin.exoplayer2.a.g_2(this.fragment, this.pack);
        // The action runs at once if WhatsApp is older than version 5, not installed, or there is
        // no interstitial controller. Otherwise it waits for the ad.
        if ((ToastUtils.getWhatsAppVersion(fragmentActivity) < 5 || !ToastUtils.isWhatsAppInstalled(fragmentActivity)) || AdManager.interstitialController == null) {
            action.e();
        } else {
            // The action is parked before the ad is shown, so the ad flow can run it afterwards.
            AdManager.pendingAction = action;
            AdManager.adPending = false;
            ToastUtils.prepareAd(fragmentActivity);
            // The static field is read again and null-checked, since it may have been cleared
            // meanwhile.
            w7.a_2 interstitialAd = AdManager.interstitialController;
            if (interstitialAd != null) {
                interstitialAd.e(fragmentActivity);
            }
        }
        return if_.m_2.a;
    }
}
