package com.torlavia.stockplus.feature.investmentrecommendation.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import o.AIChartAnalysisResponse as AIChartAnalysisDetail
import common.AIChartAnalysisUseCase
import o.ApiResult
import common.DetailCallback
import common.Injected as Injectable
import common.QuotationRepository
import o.safeApiCall
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import o.ChartApi

class InvestmentRecommendAIChartAnalysisDetailViewModel @Injectable constructor(
  private val useCase: AIChartAnalysisUseCase,
    internal val callback: DetailCallback,
  private val chartRepository: QuotationRepository,
  internal val chartAnalysisApi: ChartApi,
) : ViewModel() {

  internal val detailLiveData = MutableLiveData<AIChartAnalysisDetail>()
  internal val status = MutableLiveData<Int>()

  internal var isValid = false

  fun loadDetail() {
    viewModelScope.launch {
      when (val response = safeApiCall { useCase.fetchAnalysis() }) {
      is ApiResult.Success -> {
        // A response without items leaves the previous detail and isValid unchanged.
        if (response.value.data?.items != null) {
          detailLiveData.value = response.value.data
          isValid = response.value.data?.isValid ?: false
        }

      }
      is ApiResult.Failure -> {
          // Failure and Empty clear the detail but keep isValid from the last good response.
          detailLiveData.value = null
      }
      ApiResult.Empty -> {
          detailLiveData.value = null
      }
      }
    }
  }

  /**
   * Yields 0.0 on failure, an empty result or a missing price, so callers cannot tell these apart
   * from a real zero price.
   */
  suspend fun fetchTradePrice(code: String): Double =
      when (val result = safeApiCall {
        this@InvestmentRecommendAIChartAnalysisDetailViewModel.chartRepository.fetchRecentSecurities(arrayListOf(code))
      }){
          is ApiResult.Success -> {
                result.value.firstOrNull()?.tradePrice ?: 0.0
          }
          is ApiResult.Failure -> 0.0
          ApiResult.Empty -> 0.0

      }

  // The names the detail screen reads the same state by.

  /** The tag the screen shows; -1 until one is chosen (the screen then shows the first). */
  internal val selectedTagIndex = MutableLiveData<Int>()

  /** The loaded analysis with its tags and mining date; null after a failed load. */
  internal val tagListResponse: MutableLiveData<AIChartAnalysisDetail>
    get() = detailLiveData

  /** Whether the user has paid for chart analysis, by the last loaded analysis. */
  internal val isSubscribed: Boolean
    get() = detailLiveData.value?.paid == true

  /** The load of [loadDetail] as a block for the screen to launch. */
  internal fun loadTagsCoroutine(): suspend CoroutineScope.() -> Unit = { loadDetail() }

  /** The stock's latest trade price, which the chart screen takes as the close on its result. */
  suspend fun fetchAccuracy(code: String): Double = fetchTradePrice(code)
}
