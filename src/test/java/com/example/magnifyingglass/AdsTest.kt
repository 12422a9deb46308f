/*
 * Robolectric tests of the ad flows as a user meets them: navigation with and without an
 * interstitial, the counter strategies, one show per loaded ad, native slots that fail or fill,
 * the splash's remote-flag and paid paths, and the app-open ad at process start. Fill is switched
 * with MobileAds.fillForTesting, and the looper is run by hand with idle, so each test can check
 * the state before and after an ad closes.
 */
package com.example.magnifyingglass

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.magnifyingglass.ads.AppOpenLoading
import com.example.magnifyingglass.ads.InterstitialAdUpdated
import com.example.magnifyingglass.ads.OpenApp
import com.example.magnifyingglass.ads.globalCounterIncrement
import com.example.magnifyingglass.ads.showInterstitialNew
import com.example.magnifyingglass.utilz.AdsStrategy
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.utilz.NATIVE_AD_COLOR
import com.example.magnifyingglass.utilz.indexCounter
import com.example.magnifyingglass.databinding.BannerBinding
import com.example.magnifyingglass.views.activities.feedbackActivity.FeedbackActivity
import com.example.magnifyingglass.views.activities.grantPermissionActivity.GrantPermissionActivity
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.activities.imagemagnifier.ImageMagnifierActivity
import com.example.magnifyingglass.views.activities.savingcapturedimages.ShowCapturingImageActivity
import com.example.magnifyingglass.views.activities.splashactivity.SplashActivity
import com.example.magnifyingglass.views.app.MyApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class AdsTest : AppTest() {

    @Test
    fun aNavigationReachesItsScreenWithNoFillAndAfterAFilledAdIsDismissed() {
        // With no fill the tap starts the magnifier at once, tagged with its isfrom extra.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.clImageMagnifier).tap()
        val screen = nextStarted(home)!!
        assertEquals(ImageMagnifierActivity::class.java.name, screen.component!!.className)
        assertEquals("ImageMagnifier", screen.getStringExtra("isfrom"))

        MobileAds.fillForTesting = true
        InterstitialAdUpdated.instance.loadInterstitialAd(home)
        // 2000 ms lets the load finish and passes the double-tap guard before the next click.
        idle(2000)
        indexCounter = 2
        home.findViewById<View>(R.id.clCapturedImage).performClick() // the counter becomes odd
        // The ad is on screen, so the navigation waits for its dismissal.
        assertNull(nextStarted(home))
        // Running the looper closes the ad; the flag is then cleared and the screen starts.
        idle()
        assertFalse(OpenApp.interstitialShown)
        assertNotNull(nextStarted(home))
    }

    @Test
    fun strategiesShowTheAdOnOddOrEvenCountsOrEachTime() {
        MobileAds.fillForTesting = true
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Reloads before each check because a shown ad is used up. If the continuation already ran
        // when the show returned, no ad went up and the result is false; either way it must have
        // run once the looper is idle.
        fun adShown(strategy: AdsStrategy, count: Int): Boolean {
            InterstitialAdUpdated.instance.loadInterstitialAd(activity)
            idle()
            globalCounterIncrement(count)
            var continued = false
            activity.showInterstitialNew(strategy) { continued = true }
            val immediately = continued
            idle()
            assertTrue(continued)
            return !immediately
        }
        // Each strategy is checked on a count it accepts and one it refuses; -3 shows that a
        // negative odd count does not pass as even.
        assertTrue(adShown(AdsStrategy.Odd, 3))
        assertFalse(adShown(AdsStrategy.Odd, 4))
        assertTrue(adShown(AdsStrategy.Even, 4))
        assertFalse(adShown(AdsStrategy.Even, -3))
        assertTrue(adShown(AdsStrategy.Each, 5))
    }

    @Test
    fun aShownInterstitialIsNotShownAgain() {
        MobileAds.fillForTesting = true
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        InterstitialAdUpdated.instance.loadInterstitialAd(activity)
        idle()
        MobileAds.fillForTesting = false // the reload after the dismissal gets no fill
        var continued = false
        // Each leaves the counter out, so only the used-up ad can make the second call go on at
        // once.
        activity.showInterstitialNew(AdsStrategy.Each) { continued = true }
        idle()
        assertTrue(continued)
        continued = false
        activity.showInterstitialNew(AdsStrategy.Each) { continued = true }
        assertTrue(continued) // at once: no ad is left to show
    }

    @Test
    fun aBannerThatFailsHidesItsFrameAndKeepsTheShimmer() {
        // Turns on the home native flag while fill stays off, so the load fails.
        activateRemoteConfig("""{"admob_native_home": {"value": true}}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.conAd).visibility)
        idle()
        val banner = BannerBinding.bind(home.findViewById(R.id.fBanner))
        assertEquals(View.GONE, banner.fBanner.visibility)
        assertEquals(View.VISIBLE, banner.splashShimmer.visibility)
    }

    @Test
    fun aNativeAdThatFillsAppearsInItsContainer() {
        activateRemoteConfig("""{"admob_native_showCapturedImage": {"value": true}, "ad_Color": {"value": true, "color": "#123456"}}""")
        MobileAds.fillForTesting = true
        val screen = Robolectric.buildActivity(ShowCapturingImageActivity::class.java).setup().get()
        idle()
        val container = screen.findViewById<View>(R.id.ad_layout).findViewById<FrameLayout>(R.id.native_adContainerView)
        val ad = container.getChildAt(0) as NativeAdView
        assertEquals("Ad", ad.findViewById<TextView>(R.id.ad_headline).text.toString())
        // #123456 has no alpha, so parseColor gives the opaque 0xFF123456.
        assertEquals(0xFF123456.toInt(), ad.findViewById<View>(R.id.ad_call_to_action).backgroundTintList!!.defaultColor)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ad_layout).findViewById<View>(R.id.splash_shimmer).visibility)
    }

    /**
     * Every ad flag is on; ad_Color's value is false, yet the splash test below expects its color
     * to be taken.
     */
    private val allAdsOn = """{"admob_interstitial_main": {"value": true}, "splashInterstitial": {"value": true},
        "openAppAdID": {"value": true}, "ad_Color": {"value": false, "color": "#123456"}}"""

    private fun letsStartWithoutWaiting(splash: Activity) {
        // 5000 ms lets the splash finish its loads; no idle follows the click, so callers see the
        // state before the looper runs.
        idle(5000)
        splash.findViewById<View>(R.id.tv_let_start).performClick()
    }

    @Test
    fun theSplashLoadsTheAdsTheRemoteFlagsAskFor() {
        remoteConfig(allAdsOn)
        MobileAds.fillForTesting = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertNotNull(Constants.openAd)
        assertNotNull(SplashActivity.openAppMain)
        assertEquals("#123456", NATIVE_AD_COLOR)
        letsStartWithoutWaiting(splash)
        assertNull(nextStarted(splash)) // the splash interstitial is on screen
        // Running the looper closes the splash interstitial and lets the navigation through.
        idle()
        assertEquals(GrantPermissionActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun theSplashLoadsNoAdsWhenPaid() {
        remoteConfig(allAdsOn)
        MobileAds.fillForTesting = true
        // Set before the splash is built, so it loads no ads.
        paid()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertNull(Constants.openAd)
        assertNull(SplashActivity.openAppMain)
        assertEquals("#FF663F", NATIVE_AD_COLOR)
        letsStartWithoutWaiting(splash)
        // No ad to wait for, so the next screen starts without running the looper.
        assertEquals(GrantPermissionActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun theAppOpenAdIsShownOnTheProcessStart() {
        // The manifest's provider starts ProcessLifecycleOwner; Robolectric creates it when asked for.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.lifecycle-process")!!.close()
        MobileAds.fillForTesting = true
        // Registers this OpenApp with the activity callbacks and the process lifecycle, then
        // fetches with fill on.
        OpenApp(app as MyApplication).fetchAd()
        idle()
        // Kept to compare with what is stored after the show.
        val fetched = Constants.openAd!!
        // The first started activity moves the process to STARTED, which runs onStart and shows
        // the fetched ad.
        Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is AppOpenLoading)
        assertFalse(loading.isShowing) // the ad was shown and dismissed
        // onStart took the fetched ad out before showing it.
        assertNotSame(fetched, Constants.openAd)
        assertNotNull(Constants.openAd) // the next one is fetched
    }
}
