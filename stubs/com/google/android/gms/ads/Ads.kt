/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose ad service can't be
 * had here. It is not an ad server: every load ends, on the main looper, in the failure callback
 * with a "no fill" error. Only a test's own call of MobileAds.fillForTesting makes loads fill, so
 * that the show path runs; a filled full-screen ad's show() then reports shown and dismissed.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    /** Not in the real SDK: set only by a test, so that loads fill. */
    @JvmStatic
    var fillForTesting = false

    /**
     * Does nothing here, where the real SDK starts its ad services.
     */
    @JvmStatic
    fun initialize(context: Context) {}
}

/** Ends a load asynchronously on the main looper, as the real SDK does. */
internal fun deliverAd(onFill: () -> Unit, onFail: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        if (MobileAds.fillForTesting) onFill() else onFail(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        /**
         * Returns the cap as the height; the real SDK picks an adaptive height up to maxHeight.
         */
        @JvmStatic
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int) = AdSize(width, maxHeight)
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

/**
 * A full-screen ad's show(): reported shown, then dismissed, each on the main looper. As in the
 * real SDK, an ad shows only once; a second show() fails.
 */
internal fun showFullScreen(alreadyShown: Boolean, callback: () -> FullScreenContentCallback?) {
    val main = Handler(Looper.getMainLooper())
    main.post {
        if (alreadyShown) {
            callback()?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"))
        } else {
            callback()?.onAdShowedFullScreenContent()
            main.post { callback()?.onAdDismissedFullScreenContent() }
        }
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null

    /**
     * The size is dropped; the real AdView needs one set before loadAd.
     */
    fun setAdSize(size: AdSize) {}

    fun loadAd(request: AdRequest) {
        deliverAd({ adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
    }
}

class AdLoader private constructor(private val builder: Builder) {
    fun loadAd(request: AdRequest) {
        deliverAd({ builder.nativeListener?.onNativeAdLoaded(NativeAd("Ad", "Open")) },
            { builder.listener?.onAdFailedToLoad(it) })
    }

    class Builder(context: Context, adUnitId: String) {
        internal var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        internal var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeListener = listener }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(this)
    }
}
