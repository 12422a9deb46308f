/*
 * Keeps one app-open ad in Constants.openAd and shows it whenever the process comes to the
 * foreground: fetchAd stores a loaded ad, onStart takes it and shows it over the activity started
 * last, and the end of the show fetches the next. init hooks the instance into both the activity
 * callbacks and the process lifecycle. interstitialShown, set while showOver's and the splash
 * interstitial's ads are up, keeps onStart from showing over another ad.
 */
package com.example.magnifyingglass.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.magnifyingglass.R
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.views.app.MyApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad, shown when the app comes to the foreground. OpenApp_LifecycleAdapter calls
 * onStart on the process's ON_START.
 */
class OpenApp(private val application: MyApplication) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null

    companion object {
        /**
         * True while a full-screen ad is on screen.
         */
        var interstitialShown = false
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.admob_app_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Only a loaded ad is stored; after a failed load openAd is left as it was.
                    Constants.openAd = ad
                }
            })
    }

    /**
     * Shows the kept ad over the current activity, unless another full-screen ad is on screen,
     * then loads the next one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val ad = Constants.openAd
        val activity = currentActivity
        if (ad == null || activity == null || interstitialShown) return
        // Taken before the show, so an ad is shown once and a start before the next fetch
        // completes shows nothing.
        Constants.openAd = null
        // false asks for the loading window; fetchAd runs once the ad is dismissed or fails to
        // show.
        ad.showOver(activity, false) { fetchAd() }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears it, so destroying an older one does not drop the
        // current one.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/**
 * Shows this app-open ad over a plain full-screen window (with its loading panel unless
 * splashCheck) and calls onDone once the ad is dismissed or fails. While it is on screen no other
 * full-screen ad is shown.
 */
internal fun AppOpenAd.showOver(activity: Activity, splashCheck: Boolean, onDone: () -> Unit) {
    val loading = AppOpenLoading(activity, splashCheck)
    fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            OpenApp.interstitialShown = true
        }

        override fun onAdDismissedFullScreenContent() = done()

        override fun onAdFailedToShowFullScreenContent(adError: AdError) = done()

        private fun done() {
            // Cleared before onDone, so whatever onDone starts is not blocked by the flag.
            OpenApp.interstitialShown = false
            loading.dismiss()
            onDone()
        }
    }
    // The window goes up first, so it lies under the ad; it is dismissed only in done.
    loading.show()
    show(activity)
}
