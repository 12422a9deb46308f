/*
 * Drives GrantPermissionActivity through Allow, Not now and back. Allow must ask for camera,
 * notification and media-image access in one request and, once every result is granted, start
 * SubscriptionActivity tagged fromPermission. Not now and back lead unpaid users to the offer, and
 * paid users home while finishing the screen.
 */
package com.example.magnifyingglass

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.example.magnifyingglass.views.activities.grantPermissionActivity.GrantPermissionActivity
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.activities.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PermissionScreenTest : AppTest() {

    @Test
    fun allowAsksForThisVersionsPermissionsAndGoesOnWhenAllAreGranted() {
        val screen = Robolectric.buildActivity(GrantPermissionActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.PermissionViewthree).visibility)
        screen.findViewById<View>(R.id.btnAllowAllPermissions).tap()
        // Holds the request code and permission array of the last requestPermissions call, reused
        // below to answer that same request.
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(
            setOf(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES),
            request.requestedPermissions.toSet()
        )
        // Granting in the shadow app first keeps later permission checks in step with the granted
        // array passed to the callback.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        val next = nextStarted(screen)!!
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        assertEquals("fromPermission", next.getStringExtra("PERMISSION"))
    }

    @Test
    fun notNowAndBackGoOnToTheOfferOrHome() {
        val unpaid = Robolectric.buildActivity(GrantPermissionActivity::class.java).setup().get()
        unpaid.findViewById<View>(R.id.tv_Notnow).tap()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted(unpaid)!!.component!!.className)
        assertFalse(unpaid.isFinishing)
        // Back on the unpaid screen starts the same offer as Not now but, unlike it, also finishes
        // the activity.
        @Suppress("DEPRECATION") unpaid.onBackPressed()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted(unpaid)!!.component!!.className)
        assertTrue(unpaid.isFinishing)

        paid()
        val paid = Robolectric.buildActivity(GrantPermissionActivity::class.java).setup().get()
        paid.findViewById<View>(R.id.tv_Notnow).tap()
        assertEquals(HomeActivity::class.java.name, nextStarted(paid)!!.component!!.className)
        assertTrue(paid.isFinishing)
    }
}
