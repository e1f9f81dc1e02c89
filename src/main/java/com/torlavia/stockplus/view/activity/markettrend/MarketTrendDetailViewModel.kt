package com.torlavia.stockplus.view.activity.markettrend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MarketTrendDetailViewModel @Inject constructor() : ViewModel() {

    val toolbarInfo = MutableLiveData<ToolbarInfo?>()

    /**
     * Starts as an empty string, so observers of updateText get a non-null value at once.
     */
    private val mutableUpdateText = MutableLiveData("")
    val updateText: LiveData<String> = mutableUpdateText

    /**
     * Every field is nullable, so each consumer must handle any of them being missing.
     */
    data class ToolbarInfo(
        val date: String?,
        val updateAt: String?,
        val delay: Int?,
    )
}
