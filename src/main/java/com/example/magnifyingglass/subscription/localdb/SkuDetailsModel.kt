package com.example.magnifyingglass.subscription.localdb

/**
 * A subscription plan as stored locally: canPurchase is false once the plan is owned.
 */
data class SkuDetailsModel(val sku: String, val canPurchase: Boolean, val price: String?)
