/*
 * Sets up the shared Firebase Remote Config instance with a ten-second minimum fetch interval, and
 * registers a default for the topic key so that reads made before any fetch still get parseable
 * JSON.
 */
package com.example.magnifyingglass.remote_config

import android.content.Context
import com.example.magnifyingglass.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteClient {


    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init(context: Context): FirebaseRemoteConfig {

        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The default is Gson's JSON of RemoteConfig(). Every slot holds value 0 except
        // admob_native_splash_ad, which holds 1.
        remoteConfig.setDefaultsAsync(mapOf(context.getString(R.string.remote_topic)  to Gson().toJson(RemoteConfig())))
        return remoteConfig
    }

}
