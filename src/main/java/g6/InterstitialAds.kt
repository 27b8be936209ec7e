// The interstitial ad state is ads.AdManager (interstitialAd, pendingAction, interstitialShown).
package g6

typealias InterstitialAds = ads.AdManager
