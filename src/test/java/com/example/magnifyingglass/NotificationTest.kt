/*
 * Follows a push from the manifest to the screen: the messaging action must reach
 * FirebaseNotification, and starting it with title and body extras must post one CHANNEL_ID
 * notification whose tap opens SplashActivity with the same extras.
 */
package com.example.magnifyingglass

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.example.magnifyingglass.notification.FirebaseNotification
import com.example.magnifyingglass.views.activities.splashactivity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationTest : AppTest() {

    @Test
    fun aPushMessageIsPostedAndItsTapOpensTheSplash() {
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails the test when no service, or more than one, answers the messaging action.
        val service = app.packageManager.queryIntentServices(push, 0).single().serviceInfo.name
        assertEquals(FirebaseNotification::class.java.name, service)

        push.putExtra("title", "New feature").putExtra("body", "Try the freeze tool")
        Robolectric.buildService(FirebaseNotification::class.java, push).create().startCommand(0, 1)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("CHANNEL_ID", posted.channelId)
        assertEquals("New feature", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Try the freeze tool", posted.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent inside the PendingIntent, so these checks read what a tap
        // launches.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("New feature", tap.getStringExtra("title"))
        assertEquals("Try the freeze tool", tap.getStringExtra("body"))
    }
}
