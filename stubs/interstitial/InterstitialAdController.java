// Stand-in for the Google Mobile Ads interstitial (com.google.android.gms.ads.interstitial.InterstitialAd):
// no ad is ever loaded here, so AdManager.interstitialAd stays null and every flow goes on at once.
package interstitial;

import android.app.Activity;

public class InterstitialAdController {
    private InterstitialAdController() {}

    /** Never reached: no ad loads, so callers run their pending action themselves. */
    public void show(Activity activity) {
    }
}
