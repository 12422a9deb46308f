/*
 * Sets up the Firebase Remote Config client with a ten-second minimum fetch interval and registers
 * a JSON default for the ad-settings key, so reads get a value even before any fetch has been
 * activated.
 */
package com.example.magnifyingglass.remote

import android.content.Context
import com.example.magnifyingglass.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteRepo {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun getFirebaseRemoteConfig(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The key comes from the remote_topic string resource, which RemoteViewModel also reads.
        // Its default value is a no-argument RemoteAdSettings serialised by Gson.
        remoteConfig.setDefaultsAsync(
            mapOf(
                context.getString(R.string.remote_topic) to Gson().toJson(
                RemoteAdSettings())
            )
        )
        return remoteConfig
    }

}
