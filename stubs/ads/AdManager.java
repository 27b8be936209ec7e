// Stand-in for the app's holder of the loaded interstitial ad (Google Mobile Ads, not run here): no ad is
// ever loaded, so interstitialAd stays null and callers run their action at once.
package ads;

import interstitial.InterstitialAdController;

public final class AdManager {
    public static InterstitialAdController interstitialAd;
    /** The action to run when the ad closes. */
    public static Object pendingAction;
    /** Whether the shown ad has finished. */
    public static boolean adFinished;

    private AdManager() {}
}
