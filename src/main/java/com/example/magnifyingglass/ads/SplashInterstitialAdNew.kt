/*
 * Holds one splash interstitial in a process-wide instance: loadInterstitialAd keeps the ad and
 * the dismissal callback, and showInterstitialSplash shows the ad once, marking it on screen
 * through OpenApp.interstitialShown. A show called before the load finishes goes straight on, and
 * a later load replaces the callback at once and the ad when it arrives.
 */
package com.example.magnifyingglass.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The interstitial shown when the user leaves the splash screen.
 */
class SplashInterstitialAdNew {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Runs only on dismissal, before next; a failed show skips it.
     */
    private var onDismiss: () -> Unit = {}

    fun loadInterstitialAd(
        activity: Activity, adUnitId: String, onDismiss: () -> Unit, onFailed: () -> Unit,
        onLoaded: (InterstitialAd) -> Unit
    ) {
        // Stored before the request, so it is in place whichever way the load ends.
        this.onDismiss = onDismiss
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                onLoaded(ad)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A failure also drops an ad kept from an earlier load.
                interstitialAd = null
                onFailed()
            }
        })
    }

    /**
     * Shows the loaded ad, then goes on once it is dismissed or fails; with none loaded it goes on
     * at once. An ad is shown only once.
     */
    fun showInterstitialSplash(activity: Activity, next: () -> Unit) {
        val ad = interstitialAd ?: return next()
        // Taken out before showing, so a call made during the show finds none and goes on at once.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                OpenApp.interstitialShown = true
            }

            override fun onAdDismissedFullScreenContent() {
                OpenApp.interstitialShown = false
                onDismiss()
                next()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                OpenApp.interstitialShown = false
                next()
            }
        }
        ad.show(activity)
    }

    companion object {
        /**
         * lazy builds the one instance on the first getInstance call, under its default lock.
         */
        private val shared by lazy { SplashInterstitialAdNew() }

        fun getInstance() = shared
    }
}
