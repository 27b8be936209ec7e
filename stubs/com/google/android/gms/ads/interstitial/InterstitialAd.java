// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads: served, but its ads need Google's
// servers and WebView): no ad is ever loaded here, so ads.AdManager.interstitialAd stays null and every
// flow that would show one goes on at once, as when no ad has loaded.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}
