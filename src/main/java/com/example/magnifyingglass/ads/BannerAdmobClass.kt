/*
 * Creates a banner AdView in code, attaches it to the given FrameLayout and loads it, toggling a
 * shimmer placeholder by the load result. loadSimpleBanner uses the fixed BANNER size, while
 * loadBanner uses an inline adaptive size from getAdSize, capped at 35% of the screen height. On
 * load the shimmer is hidden and stopped; on failure the frame is hidden and the shimmer is shown
 * and started.
 */
package com.example.magnifyingglass.ads

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdmobClass {

    fun loadSimpleBanner(
        context: Context,
        id: String, frameView: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout
    ) {
        // A new AdView is created and added on every call, so calling again with the same frame
        // adds a second view instead of replacing the first.
        val adView = AdView(context)
        adView.adUnitId = id
        frameView.addView(adView)
        // The size and unit id are set before loadAd, as the SDK needs both before it sends a
        // request.
        adView.setAdSize(AdSize.BANNER)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                shimmerFrameLayout.visibility = View.GONE
                shimmerFrameLayout.stopShimmer()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.e("BannerAdmobClass", "Ad failed to load: ${adError.message}")
                shimmerFrameLayout.visibility = View.VISIBLE
                shimmerFrameLayout.startShimmer() // Start the shimmer animation
                frameView.visibility = View.GONE
            }
        }
    }


    fun loadBanner(
        context: Context,
        id: String, frameView: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout
    ) {
        val adView = AdView(context)
        adView.adUnitId = id
        frameView.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.setAdSize(getAdSize(context))
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                shimmerFrameLayout.visibility = View.GONE
                shimmerFrameLayout.stopShimmer()
            }

            // Same handling as the failure path of loadSimpleBanner, without the log line.
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                shimmerFrameLayout.visibility = View.VISIBLE
                shimmerFrameLayout.startShimmer() // Start the shimmer animation
                frameView.visibility = View.GONE
            }
        }
    }

    /*This is for banner Size */
    private fun getAdSize(context: Context): AdSize {
        val display = context.resources.displayMetrics
        val adWidthPixels: Int
        val density: Float = display.density

        adWidthPixels = display.widthPixels
        // Converts pixels to dp, and toInt truncates. For example, 2340 px tall at density 2.75
        // gives 850 dp, and 35% of that is 297 dp.
        val screenHeightDp = (display.heightPixels / density).toInt()
        val percentageHeight = (screenHeightDp * 0.35).toInt()

        // The width is the full screen width in dp (1080 px / 2.75 gives 392). The second argument
        // is the maximum height in dp, so the SDK may choose a shorter banner.
        return AdSize.getInlineAdaptiveBannerAdSize(
            (adWidthPixels / density).toInt(), percentageHeight
        )
    }


}
