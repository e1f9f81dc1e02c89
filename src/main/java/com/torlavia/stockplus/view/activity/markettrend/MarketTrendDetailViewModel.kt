package com.torlavia.stockplus.view.activity.markettrend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MarketTrendDetailViewModel @Inject constructor() : ViewModel() {

    val toolbarInfo = MutableLiveData<ToolbarInfo?>()

    /** The list's base date, delay and update time, in that order, as the screen's header shows them. */
    val baseTimeInfo: LiveData<Triple<String?, Int?, String?>> =
        toolbarInfo.map { Triple(it?.date, it?.delay, it?.updateAt) }

    /** The key of a tab selected again; that tab's list scrolls back to the top. */
    val reselectedTabKey = MutableLiveData<String>()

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
