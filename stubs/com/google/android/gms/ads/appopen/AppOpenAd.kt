/*
 * Stand-in for the Mobile Ads SDK's app-open ad (see com/google/android/gms/ads/Ads.kt): loads end
 * in "no fill" unless a test set MobileAds.fillForTesting.
 */
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.deliverAd
import com.google.android.gms.ads.showFullScreen

class AppOpenAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    private var shown = false

    fun show(activity: Activity) {
        showFullScreen(shown) { fullScreenContentCallback }
        shown = true
    }

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        /**
         * Context and request are ignored in this stub, unlike the SDK, which sends the request to
         * its ad server.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            deliverAd({ callback.onAdLoaded(AppOpenAd(adUnitId)) }, { callback.onAdFailedToLoad(it) })
        }
    }
}
