/*
 * Loads its own app-open ad, apart from Constants.openAd, as soon as it is built, and shows it at
 * most once through showOver with the loading panel left out. A show before the load ends goes on
 * at once, and an ad that loads afterwards is kept for a later call.
 */
package com.example.magnifyingglass.ads

import android.app.Activity
import com.example.magnifyingglass.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad of the splash screen; it starts loading when created.
 */
class SplashOpenApp(activity: Activity) {
    private var appOpenAd: AppOpenAd? = null

    init {
        AppOpenAd.load(activity, activity.getString(R.string.admob_splash_appOpen), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            })
    }

    /**
     * Shows the loaded ad over a plain full-screen window, then goes on once it is dismissed or
     * fails; with none loaded it goes on at once.
     */
    fun showAdIfAvailable(activity: Activity, next: () -> Unit) {
        val ad = appOpenAd ?: return next()
        // Taken before showing, so the ad is shown once.
        appOpenAd = null
        ad.showOver(activity, true, next)
    }
}
