/*
 * Keeps booleans in the package's preferences file; a missing key reads as false, and apply
 * updates memory at once and writes to disk later.
 */
package com.example.magnifyingglass.utilz

import android.content.Context
import android.content.SharedPreferences

/**
 * A small key-value store on the app's default shared preferences.
 */
class TinyDB(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
