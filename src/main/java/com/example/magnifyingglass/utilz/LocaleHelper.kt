/*
 * Copies the context's configuration, sets the code's locale on the copy and returns a context
 * built from it; the given context keeps its old locale.
 */
package com.example.magnifyingglass.utilz

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /**
     * Returns a context whose resources use the locale of the given language code.
     */
    fun updateLocale(context: Context, code: String): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(code))
        return context.createConfigurationContext(configuration)
    }
}
