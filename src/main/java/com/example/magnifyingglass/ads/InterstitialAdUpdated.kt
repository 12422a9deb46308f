/*
 * Gives the screens one shared entry to AdsManager's interstitial; showAd turns a back-press
 * request left in Constants into one show on a later resume.
 */
package com.example.magnifyingglass.ads

import android.app.Activity
import com.example.magnifyingglass.utilz.Constants

/**
 * The app's main interstitial, which AdsManager loads and shows. One instance serves every screen.
 */
class InterstitialAdUpdated private constructor() {

    fun loadInterstitialAd(activity: Activity) = AdsManager.loadInterstitial(activity)

    /**
     * Shows the loaded interstitial and continues once it is dismissed or fails; with none loaded
     * it continues at once.
     */
    fun showInterstitialAdNew(activity: Activity, onDismiss: () -> Unit) =
        AdsManager.showInterstitial(activity, onDismiss)

    /**
     * Runs on every activity resume. After a back press that asked for an ad, the screen returned
     * to shows the interstitial once, unless a full-screen ad is already on screen.
     */
    fun showAd(activity: Activity) {
        if (Constants.ad_on_back_press && !OpenApp.interstitialShown) {
            // Cleared before the show, so the resume after the ad closes finds no request; if
            // another full-screen ad was up, the flag stays set for a later resume.
            Constants.ad_on_back_press = false
            showInterstitialAdNew(activity) {}
        }
    }

    companion object {
        val instance = InterstitialAdUpdated()
    }
}
