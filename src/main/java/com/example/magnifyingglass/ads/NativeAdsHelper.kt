/*
 * Fills an ad slot with one native ad: the shimmer runs while AdLoader fetches, success swaps the
 * built ad view into the container, and failure hides the slot with its label. Each call builds
 * its own loader and request, and nothing is kept between calls.
 */
package com.example.magnifyingglass.ads

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.magnifyingglass.R
import com.example.magnifyingglass.utilz.NATIVE_AD_COLOR
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdsHelper(private val context: Context) {

    /**
     * Loads a native ad while the shimmer runs. A loaded ad is shown in layoutType, a NativeAdView
     * layout, inside adContainerView; a failure hides the ad views.
     */
    fun setNativeAd(
        activity: Activity, tvAdvertisement: TextView, shimmerLayout: ShimmerFrameLayout,
        adContainerView: FrameLayout, layoutType: Int, adUnitId: String
    ) {
        shimmerLayout.startShimmer()
        AdLoader.Builder(context, adUnitId).forNativeAd { nativeAd ->
            val adView = activity.layoutInflater.inflate(layoutType, null) as NativeAdView
            adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
            adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action).apply {
                text = nativeAd.callToAction
                // parseColor throws on a string that is not a colour such as #RRGGBB, so
                // NATIVE_AD_COLOR must hold a valid one.
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(NATIVE_AD_COLOR))
            }
            // Bound after the headline and button views are set, so the SDK sees the views it
            // tracks.
            adView.setNativeAd(nativeAd)
            // Drops an earlier ad, so a repeated call replaces rather than stacks.
            adContainerView.removeAllViews()
            adContainerView.addView(adView)
            adContainerView.visibility = View.VISIBLE
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
                tvAdvertisement.visibility = View.GONE
                adContainerView.visibility = View.GONE
            }
        }).build().loadAd(AdRequest.Builder().build())
    }
}
