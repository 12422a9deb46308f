/*
 * Base for the Robolectric tests: resetProcessState runs before each test and returns every static
 * the app and its libraries keep to a known value, stopApp tears down Koin and the billing
 * database afterwards, and the helpers drive the main looper, taps, waits, the paid flag, remote
 * settings and started screens. Posted work runs only when a test advances the looper with idle.
 */
package com.example.magnifyingglass

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.android.billingclient.api.PlayStore
import com.example.magnifyingglass.ads.AdsManager
import com.example.magnifyingglass.ads.OpenApp
import com.example.magnifyingglass.ads.SplashInterstitialAdNew
import com.example.magnifyingglass.ads.globalCounterIncrement
import com.example.magnifyingglass.subscription.localdb.BillingDbInstance
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.utilz.NATIVE_AD_COLOR
import com.example.magnifyingglass.utilz.TinyDB
import com.example.magnifyingglass.utilz.checkFreezingsinadaptertrue
import com.example.magnifyingglass.utilz.indexCounter
import com.example.magnifyingglass.utilz.isBrightness
import com.example.magnifyingglass.utilz.liveImageCounter
import com.example.magnifyingglass.utilz.savedCounter
import com.example.magnifyingglass.utilz.zoomSelected
import com.example.magnifyingglass.views.activities.livemagnifier.LiveMagnifierActivity
import com.example.magnifyingglass.views.activities.splashactivity.SplashActivity
import com.example.magnifyingglass.views.app.MyApplication
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.karumi.dexter.Dexter
import com.permissionx.guolindev.request.PermissionBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Runs each test in a fresh app: Robolectric creates MyApplication from the manifest, which starts
 * Koin. The process-wide state that outlives one test is reset here.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * A getter, so each access gets the current test's application.
     */
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetProcessState() {
        PlayStore.reset()
        // Ads get no fill unless a test turns it on.
        MobileAds.fillForTesting = false
        Constants.ad_on_back_press = false
        Constants.isFreezingScreenOn = false
        Constants.isCameraFreeze = false
        Constants.openAd = null
        OpenApp.interstitialShown = false
        SplashActivity.openAppMain = null
        LiveMagnifierActivity.finalUri = null
        MyApplication.notificationCheck = true
        globalCounterIncrement(0)
        // The counters the ads and screens share start at 0.
        indexCounter = 0
        savedCounter = 0
        liveImageCounter = 0
        zoomSelected = false
        isBrightness = false
        checkFreezingsinadaptertrue = false
        // The color the paid splash test expects to stay unchanged.
        NATIVE_AD_COLOR = "#FF663F"
        // Cleared so a test that writes no remote settings finds none left from another.
        System.clearProperty("remoteconfig.file")
        System.clearProperty("camera.frame")
        // Reflection nulls the singletons' static fields, so nothing built for an earlier test's
        // application is found there.
        setStatic(FirebaseRemoteConfig::class.java, "instance", null)
        setStatic(AdsManager::class.java, "mInterstitial", null)
        setStatic(AdsManager::class.java, "mSplashInterstitial", null)
        setStatic(Dexter::class.java, "instance", null)
        setStatic(PermissionBuilder::class.java, "inRequestFlow", false)
        // The splash instance stays for the process; only its loaded ad is cleared, so no earlier
        // ad is shown.
        SplashInterstitialAdNew.getInstance().let { it.javaClass.getDeclaredField("interstitialAd").apply { isAccessible = true }.set(it, null) }
    }

    @After
    fun stopApp() {
        // Koin's global context must be stopped, or the next application's start of it fails.
        stopKoin()
        val db = BillingDbInstance::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (db.get(null) as BillingDbInstance?)?.close()
        // Closed and dropped so the next test opens a new helper on its own application.
        db.set(null, null)
    }

    private fun setStatic(type: Class<*>, name: String, value: Any?) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    /** Lets the main looper run what is due, after the given time has passed. */
    protected fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A user's tap: later than the screens' double-tap guards, then the main looper runs. */
    protected fun View.tap() {
        idle(2000)
        // performClick returns true only when a click listener is set, so tapping a view without
        // one fails the test.
        assertEquals(true, performClick())
        idle()
    }

    /** Waits for work on other threads (image loading, the database) to reach the main looper. */
    protected fun waitUntil(condition: () -> Boolean) {
        // Up to 300 rounds of idle and a 20 ms sleep, about 6 s, before the test fails.
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met in time")
    }

    /**
     * Sets isPurchased in the preferences file that TinyDB reads for this app.
     */
    protected fun paid() = TinyDB(app).putBoolean("isPurchased", true)

    /** The "server" values of the remote config stand-in, stored under the app's remote topic. */
    protected fun remoteConfig(settings: String) {
        val file = File.createTempFile("remote", ".json")
        // The file holds one object whose only key is the app's remote topic and whose value is
        // settings.
        file.writeText("{\"${app.getString(R.string.remote_topic)}\": $settings}")
        // resetProcessState clears this property before each test.
        System.setProperty("remoteconfig.file", file.path)
    }

    /** Activates the given remote settings the way the app does: the splash fetches them. */
    protected fun activateRemoteConfig(settings: String) {
        remoteConfig(settings)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
    }

    /** The next screen that the activity started; the system's permission requests are passed over. */
    protected fun nextStarted(activity: Activity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /**
     * Reads what was started through the application, with no filtering.
     */
    protected fun nextStartedFromApp(): Intent? = shadowOf(app).nextStartedActivity
}
