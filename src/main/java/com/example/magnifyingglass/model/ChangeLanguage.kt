package com.example.magnifyingglass.model

/**
 * One row of the language list: the shown name and its language code.
 */
data class ChangeLanguage(val name: String, val code: String)
