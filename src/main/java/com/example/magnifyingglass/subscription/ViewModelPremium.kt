/*
 * Exposes the repository's stored plans and purchase flow to the screens, with its connections
 * open from init to onCleared.
 */
package com.example.magnifyingglass.subscription

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.magnifyingglass.subscription.localdb.SkuDetailsModel

/**
 * Keeps the billing connection open while a screen that shows or checks the plans is alive.
 */
class ViewModelPremium(application: Application, private val repository: RepositoryPremium) :
    AndroidViewModel(application) {

    val subSkuDetailsModelListLiveData = repository.subSkuDetailsModelListLiveData

    init {
        repository.startDataSourceConnections()
    }

    /**
     * Reads the latest posted list, so it is null before the first post or when no plan has the
     * id.
     */
    fun getBySkuId(sku: String): SkuDetailsModel? =
        subSkuDetailsModelListLiveData.value?.firstOrNull { it.sku == sku }

    fun makePurchase(activity: Activity, skuDetailsModel: SkuDetailsModel) =
        repository.launchBillingFlow(activity, skuDetailsModel)

    override fun onCleared() {
        repository.endDataSourceConnections()
    }
}
