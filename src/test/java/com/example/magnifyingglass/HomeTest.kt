/*
 * Checks the home screen's entry points: the live magnifier behind the camera permission, the
 * subscription header, the one-time notification prompt, and the exit sheet on back. Each test
 * builds a fresh HomeActivity through home(). Permissions and the paid state are set on the shared
 * app before a screen is built, because each check reads them from a screen built after they were
 * set.
 */
package com.example.magnifyingglass

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.activities.livemagnifier.LiveMagnifierActivity
import com.example.magnifyingglass.views.activities.subscription.SubscriptionActivity
import com.example.magnifyingglass.views.dialog.ExitApp
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun liveMagnifierOpensOnceTheCameraIsAllowed() {
        // Granting before the tap lets the request go straight to the magnifier instead of through
        // the permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = home()
        home.findViewById<View>(R.id.clLiveMagnifier).tap()
        assertEquals(LiveMagnifierActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun aPermanentCameraRefusalOffersTheSettings() {
        val home = home()
        home.findViewById<View>(R.id.clLiveMagnifier).tap()
        // With no permission granted, the tap starts Dexter's permission activity. The test builds
        // that activity from the started intent and answers its request itself with a denial.
        val asking = Robolectric.buildActivity(DexterActivity::class.java, nextStarted(home)).setup().get()
        val request = shadowOf(asking).lastRequestedPermission
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The settings dialog appears only after the queued result callbacks have run.
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.settingCamera), dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun proHeaderOpensTheOfferAndIsHiddenWhenPaid() {
        val unpaid = home()
        unpaid.findViewById<View>(R.id.ivProHeader).tap()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted(unpaid)!!.component!!.className)
        // paid() shows only on screens built afterwards, so a second home is built to see the
        // header hidden.
        paid()
        assertEquals(View.GONE, home().findViewById<View>(R.id.ivProHeader).visibility)
    }

    @Test
    fun notificationPermissionIsAskedOnce() {
        val first = home()
        idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(first).lastRequestedPermission.requestedPermissions.toList())
        // The second home finds the prompt already asked and requests nothing.
        val second = home()
        idle()
        assertNull(shadowOf(second).lastRequestedPermission)
    }

    @Test
    fun backOpensTheExitSheetWhoseExitClosesTheApp() {
        val home = home()
        @Suppress("DEPRECATION") home.onBackPressed()
        idle()
        // single fails unless exactly one ExitApp sheet is attached.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ExitApp>().single()
        sheet.requireView().findViewById<View>(R.id.layout_exit).tap()
        assertTrue(home.isFinishing)
    }
}
