/*
 * Gson model of a remote ad flag and its colour; the one-argument constructor leaves the colour
 * empty.
 */
package com.example.magnifyingglass.remote

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(

    @SerializedName("value")
    val value: Boolean = false,
    @SerializedName("color")
    val color: String = "",
) {
    constructor(visibility: Boolean) : this(value = visibility)
}
