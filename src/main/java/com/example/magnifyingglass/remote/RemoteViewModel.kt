/*
 * Gives ad settings to the UI in two ways. One call fetches and activates Remote Config, then
 * publishes the parsed RemoteAdSettings through LiveData. The other parses the currently active
 * value at once, without fetching.
 */
package com.example.magnifyingglass.remote

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.magnifyingglass.R
import com.google.gson.Gson

class RemoteViewModel(private val repository: RemoteRepo): ViewModel() {

    var remoteConfig: MutableLiveData<RemoteAdSettings> = MutableLiveData()

    fun getRemoteConfigSplash(context: Context) {
        repository.getFirebaseRemoteConfig(context).fetchAndActivate()
            .addOnCompleteListener{
                // Only a successful fetch-and-activate updates remoteConfig. Otherwise the
                // LiveData keeps its earlier value, which is null until the first success.
                if (it.isSuccessful) {
                    val config = Gson().fromJson(
                repository.getFirebaseRemoteConfig(context)
                    .getString(context.getString(R.string.remote_topic)),
                    RemoteAdSettings::class.java)
                    remoteConfig.value = config
                }
            }
            .addOnFailureListener {
            }
    }

    fun getRemoteConfig(context: Context): RemoteAdSettings = Gson().fromJson(
        repository.getFirebaseRemoteConfig(context)
            .getString(context.getString(R.string.remote_topic)),
        RemoteAdSettings::class.java)

}
