package com.example.magnifyingglass.subscription

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.magnifyingglass.subscription.localdb.BillingDbInstance
import com.example.magnifyingglass.subscription.localdb.SkuDetailsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Data repository to observe and provide the list of subscription SkuDetails.
 */

class RepositoryPremium(private val application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener {
    // Local cache of Play Billing library's product details, queried through
    // BillingClient#queryProductDetailsAsync and keyed by product id.
    private val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()

    // Local Database Instance
    private lateinit var billingDbInstance: BillingDbInstance

    // List to add callBack for purchase result Response.
    private val purchaseResultResponseListener: MutableList<BillingCancelListener> =
        ArrayList<BillingCancelListener>()

    /**
     * Listeners are called on the thread that delivered the billing callback, and only for
     * USER_CANCELED.
     */
    private fun callBillingResponseListener(code: Int) {
        for (listener in purchaseResultResponseListener)
            listener.onResponseCode(code)
    }

    /**
     * Adds a callBack for purchase result Response.
     * @param billingResultListener
     */
    fun addBillingResponseListener(billingResultListener: BillingCancelListener) {
        // Listeners are never removed, and one added twice is called twice.
        purchaseResultResponseListener.add(billingResultListener)
    }

    /**
     * Client Object for the [RepositoryPremium] to make the [connection][.startDataSourceConnections],
     * [initiating purchases][RepositoryPremium.launchBillingFlow],
     * and [make other Google Play Billing Library API calls][BillingClient].
     */
    lateinit var storeBillingClient: BillingClient

    /**
     * Subscription SKU details stored in the local database.
     */

    val subSkuDetailsModelListLiveData: LiveData<List<SkuDetailsModel>> by lazy {
        // The lazy value may be read before startDataSourceConnections, so the database is opened
        // here if needed.
        if (!this::billingDbInstance.isInitialized) {
            billingDbInstance = BillingDbInstance.getInstance(application)
        }
        billingDbInstance.skuDetailsDao().getSubscriptionSkuDetails()
    }

    /*
       This is the starting point for communicating with Play Billing Library:
       connects to the Play Store and opens the local database.
    */
    fun startDataSourceConnections() {
        Log.d("", "startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
        billingDbInstance = BillingDbInstance.getInstance(application)
    }

    fun endDataSourceConnections() {
        // The client is lateinit, so calling this before startDataSourceConnections throws.
        if (storeBillingClient.isReady) {
            storeBillingClient.endConnection()
        }
        Log.d("", "endDataSourceConnections")
    }

    private fun instantiateAndConnectToPlayBillingService() {
        val params: PendingPurchasesParams =
            PendingPurchasesParams.newBuilder().enablePrepaidPlans().enableOneTimeProducts().build()
        storeBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases(params).setListener(this).build()
        connectToPlayBillingService()
    }

    private fun connectToPlayBillingService(): Boolean {
        Log.d("", "connectToPlayBillingService")
        // Returns true only when a new connection attempt was started. The callers shown ignore
        // the result.
        if (!storeBillingClient.isReady) {
            storeBillingClient.startConnection(this)
            return true
        }
        return false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // The billing client is ready. You can query purchases here.
                // This doesn't mean that your app is set up correctly in the console -- it just
                // means that you have a connection to the Billing service.
                Log.d("", "onBillingSetupFinished successfully")
                // Runs after every successful setup, including reconnects, so products and
                // purchases are refreshed each time.
                queryProductDetails()
                queryPurchasesAsync()
            }

            // Only logged here; the cancel listeners are notified only from onPurchasesUpdated.
            BillingResponseCode.USER_CANCELED -> {
                Log.e("TAG", "onPurchasesUpdated: User canceled the purchase")
                return
            }
            else -> {
                Log.d("", billingResult.debugMessage)
            }
        }
    }

    /**
     * QueryProductDetailsAsync for subscriptions.
     *
     * Caches the returned product details and stores them in the local database.
     */

    private fun queryProductDetails() {
        Log.d("TAG", "queryProductDetails")
        val params = QueryProductDetailsParams.newBuilder()
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (product in PremiumSkus.SUBS_SKUS) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(product)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        }
        params.setProductList(productList).let { productDetailsParams ->
            Log.i("TAG", "queryProductDetailsAsync")
            storeBillingClient.queryProductDetailsAsync(
                productDetailsParams.build()
            ) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Process the result.
                    val expectedProductDetailsCount = PremiumSkus.SUBS_SKUS.size
                    // An empty response clears the cached map, so launchBillingFlow finds no
                    // product. Database rows are left untouched.
                    if (productDetailsList.productDetailsList.isEmpty()) {
                        // postValue is used because this callback may not run on the main thread.
                        productsWithProductDetails.postValue(emptyMap())
                        Log.e(
                            "",
                            "onProductDetailsResponse: " +
                                    "Expected ${expectedProductDetailsCount}, " +
                                    "Found null ProductDetails. " +
                                    "Check to see if the products you requested are correctly " +
                                    "published in the Google Play Console."
                        )
                    } else {
                        // The map replaces the cache as a whole. A product missing from a later
                        // response disappears from the cache but stays in the database.
                        val productDetailsMap: HashMap<String, ProductDetails> = hashMapOf()
                        productDetailsList.productDetailsList.forEach {
                            productDetailsMap[it.productId] = it
                            billingDbInstance.skuDetailsDao().insertOrUpdate(it)
                        }

                        productsWithProductDetails.postValue(productDetailsMap)
                    }
                }
            }
        }
    }


    /**
     * Reconnects when the connection to the billing service is lost.
     */
    override fun onBillingServiceDisconnected() {
        Log.d("", "onBillingServiceDisconnected")
        // Any later successful setup re-runs both queries through onBillingSetupFinished.
        connectToPlayBillingService()
    }

    /**
     * Queries the owned subscriptions with [BillingClient.ProductType.SUBS]
     * and processes them.
     */
    fun queryPurchasesAsync() {
        Log.d("", "queryPurchasesAsync called")
        // When subscriptions are unsupported or the service is down, nothing is queried and the
        // stored ownership stays as it was.
        if (isSubscriptionSupported()) {
            val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
            storeBillingClient.queryPurchasesAsync(
                params
            ) { _, listOfPurchases ->
                processPurchases(listOfPurchases.toSet())
            }
        }
    }


    /**
     * This is common to catching the above purchase and just queried purchases.
     * Compare [onPurchasesUpdated].
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            // Each call starts a new IO scope that endDataSourceConnections does not cancel.
            Log.d("", "processPurchases called")
            // Only PURCHASED purchases that pass the signature check are kept. PENDING ones are
            // only logged, and other states are dropped.
            val validPurchases = HashSet<Purchase>(purchasesResult.size)
            Log.d("", "processPurchases newBatch content $purchasesResult")
            purchasesResult.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    // Handle pending purchases
                    Log.d("", "Received a pending purchase of SKU: ${purchase.products[0]}")
                }
            }
            // Only the first product id of each purchase is checked, and the second half of the
            // partition is dropped, so purchases whose first id is outside NON_CONSUMABLE_SKUS are
            // never acknowledged. If nothing survives, the empty list makes every stored SKU
            // purchasable again.
            val (nonConsumables, _) = validPurchases.partition {
                PremiumSkus.NON_CONSUMABLE_SKUS.contains(it.products[0])

            }
            acknowledgeNonConsumablePurchasesAsync(
                nonConsumables
            )
        }


    /**
     * Acknowledges each purchase and grants its entitlement on success.
     * Without any purchase, every subscription SKU is marked as purchasable again.
     */
    internal fun acknowledgeNonConsumablePurchasesAsync(
        nonConsumables: List<Purchase>,
    ) {
        // An empty list means no owned, verified purchase was seen. This can come from an empty
        // query, from only pending purchases, or from signature failures; all of these reset
        // ownership.
        if (nonConsumables.isNotEmpty()) {
            nonConsumables.forEach { purchase ->
                val params =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                        .build()
                // Each purchase gets its own asynchronous callback. A failure is only logged, so
                // that SKU stays purchasable until a later query acknowledges it.
                storeBillingClient.acknowledgePurchase(params) { billingResult ->
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        // Purchase acknowledged
                        disburseNonConsumableEntitlement(purchase)
                    } else {
                        Log.d(
                            "",
                            "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}"
                        )

                    }
                }
            }
        }  else {
            // No active purchase: mark stored SKUs as purchasable again.
            val inAppPro = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[0])
            if(inAppPro!=null)
                // Writes only when the flag is false, so a repeated query with no purchases does
                // not rewrite rows.
                if(!inAppPro.canPurchase) {
                    billingDbInstance.skuDetailsDao()
                        .insertOrUpdate(PremiumSkus.SUBS_SKUS[0], canPurchase = true)
                }

            val inAppLimited = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[1])
            if(inAppLimited!=null)
                if(!inAppLimited.canPurchase) {

                    billingDbInstance.skuDetailsDao()
                        .insertOrUpdate(PremiumSkus.SUBS_SKUS[1], canPurchase = true)
                }

            val inAppPremium = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[2])
            if(inAppPremium!=null)

                if(!inAppPremium.canPurchase) {
                    billingDbInstance.skuDetailsDao()
                        .insertOrUpdate(PremiumSkus.SUBS_SKUS[2], canPurchase = true)
                }

        }
    }

    /**
     * Marks the purchased SKU as owned in the database.
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            // Matches the first product id against the first three subscription SKUs; any other id
            // grants nothing.
            when (purchase.products[0]) {
                PremiumSkus.SUBS_SKUS[0] -> {
                    val inAppNone =
                        billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[0])

                    //check to avoid Null Insertion in database.
                    if (inAppNone != null)
                        // Writes only when the row exists and is still purchasable, so repeated
                        // grants for the same SKU cause no extra writes.
                        if (inAppNone.canPurchase) {
                            //Update locally with an entry
                            billingDbInstance.skuDetailsDao()
                                .insertOrUpdate(purchase.products[0], false)
                        }


                }
                PremiumSkus.SUBS_SKUS[1] -> {

                    val inAppMonth =
                        billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[1])

                    //check to avoid Null Insertion in database.
                    if (inAppMonth != null)
                        if (inAppMonth.canPurchase) {
                            //Update locally with an entry
                            billingDbInstance.skuDetailsDao()
                                .insertOrUpdate(purchase.products[0], false)
                        }


                }
                PremiumSkus.SUBS_SKUS[2] -> {

                    val inApp =
                        billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[2])

                    //check to avoid Null Insertion in database.
                    if (inApp != null)
                        if (inApp.canPurchase) {
                            //Update locally with an entry
                            billingDbInstance.skuDetailsDao()
                                .insertOrUpdate(purchase.products[0], false)
                        }


                }
            }
        }

    /**
     * Check whether the purchase is properly signed with your public key, to protect against attackers using
     * their own form of payment.
     */
    internal fun isSignatureValid(purchase: Purchase): Boolean {


        // A purchase is kept only when this returns true; otherwise it is never acknowledged or
        // granted.
        return Security.verifyPurchaseKey(
            "YOUR_BASE64_ENCODED_PUBLIC_KEY",
            purchase.originalJson, purchase.signature
        )
    }


    // Checks whether subscriptions are supported.
    private fun isSubscriptionSupported(): Boolean {
        val billingResult = storeBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        return when(val responseCode = billingResult.responseCode) {
            BillingResponseCode.OK -> { true }

            // A reconnect that succeeds calls onBillingSetupFinished, which queries purchases
            // again.
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
                false
            }
            else -> {
                Log.w("", "isSubscriptionSupported() error: ${billingResult.debugMessage}")
                false
            }
        }
    }

    /**
     * Starts the purchase flow for the cached product details of the given SKU.
     */
    fun launchBillingFlow(activity: Activity, skuDetailsModel: SkuDetailsModel) {
        // Does nothing if the model has no sku or the product details have not been cached yet,
        // for example before the first query finishes.
        val value = productsWithProductDetails.value
        var productDetails: ProductDetails? = null
        skuDetailsModel.sku?.let { productId ->
            value?.get(productId)?.let { productDetails = it }
            productDetails?.let { launchBillingFlow(activity, it) }

        }


    }

    private fun launchBillingFlow(activity: Activity, skuDetails: ProductDetails) {
        // Always uses the first subscription offer of the product.
        val offerToken = skuDetails.subscriptionOfferDetails?.get(0)?.offerToken
        val skuDetailsParamsList =
            listOf(
                offerToken?.let {
                    BillingFlowParams.ProductDetailsParams.newBuilder().
                        setProductDetails(skuDetails)
                        .setOfferToken(it)
                        .build()
                }
            )
        val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(skuDetailsParamsList)
                .build()
        storeBillingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Called by Google Play when a purchase flow has returned a result.
     * Successful purchases are processed; a cancellation is passed to the registered listeners.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // A null purchase list with OK is ignored.
                purchases?.apply { processPurchases(toSet()) }
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                // The purchase result itself is not retried. A successful reconnect queries
                // purchases again instead.
                connectToPlayBillingService()
            }
            BillingResponseCode.USER_CANCELED -> {
                Log.e("TAG", "onPurchasesUpdated: User canceled the purchase")
                callBillingResponseListener(billingResult.responseCode)
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.d("", billingResult.debugMessage)
                // Queries again so the local database catches up with a subscription the user
                // already owns.
                queryPurchasesAsync()
            }
            else -> {
                Log.i("", billingResult.debugMessage)
            }
        }
    }


}
