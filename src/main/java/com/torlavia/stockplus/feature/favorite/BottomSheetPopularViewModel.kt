/*
 * Builds the list shown in a bottom sheet of popular assets. load fetches investment information
 * and takes the first item's timestamp and its first five ranked assets. It joins those assets
 * with realtime records by code and publishes the rows through uiState. The constructor starts a
 * load, and refresh and reload call that same method. refreshFavorites only rewrites the favourite
 * flags of rows that a finished load has already published.
 */
package com.torlavia.stockplus.feature.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.investment.InvestmentInformationData
import com.torlavia.stockplus.core.model.investment.InvestmentItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ApiResult
import o.DateFormatter
import common.AssetLookup as FavoriteStore
import o.GsonProvider
import common.Injected
import realtime.InvestmentRepository
import realtime.NameResolver
import o.PopularSearchState
import common.CrixMasterRepository as RealtimeRepository
import o.safeApiCall

/**
 * 바텀시트 전용 인기 종목 ViewModel.
 */
class BottomSheetPopularViewModel @Injected constructor(
    private val investmentRepository: InvestmentRepository,
    private val realtimeRepository: RealtimeRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * load checks this job and ignores new calls while the job is active.
     */
    private var loadJob: Job? = null  // 실행 중인 load() Job 추적

    /**
     * Read once at construction from the saved arguments and null when no group id was passed.
     */
    val groupId: Long? = savedStateHandle["group_id"]
    /**
     * Defaults to false when the key is absent; when true, load adds no trailing Empty row after
     * the ranked rows.
     */
    val recent: Boolean = savedStateHandle["recent"] ?: false

    /** The sheet lists the recent searches for editing (recent mode): its dividers show and its clicks are logged as recent. */
    val isEditMode: Boolean
        get() = recent

    /** Loads the list again (a load already running is not repeated). */
    fun refresh() = load()

    /** [refresh] under the name the favourite update events call. */
    fun reload() = load()

    /**
     * Immutable snapshot the sheet renders; changes go through copy on the state flow, so load can
     * publish baseTime before items.
     */
    data class UiState(
        val items: List<PopularSearchState> = emptyList(),
        val baseTime: String = "",  // "12.06 10:35 기준" 형식 (기준 날짜/시간)
    ) {
        /** The sheet's title: the time the ranking was taken ("12.06 10:35 기준"). */
        val title: String
            get() = baseTime
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        load()
    }

    fun load() {
        // The job also waits out the two-second delay below, so a second call within two seconds
        // of the first is dropped even when the data has already arrived.
        if (loadJob?.isActive == true) return  // 이미 실행 중이면 skip
        loadJob = viewModelScope.launch {
            // load() Job이 최소 2초간 활성 상태로 유지되도록 대기
            val apiWardenJob = async { kotlinx.coroutines.delay(2000) }

            // Runs alongside the delay; awaitAll at the end keeps the launched job active until
            // both finish.
            val loadDataJob = async {
                // Error and NetworkError clear both the rows and the time, and any other result
                // leaves the state as it was.
                when (val result = safeApiCall {
                    investmentRepository.fetchInvestmentInformation()
                }) {
                    is ApiResult.Success -> {
                        // 기준 날짜/시간 추출
                        val investmentItem = (result.response as StockResponseWrapper<InvestmentInformationData?>).data
                            ?.investmentInformation
                            ?.items
                            ?.map { GsonProvider.gson().fromJson(it, InvestmentItem::class.java) }
                            ?.firstOrNull()
                            ?: return@async
                        // If the response had no items, the block returned just above and the
                        // state stays untouched; otherwise the time is published before the
                        // realtime lookup below runs.
                        _uiState.update { it.copy(baseTime = "${DateFormatter.format(investmentItem.cachedAt, "MM.dd HH:mm")} 기준") }

                        // 인기 목록 (랭킹 + 실시간 종목 정보 통합)
                        val items = investmentItem.assets.take(ASSET_COUNT)

                        val codes = items.map { it.code }
                        val realTimeItems = realtimeRepository.fetchRealtimeItems(codes)
                        // Keyed by code, so when two realtime records share a code, the later one
                        // is kept.
                        val realTimeMap = realTimeItems.associateBy { it.code }

                        val contentItems = items.mapIndexed { index, item ->
                            val item_data = realTimeMap[item.code]
                            // An asset with no realtime record, or whose record is a CrixMaster,
                            // keeps its ranking name; other record types take the name from
                            // NameResolver.
                            val realTimeName = item_data?.let {
                                if (it is CrixMaster) item.name else NameResolver.resolveName(it)
                            } ?: item.name

                            // id is the row's position as a string, from "0" to "4". A favourite
                            // lookup that throws counts as not favourite, and isNewPrice copies
                            // the recent flag.
                            PopularSearchState.Item(
                                id = "$index",
                                code = item.code,
                                name = realTimeName,
                                isFavorite = runCatching { FavoriteStore.findFavorites(item.code).isNotEmpty() }.getOrDefault(false),
                                isNewPrice = savedStateHandle["recent"] ?: false
                            )
                        }

                        val final = buildList {
                            addAll(contentItems)
                            // Pads to five rows with placeholders: three assets give three Item
                            // rows plus two Loading rows. Outside recent mode an Empty row
                            // follows, so that sheet ends up with six rows.
                            if (size < ASSET_COUNT) {
                                repeat(ASSET_COUNT - size) { add(PopularSearchState.Loading) }
                            }
                            if (!recent) add(PopularSearchState.Empty)
                        }

                        _uiState.update { it.copy(items = final) }
                    }
                    is ApiResult.Error -> {
                        // API 에러 시 아무것도 표시하지 않음
                        _uiState.update { it.copy(items = emptyList(), baseTime = "") }
                    }
                    is ApiResult.NetworkError -> {
                        // 빈 응답 시 아무것도 표시하지 않음
                        _uiState.update { it.copy(items = emptyList(), baseTime = "") }
                    }

                    else -> Unit
                }
            }

            awaitAll(apiWardenJob, loadDataJob)
        }
    }

    /**
     * 즐겨찾기 상태만 업데이트 (부분 새로고침)
     */
    fun refreshFavorites() {
        // Works on a copy and replaces Item rows in place, so Loading and Empty rows keep their
        // positions; an empty list is published unchanged.
        val updated = _uiState.value.items.toMutableList()
        for (i in updated.indices) {
            val item = updated[i]
            if (item is PopularSearchState.Item) {
                val isFavorite = runCatching { FavoriteStore.findFavorites(item.code).isNotEmpty() }.getOrDefault(false)
                updated[i] = item.copy(isFavorite = isFavorite)
            }
        }
        _uiState.update { it.copy(items = updated) }
    }

    companion object {
        const val MAX_ITEMS = 8
        /**
         * Used both as the number of ranked assets taken and as the row count that the Loading
         * placeholders pad up to.
         */
        private const val ASSET_COUNT = 5 // 표시할 인기 종목 수
    }
}
