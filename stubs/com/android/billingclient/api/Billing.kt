/*
 * Stand-in for the Play Billing Library 8.x (com.android.billingclient.api) and the Play Store
 * service behind it, which these machines don't have. The store answers unpaid: setup finishes OK,
 * the product catalogue and the purchases are empty, and launchBillingFlow ends in
 * onPurchasesUpdated with BILLING_UNAVAILABLE. Only a test's own call changes PlayStore. As with
 * the real service, every answer arrives later on the main looper.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/** Not in the real library: what the stand-in store holds, set only by tests. */
object PlayStore {
    val products = mutableListOf<ProductDetails>()
    val purchases = mutableListOf<Purchase>()
    var launchResponseCode = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
    val launchedProductIds = mutableListOf<String>()
    val acknowledgedTokens = mutableListOf<String>()

    fun reset() {
        products.clear(); purchases.clear(); launchedProductIds.clear(); acknowledgedTokens.clear()
        launchResponseCode = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val SUBS = "subs"
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
    }

    private val main = Handler(Looper.getMainLooper())
    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * Always OK here; the real client answers from the device's Play Store.
     */
    fun isFeatureSupported(feature: String) = BillingResult(BillingResponseCode.OK)

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val wanted = params.products.map { it.productId }
        val found = PlayStore.products.filter { it.productId in wanted }
        main.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), QueryProductDetailsResult(found)) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // The product type is ignored and every stored purchase is returned; the real store
        // returns only purchases of the asked type.
        val owned = PlayStore.purchases.toList()
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        PlayStore.acknowledgedTokens += params.purchaseToken
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK)) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // No purchase screen opens, unlike the real flow: the ids are recorded, the call returns
        // OK and the PlayStore code reaches the listener with null purchases.
        params.productDetailsParamsList.filterNotNull().forEach { PlayStore.launchedProductIds += it.productDetails.productId }
        val code = PlayStore.launchResponseCode
        main.post { listener.onPurchasesUpdated(BillingResult(code), null) }
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Unlike the real library, build() here does not insist on enablePendingPurchases having
         * been called.
         */
        fun build() = BillingClient(listener!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class QueryProductDetailsResult(val productDetailsList: List<ProductDetails>)

class PendingPurchasesParams private constructor() {
    class Builder {
        fun enablePrepaidPlans() = this
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

/** A subscription product with one offer of one pricing phase, as the store lists it. */
class ProductDetails(val productId: String, formattedPrice: String) {
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        listOf(SubscriptionOfferDetails("$productId-offer", PricingPhases(listOf(PricingPhase(formattedPrice)))))

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String)
}

/** Read from the store's purchase JSON, as the real class is. */
class Purchase(val originalJson: String, val signature: String) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    private val json = JSONObject(originalJson)
    val products: List<String> = listOf(json.getString("productId"))
    val purchaseToken: String = json.optString("purchaseToken")
    val purchaseState = when (json.optInt("purchaseState")) {
        0 -> PurchaseState.PURCHASED
        4 -> PurchaseState.PENDING
        else -> PurchaseState.UNSPECIFIED_STATE
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val products: List<Product>) {
    class Product private constructor(val productId: String) {
        class Builder {
            private var id = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = this
            fun build() = Product(id)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<Product>()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor() {
    class Builder {
        fun setProductType(productType: String) = this
        fun build() = QueryPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams?>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder {
            private var details: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            /**
             * The offer token is dropped here, though the real builder needs one for a
             * subscription product.
             */
            fun setOfferToken(offerToken: String) = this
            fun build() = ProductDetailsParams(details!!)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<ProductDetailsParams?>()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams?>) =
            apply { list = productDetailsParamsList }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
