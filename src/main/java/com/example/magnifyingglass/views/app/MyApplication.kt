/*
 * Sets up process-wide state for the app. It registers itself for activity lifecycle callbacks,
 * starts Koin with the application context and the imported module, and forces light mode. Before
 * any of that, attachBaseContext wraps the base context with the locale for the stored language
 * code. The resume and pause callbacks keep a shared companion flag saying whether an activity is
 * in the foreground, and each resume passes that activity to the interstitial ad singleton's
 * showAd.
 */
package com.example.magnifyingglass.views.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import com.example.magnifyingglass.ads.InterstitialAdUpdated
import com.example.magnifyingglass.di.module
import com.example.magnifyingglass.utilz.LocaleHelper
import com.example.magnifyingglass.utilz.getLanguageCode
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

class MyApplication : Application(), LifecycleObserver, Application.ActivityLifecycleCallbacks {
 companion object {
        /**
         * Set true in onActivityResumed and false in onActivityPaused, so it reads true only
         * between a resume and the next pause of any activity.
         */
        var isActivityRunning = false
         var notificationCheck = true
    }

    override fun onCreate() {
        super.onCreate()
        // The application registers itself, so the callbacks below fire for every activity in the
        // process.
        registerActivityLifecycleCallbacks(this)
        startKoin {
            androidContext(this@MyApplication)
            loadKoinModules(listOf(module))
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    }

    override fun attachBaseContext(base: Context?) {
        val code: String? = base?.getLanguageCode()
        // Both base and the stored code are forced non-null with !!, so a null for either throws
        // here.
        super.attachBaseContext(LocaleHelper.updateLocale(base!!, code!!))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        isActivityRunning = true
        // Runs on every resume, so returning to any activity, even from another one, issues a
        // showAd request for it.
        InterstitialAdUpdated.instance.showAd(activity)

    }

    override fun onActivityPaused(activity: Activity) {
        isActivityRunning = false

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
