/*
 * Declares a callback that receives one integer response code when invoked.
 */
package com.example.magnifyingglass.subscription

interface BillingCancelListener {
    fun onResponseCode(responseCode: Int)
}
