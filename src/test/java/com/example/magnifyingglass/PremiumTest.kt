/*
 * Runs the subscription screen and the purchase flag against the PlayStore object that the billing
 * classes answer from. It covers catalogue prices, plan selection and the product sent to billing,
 * cancel codes reaching RepositoryPremium listeners, stored plan rows that set or clear the flag,
 * and where cancel and back lead for each opening extra.
 */
package com.example.magnifyingglass

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.magnifyingglass.subscription.BillingCancelListener
import com.example.magnifyingglass.subscription.RepositoryPremium
import com.example.magnifyingglass.subscription.localdb.BillingDbInstance
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.activities.splashactivity.SplashActivity
import com.example.magnifyingglass.views.activities.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PremiumTest : AppTest() {
    private val plans get() = BillingDbInstance.getInstance(app).skuDetailsDao()

    /**
     * With the default nulls no SPLASH or PERMISSION extra is set, the case the cancel test treats
     * as opened from home.
     */
    private fun subscription(extra: String? = null, value: String? = null) = Robolectric.buildActivity(
        SubscriptionActivity::class.java, Intent(app, SubscriptionActivity::class.java).putExtra(extra, value)
    ).setup().get()

    @Test
    fun theOfferShowsThePricesHighlightsThePlanTappedAndSubscribesToIt() {
        // Filled before the screen opens, because the billing stub picks matching products when
        // the query is made, not when the callback runs.
        PlayStore.products += listOf(
            ProductDetails("sku_weekly", "$1.99"), ProductDetails("sku_monthly", "$4.99"), ProductDetails("sku_yearly", "$29.99"))
        val screen = subscription()
        // Prices come back on the main looper, hence the wait; each shows with /- appended, so
        // $29.99 reads $29.99/-.
        waitUntil { screen.findViewById<TextView>(R.id.tv_price_yearly).text.toString() == "$29.99/-" }
        assertEquals("$1.99/-", screen.findViewById<TextView>(R.id.tv_price_weekly).text.toString())
        assertEquals("$4.99/-", screen.findViewById<TextView>(R.id.tv_price_monthly).text.toString())

        screen.findViewById<View>(R.id.monthly_plan).tap()
        // createdFromResId names the drawable each background came from: the tapped card selected,
        // the others unselected.
        assertEquals(R.drawable.selected_card_sub, shadowOf(screen.findViewById<View>(R.id.monthly_plan).background).createdFromResId)
        assertEquals(R.drawable.card_subscription_unselected, shadowOf(screen.findViewById<View>(R.id.weekly_plan).background).createdFromResId)
        assertEquals(app.getColor(R.color.sub_color), screen.findViewById<TextView>(R.id.tvMonthly).currentTextColor)

        screen.findViewById<View>(R.id.btn_Subscribe).tap()
        // Only the tapped monthly plan goes to billing; the store's BILLING_UNAVAILABLE answer
        // leaves the screen open and the flag clear.
        assertEquals(listOf("sku_monthly"), PlayStore.launchedProductIds)
        assertFalse(screen.isFinishing)
        assertFalse(isAlreadyPurchased(app))

        val answers = mutableListOf<Int>()
        // Taken from the Koin container, so it must be the RepositoryPremium the screen reports
        // billing answers to for USER_CANCELED to arrive here.
        GlobalContext.get().get<RepositoryPremium>().addBillingResponseListener(object : BillingCancelListener {
            override fun onResponseCode(responseCode: Int) {
                answers += responseCode
            }
        })
        PlayStore.launchResponseCode = BillingResponseCode.USER_CANCELED
        screen.findViewById<View>(R.id.btn_Subscribe).tap()
        assertEquals(listOf(BillingResponseCode.USER_CANCELED), answers)
    }

    @Test
    fun anOwnedPlanMarksThePurchaseAndOpensHome() {
        // A yearly row stored with false as its second value counts as owned: the screen sets the
        // flag, starts home and finishes.
        plans.insertOrUpdate("sku_yearly", false)
        val screen = subscription()
        idle()
        assertTrue(isAlreadyPurchased(app))
        assertEquals(HomeActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cancelAndBackOpenHomeOnlyAfterTheSplashOrThePermissions() {
        val fromSplash = subscription("SPLASH", "fromSplash")
        fromSplash.findViewById<View>(R.id.cancel).tap()
        assertEquals(HomeActivity::class.java.name, nextStarted(fromSplash)!!.component!!.className)
        assertTrue(fromSplash.isFinishing)

        val fromPermission = subscription("PERMISSION", "fromPermission")
        @Suppress("DEPRECATION") fromPermission.onBackPressed()
        assertEquals(HomeActivity::class.java.name, nextStarted(fromPermission)!!.component!!.className)

        val fromHome = subscription()
        fromHome.findViewById<View>(R.id.cancel).tap()
        // Opened with no origin extra, cancel starts nothing and only finishes.
        assertNull(nextStarted(fromHome))
        assertTrue(fromHome.isFinishing)
    }

    @Test
    fun aPurchaseThatFailsTheSignatureCheckIsNeitherAcknowledgedNorGranted() {
        plans.insertOrUpdate("sku_weekly", false)
        // Well-formed purchase JSON with a signature that does not verify: after the splash
        // queries purchases, the weekly row must become purchasable again, the flag must stay
        // clear and no token may be acknowledged.
        PlayStore.purchases += Purchase("""{"productId":"sku_weekly","purchaseToken":"token-1","purchaseState":0}""", "c2lnbmVk")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { plans.getById("sku_weekly")!!.canPurchase && !isAlreadyPurchased(app) }
        assertTrue(PlayStore.acknowledgedTokens.isEmpty())
    }

    @Test
    fun theSplashClearsThePurchaseFlagWhenNoStoredPlanIsOwnedAndHomeFollows() {
        // A purchasable weekly row with the flag set: the splash must clear the flag, after which
        // home shows ivProHeader.
        plans.insertOrUpdate("sku_weekly", true)
        paid()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        assertFalse(isAlreadyPurchased(app))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivProHeader).visibility)
    }
}
