/*
 * Holds the Remote Config instance it was given and returns that same instance to callers.
 */
package com.example.magnifyingglass.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository(private val remoteData:FirebaseRemoteConfig) {

    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return remoteData
    }
}
