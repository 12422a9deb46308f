/*
 * Fetches the tool entries from getTools and posts them into the list LiveData, so that observers
 * receive them on the main thread.
 */
package com.example.magnifyingglass.views.activities.livemagnifier.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.magnifyingglass.utilz.getTools
import com.example.magnifyingglass.views.activities.livemagnifier.model.LiveMagnifierModel

class ToolsViewModel : ViewModel() {
    val list: MutableLiveData<ArrayList<LiveMagnifierModel>> = MutableLiveData()
    fun getListLiveMagnifierTools(context: Context) {
        val innerList = getTools(context)
        // postValue is asynchronous, so list.value can still hold the old entries right after this
        // returns.
        list.postValue(innerList)
    }
}
