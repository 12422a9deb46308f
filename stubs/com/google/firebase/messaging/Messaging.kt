/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), whose dependencies are
 * not all served and whose push server is absent. FirebaseMessagingService is a real Service: a
 * started intent with the com.google.firebase.MESSAGING_EVENT action becomes a RemoteMessage whose
 * data holds the intent's string extras. There is no push server, so no token is handed out.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class RemoteMessage(val data: Map<String, String>)

open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (intent?.action == "com.google.firebase.MESSAGING_EVENT" && extras != null) {
            val data = extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap()
            onMessageReceived(RemoteMessage(data))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

class FirebaseMessaging private constructor() {
    /**
     * Always fails here; the SDK's token task yields a registration token when its service is
     * reachable.
     */
    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseMessaging()
    }
}
