/*
 * Parses the topic's JSON string into RemoteConfig in two ways: after a fetch-and-activate,
 * posting the result to LiveData, or synchronously from the currently active values.
 */
package com.example.magnifyingglass.remote_config

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.magnifyingglass.R
import com.google.gson.Gson

class RemoteViewModel(application: Application, private val repository: RemoteRepository):AndroidViewModel(application) {
    private val TAG = "RemoteViewModel"

    var remoteConfig:MutableLiveData<RemoteConfig> = MutableLiveData()

    fun getRemoteConfigSplash(context:Activity){

       // The listener is bound to the Activity, so it is dropped if the Activity stops before
       // completion. On failure, remoteConfig keeps its earlier value.
       repository.getFirebaseRemoteConfig().apply {       fetchAndActivate()
           .addOnCompleteListener(context) { task ->
               if (task.isSuccessful) {
                   // Assigning value directly relies on Task listeners running on the main thread.
                   remoteConfig.value = Gson().fromJson(
                       repository.getFirebaseRemoteConfig().getString(context.getString(R.string.remote_topic)),
                       RemoteConfig::class.java
                   )


               }
           }
           .addOnFailureListener {

           }
   }

    }


    /**
     * This performs no fetch. Before activation, it returns the defaults registered in
     * RemoteClient.init.
     */
    fun getRemoteConfig(context: Context):RemoteConfig{
        return Gson().fromJson(repository.getFirebaseRemoteConfig().getString(context.getString(R.string.remote_topic)),RemoteConfig::class.java)

    }
}
