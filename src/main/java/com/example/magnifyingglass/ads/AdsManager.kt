/*
 * Keeps two preloaded interstitials, a main one and a splash one, in one process-wide object and
 * shows them on request. A load call stores the ad in its field when the ad arrives. A show call
 * either displays the stored ad or, when none is stored, runs the caller's onAdClosed at once, so
 * the flow never waits on a missing ad. The main ad is cleared and reloaded after it closes or
 * fails to show. OpenApp.interstitialShown is true while a full-screen ad is on screen and false
 * once it ends.
 */
package com.example.magnifyingglass.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.magnifyingglass.R
import com.example.magnifyingglass.utilz.isOnline
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdsManager {

    /**
     * Held until it is shown or the next successful load replaces it. Every caller shares it
     * because this is an object.
     */
    private var mInterstitial: InterstitialAd? = null
    /**
     * Kept separate from mInterstitial so the splash and main ads load and show independently,
     * each from its own ad unit string.
     */
    private var mSplashInterstitial: InterstitialAd? = null

    fun loadInterstitial(context: Context) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The load is asynchronous and returns at once; the ad reaches mInterstitial later through
        // onAdLoaded. A failed load only logs, leaving the field as it was, so a later show with
        // no ad stored falls through to onAdClosed.
        InterstitialAd.load(
            context,
            context.getString(R.string.admob_interstitial_main),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError.message)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitial = interstitialAd
                }
            })
    }

    fun showInterstitialAd(activity: Activity, onAdClosed: () -> Unit) {

        // With no ad stored, nothing is shown and onAdClosed runs synchronously, so callers must
        // handle the continuation arriving before this call returns.
        if (mInterstitial != null) {
            mInterstitial?.show(activity)
            mInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The field is cleared before the reload, so a show call made during the
                    // reload falls through to onAdClosed instead of reusing the ad that has
                    // already been shown.
                    mInterstitial = null
                    onAdClosed.invoke()
                    // Reloads after dismissal so the next call has an ad ready. The failure path
                    // below reloads too, as a used ad can't be shown again.
                    loadInterstitial(activity)
                    OpenApp.interstitialShown = false
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    Log.e("TAG", "onAdFailedToShowFullScreenContent: " + p0.message)
                    mInterstitial = null
                    onAdClosed.invoke()
                    loadInterstitial(activity)
                    OpenApp.interstitialShown = false
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Set only once the ad is actually on screen. Both end paths reset it, so it
                    // is true only between showing and dismissal or failure.
                    OpenApp.interstitialShown = true
                }
            }
        } else {
            onAdClosed.invoke()
        }
    }

    /**
     * Adds a connectivity check on top of showInterstitialAd. When offline, or with no ad stored,
     * onAdClosed runs at once and no ad is attempted.
     */
    fun showInterstitial(activity: Activity, onAdClosed: () -> Unit) {
        if (mInterstitial != null) {
            if (activity.isOnline()) {
                showInterstitialAd(activity, onAdClosed)
            } else {
                onAdClosed.invoke()
            }
        } else {
            onAdClosed.invoke()
        }
    }


    /*Splash Interstitial*/
    fun loadSplashInterstitial(context: Context, onAdFailedOrLoad: () -> Unit) {
        // Unlike loadInterstitial, this reports completion. onAdFailedOrLoad fires on both load
        // outcomes, so a caller can wait for either result before calling showSplashInterstitial.
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.getString(R.string.splashInterstitial),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError.message)
                    onAdFailedOrLoad.invoke()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mSplashInterstitial = interstitialAd
                    onAdFailedOrLoad.invoke()

                }
            })
    }


    fun showSplashInterstitial(activity: Activity, onAdClosed: () -> Unit) {

        if (mSplashInterstitial != null) {
            mSplashInterstitial?.show(activity)
            mSplashInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // onAdClosed runs on dismissal and on show failure alike, so the caller
                    // continues either way.
                    onAdClosed.invoke()
                    OpenApp.interstitialShown = false
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    onAdClosed.invoke()
                    OpenApp.interstitialShown = false
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    OpenApp.interstitialShown = true
                }
            }
        } else {
            onAdClosed.invoke()

        }
    }
}
