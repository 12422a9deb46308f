/*
 * Decides on each call whether to show an interstitial through InterstitialAdUpdated or skip
 * straight to onDismiss, based on a shared global counter and the chosen AdsStrategy. Callers set
 * the counter with globalCounterIncrement before calling showInterstitialNew. When an ad is
 * attempted, onDismiss is passed on as its completion; when it is skipped, onDismiss is called
 * directly.
 */
package com.example.magnifyingglass.ads

import android.app.Activity
import com.example.magnifyingglass.utilz.AdsStrategy

/**
 * Top-level and mutable, so every caller in the process reads the same value. In this file only
 * globalCounterIncrement writes it.
 */
var globalCounter: Int = 0
fun Activity.showInterstitialNew(
    counter: AdsStrategy,
    onDismiss: () -> Unit
) {
    when (counter) {
        AdsStrategy.Odd -> {
            // For example, a counter of 3 attempts an ad here, while 4 skips to onDismiss.
            if (globalCounter.isOdd()) {
                InterstitialAdUpdated.instance.showInterstitialAdNew(
                    this
                ) {
                    onDismiss.invoke()
                }
            } else {
                onDismiss.invoke()
            }
        }

        AdsStrategy.Even -> {
            if (globalCounter.isEven()) {
                InterstitialAdUpdated.instance.showInterstitialAdNew(
                    this
                ) {
                    onDismiss.invoke()
                }
            } else {
                onDismiss.invoke()
            }
        }

        AdsStrategy.Each -> {
            InterstitialAdUpdated.instance.showInterstitialAdNew(this) {
                onDismiss.invoke()
            }
        }
    }
}

fun globalCounterIncrement(counter: Int) {
    globalCounter = counter
}

fun Int.isOdd(): Boolean {
    // Uses != 0 rather than == 1 because Kotlin's % keeps the dividend's sign: -3 % 2 is -1, which
    // still counts as odd.
    return this % 2 != 0
}

fun Int.isEven(): Boolean {
    return this % 2 == 0
}
