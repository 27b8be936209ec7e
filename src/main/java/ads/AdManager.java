/*
 * Holds only static fields, and the private constructor means no instance exists. Every reader and
 * writer in the process shares the same three values.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The interstitial shown before a pack goes to WhatsApp: the loaded ad (null while none is loaded),
 * the "add" action parked until the ad is closed, and whether the ad was shown.
 */
public final class AdManager {
    public static InterstitialAd interstitialAd;
    public static Runnable pendingAction;
    public static boolean interstitialShown;

    private AdManager() {
    }
}
