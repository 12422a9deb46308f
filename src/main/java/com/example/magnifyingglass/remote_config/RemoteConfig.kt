/*
 * Describes the JSON stored under the remote topic key, with one object per ad slot, each wrapping
 * an integer. RemoteClient serializes it as the fallback default, and RemoteViewModel parses
 * fetched strings back into it with Gson.
 */
package com.example.magnifyingglass.remote_config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson uses. Any key
 * missing from the fetched JSON keeps its default.
 */
data class RemoteConfig(
    @SerializedName("openAppAdID")
    val openAppAdID: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("splashInterstitial")
    val splashInterstitial: RemoteDefaultVal = RemoteDefaultVal(),

    @SerializedName("admob_interstitial_main")
    val admob_interstitial_main: RemoteDefaultVal = RemoteDefaultVal(),

    @SerializedName("admob_native_image_magnifier")
    val admob_native_image_magnifier: RemoteDefaultVal = RemoteDefaultVal(),

    @SerializedName("admob_native_splash_ad")
    val admob_native_splash_ad: RemoteDefaultVal = RemoteDefaultVal(1),

    @SerializedName("admob_native_live_magnifier")
    val admob_native_live_magnifier: RemoteDefaultVal = RemoteDefaultVal(),

    @SerializedName("admob_native_home")
    val admob_native_home: RemoteDefaultVal = RemoteDefaultVal(),

    @SerializedName("admob_native_showCapturedImage")
    val admob_native_showCapturedImage: RemoteDefaultVal = RemoteDefaultVal(),

    @SerializedName("admob_native_savedImages")
    val admob_native_savedImages: RemoteDefaultVal = RemoteDefaultVal()
)
