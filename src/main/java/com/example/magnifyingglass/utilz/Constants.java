/*
 * These statics outlive every activity, so AppTest resets each one before every test.
 */
package com.example.magnifyingglass.utilz;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-wide flags shared by the screens and the ads.
 */
public class Constants {
    public static boolean ad_on_back_press = false;
    public static boolean isFreezingScreenOn = false;
    public static boolean isCameraFreeze = false;
    public static AppOpenAd openAd = null;
}
