package com.example.magnifyingglass.subscription

object PremiumSkus {
   const val weeklySubscriptionId =  "sku_weekly" // weekly
   const val monthlySubscriptionId =  "sku_monthly" // monthly
   const val yearlySubscriptionId =  "sku_yearly" // yearly

     val SUBS_SKUS = listOf(weeklySubscriptionId, monthlySubscriptionId, yearlySubscriptionId)
    /**
     * If there is any product type that can only be bought once (per account), add it into this list.
     */
    val NON_CONSUMABLE_SKUS = SUBS_SKUS

}
