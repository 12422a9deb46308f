/*
 * Receives Firebase Cloud Messaging data messages and posts each one as a notification that opens
 * SplashActivity. onMessageReceived takes the title and body from the data payload and passes them
 * to generateNotification. That method builds the tap intent, creates the notification channel on
 * Oreo and above, and then posts the notification.
 */
package com.example.magnifyingglass.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.magnifyingglass.R
import com.example.magnifyingglass.views.activities.splashactivity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseNotification : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A payload missing either key yields null for that field, and the notification is still
        // posted.
        message.data.apply {
            val contentTitle = this["title"]
            val contentText = this["body"]
            generateNotification(contentTitle, contentText)
        }

    }


    fun generateNotification(title: String?, message: String?) {


        // The title and body travel as extras, so SplashActivity can read the message that was
        // tapped.
        val intent = Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("title", title)
            putExtra("body", message)
        }

        // FLAG_IMMUTABLE satisfies the explicit mutability flag that Android 12 requires for
        // PendingIntents.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )

        // This channel id must match channelId below, or nothing shows on Oreo and above.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "CHANNEL_ID")
            .setSmallIcon(R.drawable.magnifying_glass_app_icon)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(message)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true)

            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        //block of code for android version oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "CHANNEL_ID"
            // Calling this on every message is harmless, because an existing channel keeps its
            // settings.
            val channel = NotificationChannel(
                channelId,
                "CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new message replace the previous notification.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
