/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served here.
 * The "server" is a JSON file on this machine named by the system property remoteconfig.file: each
 * key's value (a string, or JSON text) is a parameter. fetchAndActivate() reads and activates it;
 * with no setting or no file it fails as an unreachable server does. Tasks are the real ones.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File
import java.io.IOException

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val activated = mutableMapOf<String, String>()

    /**
     * Settings are ignored here, so no minimum fetch interval is enforced as it is in the SDK.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val file = System.getProperty("remoteconfig.file")?.let(::File)
        if (file == null || !file.isFile) return Tasks.forException(IOException("The remote config server is unreachable"))
        val json = JSONObject(file.readText())
        activated.clear()
        json.keys().forEach { activated[it] = json.get(it).toString() }
        // Always true here; the SDK yields false when the fetched values were already active.
        return Tasks.forResult(true)
    }

    fun getString(key: String) = activated[key] ?: defaults[key] ?: ""

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance() = instance ?: FirebaseRemoteConfig().also { instance = it }
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this
        fun build() = FirebaseRemoteConfigSettings()
    }
}
