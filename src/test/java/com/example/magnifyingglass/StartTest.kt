/*
 * Follows the splash to its next screen for a first start, later starts, paid users and the
 * openAppSplash remote flag. Each case builds a fresh SplashActivity, taps tv_let_start and reads
 * the next started intent. Purchase state comes from paid() or the isPurchased TinyDB key, and
 * whether it is a first start comes from setLetsStart.
 */
package com.example.magnifyingglass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.view.View
import com.example.magnifyingglass.utilz.TinyDB
import com.example.magnifyingglass.utilz.setLetsStart
import com.example.magnifyingglass.views.activities.grantPermissionActivity.GrantPermissionActivity
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.activities.splashactivity.SplashActivity
import com.example.magnifyingglass.views.activities.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start as a user sees it: the launcher activity of the manifest, then "Let's Start".
 * Run alone (mvn -q test -Dtest=StartTest#launcherShowsSplash) it is the start command: it saves a
 * screenshot of the first screen under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest : AppTest() {

    @Test
    fun launcherShowsSplash() {
        // Resolved from the manifest's launcher entry; the !! fails the test if the package has
        // none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle(5000)
        val root = splash.window.decorView
        // The qualifiers give 360x640 dp at xhdpi, about 720x1280 px for the decor view, and
        // native graphics mode makes draw fill real pixels.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // Resolved against the working directory; mkdirs creates target/screenshots when it is
        // absent.
        val file = File("target/screenshots/start.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen (${splash.javaClass.simpleName}) saved to $file")
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.tv_let_start).visibility)
    }

    @Test
    fun firstStartWaitsForTheAnimationThenAsksForPermissions() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.animationView).visibility)
        // Before the wait the button is INVISIBLE, still holding its layout space; it is tapped
        // only after 5000 ms.
        assertEquals(View.INVISIBLE, splash.findViewById<View>(R.id.tv_let_start).visibility)
        idle(5000)
        splash.findViewById<View>(R.id.tv_let_start).tap()
        assertEquals(GrantPermissionActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun laterStartsLeadUnpaidUsersToSubscriptionAndPaidUsersHome() {
        // Records that the first start is done, so Let's Start skips the permission screen.
        app.setLetsStart(true)
        val unpaid = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(5000)
        unpaid.findViewById<View>(R.id.tv_let_start).tap()
        val offer = nextStarted(unpaid)!!
        assertEquals(SubscriptionActivity::class.java.name, offer.component!!.className)
        assertEquals("fromSplash", offer.getStringExtra("SPLASH"))

        paid()
        val paid = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Paid users get the button at once, with no wait for the animation.
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.tv_let_start).visibility)
        paid.findViewById<View>(R.id.tv_let_start).tap()
        assertEquals(HomeActivity::class.java.name, nextStarted(paid)!!.component!!.className)
    }

    @Test
    fun theSplashOpenAppFlagWithNoAdPreparedStillLeadsOn() {
        activateRemoteConfig("""{"openAppSplash": {"value": true}}""")
        paid() // purchasers get no splash app-open ad
        // With the flag on, a paid first start still reaches permissions and a paid later start
        // reaches home, both without waiting.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        first.findViewById<View>(R.id.tv_let_start).tap()
        assertEquals(GrantPermissionActivity::class.java.name, nextStarted(first)!!.component!!.className)
        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        later.findViewById<View>(R.id.tv_let_start).tap()
        assertEquals(HomeActivity::class.java.name, nextStarted(later)!!.component!!.className)

        // Writing isPurchased false directly makes the user unpaid again while leaving the start
        // state as it is.
        TinyDB(app).putBoolean("isPurchased", false)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Null capabilities on the active network read as offline; an unpaid user then still
        // reaches the offer.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null) // offline
        val offline = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        offline.findViewById<View>(R.id.tv_let_start).tap()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted(offline)!!.component!!.className)
    }
}
