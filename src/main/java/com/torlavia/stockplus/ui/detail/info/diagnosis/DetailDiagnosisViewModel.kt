/*
 * Drives a stock's diagnosis tab: each load looks up stock info for the saved short code, fetches
 * the technical analysis, then the fundamental and lead-investor summaries with their paid-service
 * permissions, and publishes one combined list. Every result goes into a single UiState flow, and
 * list, isLoading and isError are projections of it. Technical indicator rows are kept in
 * technicalItems, while their header and footer go into the published list with summaryItems
 * appended last.
 */
package com.torlavia.stockplus.ui.detail.info.diagnosis

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.fundamental.TechnicalAnalysisResponse
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisListItem.Fundamental as FundamentalItem
import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisListItem.LeadInvestor as LeadInvestorItem
import common.AssetFinder as CustomInfoRepository
import common.PermissionChecker as PaidServicePermission
import common.StockInfo
import o.FinancialDataSource as DiagnosisRepository
import o.StockPlusApi as PaidServiceApi

class DetailDiagnosisViewModel @Inject constructor(
    private val diagnosisRepository: DiagnosisRepository,
    private val paidServiceApi: PaidServiceApi,
    private val customInfoRepository: CustomInfoRepository,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
): ViewModel() {
    /**
     * Set at the start of every retry and null when the lookup fails; the two summary loaders then
     * return null without calling the repository.
     */
    private var stockInfo: StockInfo? = null
    private val shortCode: String = savedStateHandle["shortCode"] ?: ""

    /** The title of the list the stock was opened from ("related_title"), which the tab's events carry. */
    val screenName: String? = savedStateHandle["related_title"]

    /**
     * Starts as an empty list, not loading and no error; every update below copies or replaces
     * this one value.
     */
    private val uiState = MutableStateFlow(UiState())
    /**
     * Each collector subscribes to uiState directly, gets its current value first, then one value
     * per state change even when this field did not change, so a loading flip re-emits the same
     * list.
     */
    val list: Flow<List<DetailDiagnosisListItem>> by lazy { ListFlow(state = uiState) }
    val isLoading: Flow<Boolean> by lazy { LoadingFlow(state = uiState) }
    val isError: Flow<Boolean> by lazy { ErrorFlow(state = uiState) }

    // The three flows under the names the screen observes them by.
    val items: Flow<List<DetailDiagnosisListItem>> get() = list
    val loading: Flow<Boolean> get() = isLoading
    val error: Flow<Boolean> get() = isError

    // 기술적 분석 지표 아이템
    private val technicalItems = arrayListOf<DetailDiagnosisListItem>()
    // 재무/수급 진단 아이템
    // 재무 진단 카드는 항상 표시
    private val summaryItems = arrayListOf<DetailDiagnosisListItem>()

    /**
     * The first load starts when the view model is created, with no call from the screen.
     */
    init {
        retry()
    }

    /** Loads the tab again (also the error layout's retry). */
    fun retry() {
        viewModelScope.launch {
            // Only isLoading is set, so the previous list and any earlier isError stay until the
            // load ends.
            uiState.update { it.copy(isLoading = true) }
            stockInfo = withContext(customInfoRepository.dispatcher) {
                customInfoRepository.fetchStockInfo(shortCode)
            }
            val info = stockInfo
            if (info == null) {
                uiState.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }

            val technicalResult = try {
                // The !! turns a null response into an exception, so a null result and a thrown
                // error both end in the error state.
                diagnosisRepository.getTechnicalAnalysis(info.code)!!
            } catch (e: Exception) {
                uiState.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }

            val currentList = arrayListOf<DetailDiagnosisListItem>()

            // 기술적 분석 아이템 초기화
            val allTechItems = buildTechnicalItems(technicalResult)
            // Only the technical header and footer are published; for three indicators, [Header,
            // T1, T2, T3, Footer] gives currentList [Header, Footer] and technicalItems [T1, T2,
            // T3].
            currentList.addAll(allTechItems.filter { it !is DetailDiagnosisListItem.TechItem })
            technicalItems.clear()
            technicalItems.addAll(allTechItems.filterIsInstance<DetailDiagnosisListItem.TechItem>())

            // 재무/수급 순차 로드
            summaryItems.clear()
            // Loaded one after the other; a null result is skipped, so the footer is last after
            // zero to two cards.
            loadFundamentalItem()?.let { summaryItems.add(it) }
            loadLeadInvestorItem()?.let { summaryItems.add(it) }

            summaryItems.add(DetailDiagnosisListItem.Footer)
            // Replaces the whole state, which also clears an earlier error flag.
            uiState.update { UiState.of(list = currentList + summaryItems, isLoading = false, isError = false) }
        }
    }

    /**
     * Unlike the lead-investor loader, a missing summary still yields a card, with hasData false
     * and both scores 0.
     */
    private suspend fun loadFundamentalItem(): FundamentalItem? = withContext(dispatcher) {
        val info = stockInfo ?: return@withContext null
        val summary = diagnosisRepository.getFundamentalSummary(code = info.code)
        // Any failure of the permission request or its cast counts as not permitted instead of
        // failing the load.
        val hasPermission = runCatching {
            val permission = (paidServiceApi
                .getPaidServicePermission(AIFinderType.Fundamental.productName)
                as StockResponseWrapper<PaidServicePermissionData>).data
            PaidServicePermission.isPermitted(permission)
        }.getOrDefault(false)

        return@withContext FundamentalItem(
            hasPermission = hasPermission,
            hasData = summary != null,
            score = summary?.fundamentalScore ?: 0,
            scoreChange = summary?.fundamentalScoreChange ?: 0,
            fundamentalScoreType = summary?.fundamentalScoreType,
            financialStatusScoreType = summary?.financialStatusScoreType,
            valueScoreType = summary?.valueScoreType,
            sectorScoreType = summary?.sectorScoreType,
        )
    }

    private suspend fun loadLeadInvestorItem(): LeadInvestorItem? = withContext(dispatcher) {
        val info = stockInfo ?: return@withContext null
        // No summary means no lead-investor card at all.
        val summary = diagnosisRepository.getQuantLeadInvestorSummary(code = info.code)
            ?: return@withContext null
        val hasPermission = runCatching {
            val permission = (paidServiceApi
                .getPaidServicePermission(AIFinderType.LeadInvestor.productName)
                as StockResponseWrapper<PaidServicePermissionData>).data
            PaidServicePermission.isPermitted(permission)
        }.getOrDefault(false)

        return@withContext LeadInvestorItem(
            hasPermission = hasPermission,
            hasData = summary.hasData(),
            score = summary.demandScore,
            type = summary.leadInvestorType,
        )
    }

    /**
     * Always starts with a TechHeader; indicators and a TechFooter follow only when data is
     * non-null and non-empty, so null data yields just [TechHeader(hasData = false)].
     */
    private suspend fun buildTechnicalItems(
        result: TechnicalAnalysisResponse,
    ): List<DetailDiagnosisListItem> = withContext(dispatcher) {
        val indicators = result.data?.map { datum ->
            DetailDiagnosisListItem.TechItem(
                name = datum.name,
                state = datum.state,
                value = datum.value,
                signalText = datum.signal.korean,
                signalColorId = datum.signal.color,
            )
        }

        val isEmpty = indicators.isNullOrEmpty()
        val list = arrayListOf<DetailDiagnosisListItem>()

        list.add(
            DetailDiagnosisListItem.TechHeader(
                hasData = !isEmpty,
                summary = result.summary,
                score = result.totalScore.toInt(),
                false,
            )
        )

        if (!isEmpty) {
            list.addAll(indicators!!)
            list.add(
                DetailDiagnosisListItem.TechFooter(
                    message = result.totalMessage,
                    score = result.totalScore.toInt(),
                    true,
                )
            )
        }

        return@withContext list
    }

    /**
     * Rebuilds the published list as the given items followed by the latest summaryItems, leaving
     * the loading and error flags untouched; before the first load finishes summaryItems is empty.
     */
    fun updateListItems(
        list: ArrayList<DetailDiagnosisListItem>,
    ) {
        viewModelScope.launch {
            uiState.update {
                it.copy(
                    list = list + summaryItems,
                )
            }
        }
    }

    data class UiState constructor(
        val list: List<DetailDiagnosisListItem> = listOf(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        companion object {
            fun of(
                list: List<DetailDiagnosisListItem>,
                isLoading: Boolean,
                isError: Boolean,
            ): UiState = UiState(list = list, isLoading = isLoading, isError = isError)
        }
    }
}
