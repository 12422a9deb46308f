/*
 * Stores subscription plans in one SQLite table, sku_details, keyed by sku. BillingDbInstance is a
 * double-checked singleton owning the database and its one SkuDetailsDao; every write goes through
 * write, which updates or else inserts, then reposts the whole table to the LiveData the screens
 * observe.
 */
package com.example.magnifyingglass.subscription.localdb

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails

/**
 * The local store of the subscription plans, one database per process.
 */
class BillingDbInstance private constructor(context: Context) :
    SQLiteOpenHelper(context, "billing.db", null, 1) {
    private val skuDetailsDao = SkuDetailsDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        // canPurchase holds 1 or 0, which query reads back as a Boolean; price may be NULL.
        db.execSQL("CREATE TABLE sku_details (sku TEXT PRIMARY KEY, canPurchase INTEGER NOT NULL, price TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun skuDetailsDao() = skuDetailsDao

    companion object {
        @Volatile
        private var instance: BillingDbInstance? = null

        fun getInstance(context: Context): BillingDbInstance = instance ?: synchronized(this) {
            // applicationContext, so the long-lived helper holds no activity.
            instance ?: BillingDbInstance(context.applicationContext).also { instance = it }
        }
    }
}

class SkuDetailsDao internal constructor(private val helper: SQLiteOpenHelper) {
    private val subscriptionSkuDetails = MutableLiveData<List<SkuDetailsModel>>()

    /**
     * The stored plans, posted again after every change.
     */
    fun getSubscriptionSkuDetails(): LiveData<List<SkuDetailsModel>> {
        // The post is asynchronous, so the returned LiveData may not hold the list yet when this
        // returns.
        refresh()
        return subscriptionSkuDetails
    }

    /**
     * Stores the product's displayed subscription price. A new plan is purchasable; a stored one
     * keeps its canPurchase.
     */
    fun insertOrUpdate(productDetails: ProductDetails) {
        // First offer's first pricing phase; null when the product has no subscription offers.
        val price = productDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        write(productDetails.productId, ContentValues().apply { put("price", price) }, true)
    }

    fun insertOrUpdate(sku: String, canPurchase: Boolean) =
        write(sku, ContentValues().apply { put("canPurchase", canPurchase) }, canPurchase)

    fun getById(sku: String): SkuDetailsModel? = query("sku = ?", arrayOf(sku)).firstOrNull()

    private fun write(sku: String, values: ContentValues, canPurchaseIfNew: Boolean) {
        val db = helper.writableDatabase
        // update counts the matched rows, and 0 means the plan is new. For example,
        // insertOrUpdate("a", false) followed by the product for a updates only the price, so a
        // stays not purchasable.
        if (db.update("sku_details", values, "sku = ?", arrayOf(sku)) == 0) {
            values.put("sku", sku)
            values.put("canPurchase", canPurchaseIfNew)
            db.insert("sku_details", null, values)
        }
        refresh()
    }

    private fun query(selection: String?, args: Array<String>?): List<SkuDetailsModel> =
        helper.readableDatabase.query("sku_details", arrayOf("sku", "canPurchase", "price"), selection, args, null, null, null)
            .use { c ->
                generateSequence { if (c.moveToNext()) SkuDetailsModel(c.getString(0), c.getInt(1) == 1, c.getString(2)) else null }
                    .toList()
            }

    /**
     * postValue keeps only the last of several posts made before the main thread runs.
     */
    private fun refresh() = subscriptionSkuDetails.postValue(query(null, null))
}
