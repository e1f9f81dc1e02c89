package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.model.response.TrendsChangeTypesStatistics
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import o.ChartApi
import realtime.SettingUpdatedState
import realtime.SettingsManager

/**
 * Holds chart count, trend statistics and a settings-changed flag for the detail chart screen.
 */
class DetailChartViewModel @Inject constructor(
    private val chartApi: ChartApi
): ViewModel() {

    private val _trends = MutableLiveData<TrendsChangeTypesStatistics>()
    val trends: LiveData<TrendsChangeTypesStatistics>
        get() = _trends

    val chartCount = MutableLiveData<Int>()
    val chartCountState: LiveData<Int>
        get() = chartCount

    /** The chart split count, under the names the chart fragments use. */
    val mutableChartCount: MutableLiveData<Int>
        get() = chartCount
    val multiChartCount: LiveData<Int>
        get() = chartCount
    val mutableMultiChartCount: MutableLiveData<Int>
        get() = chartCount

    /** Set when the chart settings changed and the charts are to reload. */
    val reloadEvent: SettingUpdatedState<Boolean>
        get() = settingUpdated

    /** The market's rise/fall counts (the portrait chart's index row). */
    val trendStatistics: LiveData<TrendsChangeTypesStatistics>
        get() = trends

    val settingUpdated: SettingUpdatedState<Boolean> = SettingUpdatedState()

    init {
        // Registering here and unregistering in onCleared keeps EventBus from holding this
        // ViewModel after its scope ends.
        EventBus.getDefault().register(this)
        // Falls back to a single chart when no positive count has been saved
        chartCount.value = SettingsManager.preferences.getInt("MULTI_CHART_COUNT", 0).takeIf { it > 0 } ?: 1
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Only flags that chart settings changed; observers of settingUpdated decide what to redraw.
     */
    @Subscribe
    fun onEvent(event: ChartAvailable.FenvoZaUpdatedEvent) {
        settingUpdated.setValue(true)
    }

    /** Loads the rise/fall counts of a market ("kospi" or "kosdaq"). */
    fun loadTrendStatistics(market: String) {
        loadTrends(market)
    }

    fun loadTrends(itemCode: String) {
        viewModelScope.launch {
            // Any failure or a null data field leaves the last trends value in place instead of
            // clearing it.
            runCatching {
                chartApi.getTrendsChangeTypesStatistics(itemCode)
            }.getOrNull()?.data?.let {
                _trends.value = it
            }
        }
    }
}
