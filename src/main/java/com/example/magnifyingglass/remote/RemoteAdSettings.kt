/*
 * Holds one visibility switch per ad placement, read from a single Remote Config JSON value, with
 * each field matched to the JSON name in its SerializedName annotation. RemoteRepo serialises a
 * default instance with Gson as the fallback for that value. RemoteViewModel parses the fetched or
 * active JSON back into this type.
 */
package com.example.magnifyingglass.remote

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the no-argument instance is the fallback. In it only
 * openAppAdID starts visible; the others start with visibility false.
 */
data class RemoteAdSettings(

  @SerializedName("openAppAdID")
   val openAppAdID : RemoteAdDetails = RemoteAdDetails(visibility = true),

    @SerializedName("openAppSplash")
    val openAppSplash : RemoteAdDetails = RemoteAdDetails(visibility = false),

    @SerializedName("splashBanner")
    val splashBanner : RemoteAdDetails = RemoteAdDetails(visibility = false),

    @SerializedName("splashInterstitial")
    val splashInterstitial : RemoteAdDetails = RemoteAdDetails(visibility = false),

    @SerializedName("admob_interstitial_main")
    val admob_interstitial_main : RemoteAdDetails = RemoteAdDetails(visibility = false),

    @SerializedName("admob_native_image_magnifier")
    val admob_native_image_magnifier : RemoteAdDetails = RemoteAdDetails(visibility = false),

  @SerializedName("admob_native_splash_ad")
    val admob_native_splash_ad : RemoteAdDetails = RemoteAdDetails(visibility = false),

  @SerializedName("admob_native_live_magnifier")
    val admob_native_live_magnifier : RemoteAdDetails = RemoteAdDetails(visibility = false),

  @SerializedName("admob_native_home")
    val admob_native_home : RemoteAdDetails = RemoteAdDetails(visibility = false),

  @SerializedName("admob_native_showCapturedImage")
    val admob_native_showCapturedImage : RemoteAdDetails = RemoteAdDetails(visibility = false),

  @SerializedName("admob_native_savedImages")
    val admob_native_savedImages : RemoteAdDetails = RemoteAdDetails(visibility = false),

  @SerializedName("ad_Color")
    val adColor : RemoteAdDetails = RemoteAdDetails(false , "#008AD8")

)
