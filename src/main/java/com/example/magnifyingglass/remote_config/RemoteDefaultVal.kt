/*
 * Wraps a single integer setting as {"value": n}, defaulting to 0.
 */
package com.example.magnifyingglass.remote_config

import com.google.gson.annotations.SerializedName

data class RemoteDefaultVal(
    @SerializedName("value")
    val value:Int = 0

)
