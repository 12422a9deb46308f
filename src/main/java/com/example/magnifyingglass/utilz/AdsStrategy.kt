/*
 * Passed to showInterstitialNew to choose which counter values show ads.
 */
package com.example.magnifyingglass.utilz

/**
 * When an interstitial is due: on odd or even counter values, or on each call.
 */
enum class AdsStrategy {
    Odd, Even, Each
}
