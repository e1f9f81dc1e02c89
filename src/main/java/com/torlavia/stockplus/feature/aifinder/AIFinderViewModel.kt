/*
 * Runs an AI stock screener with three finder types: All, LeadInvestor and Fundamental. Start-up
 * code calls loadData to check paid access and passes the results to the two flag setters, then
 * calls applyType, which reads update times and hands off to setType. setType publishes the tab
 * state, builds a filter from AIFinderCache and calls fetchStocks. fetchStocks pages quant search
 * results 50 at a time by cursor, joins them with stock masters into stockItems and publishes them
 * through rangeData. Filter edits save the filter JSON and reload from the first page, and
 * checkbox state lives on the items in stockItems.
 */
package com.torlavia.stockplus.feature.aifinder

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.lead_investor.AIFinderFilter
import com.torlavia.stockplus.model.data.lead_investor.AIFinderSort
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.model.data.lead_investor.QuantSearchResult
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import com.torlavia.stockplus.util.StockPlusBannerHelper
import shared.AIFinderCache
import shared.AIFinderListener
import common.AnalyticsLogger
import o.ContextProvider as AppContextProvider
import common.ErrorLogger as AppLogger
import o.DateFormatter
import shared.FilterChipItem
import common.isPermitted
import realtime.QuantApi
import o.StockPlusApi
import realtime.formatNumber
import realtime.SingleLiveEvent
import o.AIFinderItem
import app.StockMaster
import shared.StockNameFormatter
import o.StockRepository
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

/**
 * Registers with EventBus in init and unregisters in onCleared, so it receives favorite-update
 * events only while alive; it also serves as the list's AIFinderListener.
 */
class AIFinderViewModel @Inject constructor(
    private val realtimeApi: StockPlusApi,
    private val quantApi: QuantApi,
    private val stockRepository: StockRepository
) : ViewModel(), AIFinderListener {

    /**
     * Holds the running search; fetchStocks cancels it before launching another, so an older
     * request's coroutine is stopped instead of appending its page to a reset list.
     */
    var searchJob: Job? = null

    /**
     * Read by createStockItem, so items loaded while this is true show their checkbox;
     * resetSelection sets it back to false.
     */
    var isAllChecked = false

    /**
     * Null keeps server order; fetchStocks(true) clears it, so a new search starts unsorted.
     */
    var sort: AIFinderSort? = null

    /**
     * Paging token from the last response; null requests the first page.
     */
    private var cursor: Long? = null

    /**
     * The setter copies every assignment into finderType, so the field the binding reads never
     * lags behind.
     */
    var currentType: AIFinderType? = null
        set(value) {
            field = value
            finderType = value
        }

    /** The current type as the toolbar binding reads it (a field kept with currentType). */
    @JvmField
    var finderType: AIFinderType? = null

    /** Fired when the toolbar's tip button is tapped; the screen shows the tips. */
    @JvmField
    val tipClickEvent = SingleLiveEvent<Unit>()

    /**
     * Null makes fetchStocks return without a request; setType assigns it before its first fetch.
     */
    var filter: AIFinderFilter? = null

    /**
     * Starts true and becomes false once a page comes back empty, which stops later next-page
     * calls until a reset sets it true again.
     */
    private var needsReload: Boolean = true

    /**
     * Set only through setLeadInvestorFlag; setType, applyType and the banner rule read it.
     */
    internal var hasLeadInvestorAccess: Boolean = false

    private var hasFundamentalAccess: Boolean = false

    /**
     * Formatted update time of the lead investor search; stays empty without access or when the
     * timestamp call fails.
     */
    private var leadInvestorTitle: String = ""

    private var fundamentalTitle: String = ""

    /**
     * Computed in setType before updateTabFlags passes it to getBannerParams.
     */
    var isBannerAllowed: Boolean = false

    val isAllTab = MutableLiveData<Boolean>()

    val isFundamentalTab = MutableLiveData<Boolean>()

    val isLeadInvestorTab = MutableLiveData<Boolean>()

    val titleText = MutableLiveData<String>()

    val updateNotice = MutableLiveData<String>()

    val selectedCount = MutableLiveData<Int>(0)

    val selectAllVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * Starts with the placeholder that updateCountText restores whenever nothing is checked.
     */
    val countText = MutableLiveData<Spanned>(SpannableString("종목명"))

    /**
     * The same LiveData instance is also exposed as ratingVisibility, so one post updates both
     * bindings.
     */
    @JvmField
    val leadInvestorVisibility = MutableLiveData<Int>()

    /** The rating sort's visibility (sort layout binding): shown with the lead investor part. */
    @JvmField
    val ratingVisibility: MutableLiveData<Int> = leadInvestorVisibility

    @JvmField
    val fundamentalVisibility = MutableLiveData<Int>()

    val emptyStateVisibility = MutableLiveData<Int>(View.GONE)

    val bannerParams = MutableLiveData<StockPlusBannerHelper.Params>()

    val sortLiveData = MutableLiveData<AIFinderSort>()

    val chipItems = MutableLiveData<List<FilterChipItem>>()

    /**
     * Carries a list plus two flags: after sorting it is always (whole list, true, false), and
     * without a sort it is (new page, resetList, resetList).
     */
    val rangeData = MutableLiveData<Triple<List<AIFinderItem>, Boolean, Boolean>>()

    /**
     * Posted by resetSelection as (0, item count).
     */
    val countPair = MutableLiveData<Pair<Int, Int>>()

    val typeLiveData = MutableLiveData<AIFinderType>()

    val chipRemoved = MutableLiveData<FilterChipItem>()

    val selectedCodes = MutableLiveData<List<String>>()

    val detailData = MutableLiveData<DetailActivityData>()

    val errorMessage = SingleLiveEvent<String>()

    val resultPair = MutableLiveData<Pair<String, String>>()

    val tabType = MutableLiveData<AIFinderType>()

    val refreshEvent = SingleLiveEvent<Unit>()

    /**
     * Accumulates every fetched page and is sorted in place; rangeData may hold this same list
     * instance rather than a copy.
     */
    val stockItems = arrayListOf<AIFinderItem>()

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    // =========================================================================
    // Data Fetching
    // =========================================================================

    fun fetchStocks(resetList: Boolean) {
        // A reset clears selection, paging and sort before the request, so the first page is
        // requested unsorted.
        if (resetList) {
            resetSelection()
            cursor = null
            needsReload = true
            sort = null
        }

        if (!needsReload) return

        val currentFilter = filter ?: return

        val type = currentType ?: return

        // Only the newest search may finish and write to the shared list.
        searchJob?.cancel()
        // viewModelScope runs on the main dispatcher, which is why the coroutine can set
        // LiveData.value directly.
        searchJob = viewModelScope.launch {
            try {
                val result = quantApi.getQuantSearch(
                    type.serviceType,
                    currentFilter.toLeadInvestorParams(),
                    currentFilter.toLeadInvestorScoreParams(),
                    currentFilter.toTradeVolumeTrendParams(),
                    currentFilter.toLeadInvestorShortSellingParams(),
                    currentFilter.toFundamentalScoreTypeParams(),
                    currentFilter.toFinancialScoreTypeParams(),
                    currentFilter.toValueScoreTypeParams(),
                    currentFilter.toSectorScoreTypeParams(),
                    type.defaultOrder.toString(),
                    cursor,
                    50
                )

                // Masters are looked up for the page's codes only; associateBy keeps the last
                // master if a short code repeats.
                val masters = stockRepository.getStockMasters(result.quantSearchResultList.map { it.shortCode })
                val masterMap = masters.associateBy { it.shortCode }

                val fetched = result.quantSearchResultList.map { createStockItem(it, masterMap) }

                // The old list is cleared only after the response arrives, so it stays in place
                // while loading and survives a failed request.
                if (resetList) {
                    stockItems.clear()
                }
                stockItems.addAll(fetched)

                // Re-sorts the whole list including the new page; with a null sort this only
                // re-posts null to sortLiveData.
                applySort(sort)

                // A sorted list mixes the new page in anywhere, so the full list is republished;
                // an unsorted list only needs the appended page.
                if (sort != null) {
                    rangeData.value = Triple(stockItems, true, false)
                } else {
                    rangeData.value = Triple(fetched, resetList, resetList)
                }

                cursor = result.cursor
                // For example, a page of 50 keeps paging on, while a page of 0 turns it off.
                needsReload = fetched.isNotEmpty()

                updateCountText()
                updateEmptyVisibility()
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
    }

    /**
     * Any exception, including a network failure, is treated as no permission.
     */
    private suspend fun hasPaidPermission(serviceCode: String): Boolean {
        return try {
            val wrapper: StockResponseWrapper<PaidServicePermissionData?> =
                realtimeApi.getPaidServicePermission(serviceCode)
            wrapper.data.isPermitted()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the search's update time as month.day hour:minute, or an empty string on failure,
     * which later yields an empty update notice.
     */
    private suspend fun getTimestampText(serviceCode: String): String {
        return try {
            val response = quantApi.getSearchTimestamp(serviceCode)
            DateFormatter.format(response.data, "MM.dd HH:mm")
        } catch (e: Exception) {
            ""
        }
    }

    // =========================================================================
    // Start-up (AIFinderTypeLoader)
    // =========================================================================

    /** Whether the paid product [productName] is open to the user; any failure counts as not open. */
    suspend fun loadData(productName: String): Boolean = hasPaidPermission(productName)

    /**
     * Must be called before applyType, because setType's All check and banner rule read this flag.
     */
    fun setFundamentalFlag(hasAccess: Boolean) {
        hasFundamentalAccess = hasAccess
    }

    fun setLeadInvestorFlag(hasAccess: Boolean) {
        hasLeadInvestorAccess = hasAccess
    }

    /** The All finder needs both products. */
    fun hasAllAccess(): Boolean = hasLeadInvestorAccess && hasFundamentalAccess

    /**
     * A function with the same name as the internal property; Kotlin keeps the two apart.
     */
    fun hasLeadInvestorAccess(): Boolean = hasLeadInvestorAccess

    /**
     * Selects the start-up finder type once the access flags are set. The update times of the
     * searches the user may open are read first, for the update notice that setType shows;
     * [forceRefresh] reloads even when [type] is already the current one.
     */
    suspend fun applyType(type: AIFinderType, forceRefresh: Boolean) {
        // Timestamps are fetched only for searches the user may open, one after the other, before
        // the type is applied.
        if (hasLeadInvestorAccess) {
            leadInvestorTitle = getTimestampText(AIFinderType.LeadInvestor.serviceType)
        }
        if (hasFundamentalAccess) {
            fundamentalTitle = getTimestampText(AIFinderType.Fundamental.serviceType)
        }
        setType(type, forceRefresh)
    }

    /**
     * When favorites are saved elsewhere, every checkbox is cleared.
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
        resetSelection()
    }

    // =========================================================================
    // Tab & Selection Handling
    // =========================================================================

    private fun setType(type: AIFinderType, forceRefresh: Boolean = false) {
        // Selection is cleared first, even when the All check below rejects the switch.
        resetSelection()

        // 통합 탭은 수급진단과 종목진단 권한이 모두 있어야 사용할 수 있음
        if (type == AIFinderType.All && (!hasLeadInvestorAccess || !hasFundamentalAccess)) {
            // Falls back to an empty message when no context is available.
            errorMessage.value = AppContextProvider.getContext()
                ?.getString(R.string.must_use_lead_investor_and_fundamental) ?: ""
            return
        }

        // Filter, tabs and list are rebuilt only on a real change or when forced; the
        // tab-selection event below is logged either way.
        if (forceRefresh || currentType == null || currentType != type) {
            currentType = type

            isBannerAllowed = when (type) {
                AIFinderType.All          -> hasLeadInvestorAccess && hasFundamentalAccess
                AIFinderType.LeadInvestor -> hasLeadInvestorAccess
                AIFinderType.Fundamental  -> hasFundamentalAccess
            }

            // Must follow the isBannerAllowed assignment, since the banner params are built from
            // it.
            updateTabFlags(type)
            updateTitleLabel(type)

            // currentType is already set, so setChips does not return early; filter is assigned
            // before fetchStocks, which needs it.
            val newFilter = createFilter(type)
            setChips(newFilter)
            filter = newFilter
            fetchStocks(true)

            AnalyticsLogger.logEvent(
                "인공지능검색기",
                "통합검색_검색조건선택",
                type.title
            )
        }

        AnalyticsLogger.logEvent(
            "인공지능검색기",
            "탭선택",
            type.title
        )
    }

    // =========================================================================
    // UI Updates
    // =========================================================================

    fun updateFilter(newFilter: AIFinderFilter) {
        // The filter is saved under the current type; a JSON failure skips only the cache write,
        // and the list still reloads from page one.
        filter = newFilter
        setChips(newFilter)
        currentType?.let { type ->
            try {
                val jsonStr = newFilter.toJsonString()
                AIFinderCache.save(type, jsonStr)
            } catch (e: JSONException) {}
        }
        fetchStocks(true)
    }

    /**
     * sortWith on a Kotlin list keeps equal items in their prior order; each item is tagged with
     * the sort, and null leaves the order untouched.
     */
    private fun applySort(sort: AIFinderSort?) {
        this.sort = sort
        sortLiveData.value = sort
        if (sort != null) {
            stockItems.sortWith(sort.comparator)
            stockItems.forEach { it.sort = sort }
        }
    }

    /** The sort layout's choice (its binding calls this name). */
    fun selectSort(sort: AIFinderSort) = onSortSelected(sort)

    /**
     * After a user sort, the whole re-ordered list is published as a replacement.
     */
    fun onSortSelected(sort: AIFinderSort) {
        applySort(sort)
        rangeData.value = Triple(stockItems, true, false)
    }

    private fun updateTabFlags(type: AIFinderType) {
        isAllTab.value = type == AIFinderType.All
        isFundamentalTab.value = type == AIFinderType.Fundamental
        isLeadInvestorTab.value = type == AIFinderType.LeadInvestor
        titleText.value = type.title + " 검색기"
        // All shows both the fundamental and lead investor parts; each single type shows only its
        // own part.
        fundamentalVisibility.value = if (type == AIFinderType.All || type == AIFinderType.Fundamental) View.VISIBLE else View.GONE
        leadInvestorVisibility.value = if (type == AIFinderType.All || type == AIFinderType.LeadInvestor) View.VISIBLE else View.GONE
        bannerParams.value = type.getBannerParams(isBannerAllowed)
    }

    /**
     * All uses a fixed label, while each single type uses its fetched time, and an empty time
     * gives an empty notice.
     */
    private fun updateTitleLabel(type: AIFinderType) {
        val title = when (type) {
            AIFinderType.All          -> "각 인공지능 시스템 기준"
            AIFinderType.LeadInvestor -> leadInvestorTitle
            AIFinderType.Fundamental  -> fundamentalTitle
        }
        updateNotice.value = if (title.isNotEmpty()) "업데이트 : $title" else ""
    }

    private fun setChips(filter: AIFinderFilter) {
        // Without a current type there are no chips to build.
        val type = currentType ?: return
        val list = filter.toAvailableList(type)
        chipItems.value = list.map { FilterChipItem(it) }
    }

    /**
     * For example, 3 checked out of 50 items renders "3/50" with the 3 colored; with 0 checked the
     * placeholder is shown instead.
     */
    fun updateCountText() {
        val currentSize = stockItems.count { it.isChecked }
        if (currentSize == 0) {
            countText.value = SpannableString("종목명")
            return
        }
        val colorized = if (currentSize == 0) "%d/%d" else "<font color=\"#c34d47\">%d</font>/%d"
        val formated = String.format(colorized, currentSize, stockItems.size)
        countText.value = HtmlCompat.fromHtml(formated, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun updateEmptyVisibility() {
        emptyStateVisibility.value = if (stockItems.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Hides and unchecks every item's checkbox, then republishes the counts so the header matches.
     */
    fun resetSelection() {
        selectAllVisibility.value = View.GONE
        selectedCount.value = 0
        isAllChecked = false
        stockItems.forEach {
            it.isChecked = false
            it.checkboxVisibility = View.GONE
        }
        countPair.value = Pair(0, stockItems.size)
        updateCountText()
    }

    // =========================================================================
    // Helper & Interactions (ui AIFinderListener Implementation)
    // =========================================================================

    override fun onFilterClick() {
        // Posts the current type and logs an event for that type; nothing happens before a type is
        // set.
        val type = currentType ?: return
        typeLiveData.value = type

        when (type) {
            AIFinderType.All          -> {
                AnalyticsLogger.logEvent(
                    "인공지능검색기",
                    "통합검색_검색조건선택")
            }
            AIFinderType.LeadInvestor -> {
                AnalyticsLogger.logEvent(
                    "인공지능검색기",
                    "수급진단_검색조건선택")
            }

            AIFinderType.Fundamental  -> {
                AnalyticsLogger.logEvent(
                    "인공지능검색기",
                    "종목진단_검색조건선택")
            }
        }
    }

    override fun onChipRemoved(chip: FilterChipItem) {
        val currentFilter = filter ?: return
        // Mutates the current filter in place rather than building a new one, then saves it and
        // reloads from the first page.
        currentFilter.remove(chip.filterKey)

        chipRemoved.value = chip

        currentType?.let { type ->
            try {
                val jsonStr = currentFilter.toJsonString()
                AIFinderCache.save(type, jsonStr)
            } catch (e: JSONException) {}
        }
        fetchStocks(true)
    }

    fun onSelectionConfirmed(buttonText: String) {
        // Items with a null code are dropped, so the 1 to 50 limit counts codes; for example, 51
        // checked codes give the limit error and post nothing.
        val selectedList = stockItems.filter { it.isChecked }.mapNotNull { it.code }
        if (selectedList.isEmpty()) {
            errorMessage.value = AppContextProvider.getContext()?.getString(R.string.select_one_more_stock) ?: ""
            return
        } else if (selectedList.size > 50) {
            errorMessage.value = AppContextProvider.getContext()?.getString(R.string.limit_50_stock) ?: ""
            return
        }

        // Posted before the type check, so the codes reach observers even when no analytics event
        // is logged.
        selectedCodes.value = selectedList

        val curType = currentType ?: return
        when (curType) {
            AIFinderType.All          -> AnalyticsLogger.logEvent(
                "인공지능검색기",
                "통합검색_관심추가_버튼선택",
                buttonText
            )
            AIFinderType.LeadInvestor -> AnalyticsLogger.logEvent(
                "인공지능검색기",
                "수급진단_관심추가_버튼선택",
                buttonText
            )

            AIFinderType.Fundamental  -> AnalyticsLogger.logEvent(
                "인공지능검색기",
                "종목진단_관심추가_버튼선택",
                buttonText
            )
        }
    }

    override fun onFavoriteClick(item: AIFinderItem) {
        // Runs AIFinderUtils.updateStockInfo in a coroutine, passing this view model along with
        // the item.
        viewModelScope.launch {
            AIFinderUtils.updateStockInfo(item, this@AIFinderViewModel)
        }
    }

    private fun createStockItem(
        result: QuantSearchResult,
        masterMap: Map<String, StockMaster>
    ): AIFinderItem {
        val master = masterMap[result.shortCode]
        val item = AIFinderItem(result.shortCode)

        // The name gets a master-based suffix only when a master was found for the code.
        item.name = result.koreanName + (master?.let { StockNameFormatter.getSuffix(it) } ?: "")

        // Items arriving in select-all mode show a checkbox but always start unchecked.
        item.checkboxVisibility = if (isAllChecked) View.VISIBLE else View.GONE
        item.isChecked = false
        item.fundamentalBadgeVisibility = if (currentType == AIFinderType.All || currentType == AIFinderType.Fundamental)
            View.VISIBLE else View.GONE
        item.scoreVisibility = if (currentType == AIFinderType.All || currentType == AIFinderType.Fundamental)
            View.VISIBLE else View.GONE

        item.leadInvestorType = result.leadInvestorType
        item.demandScore = result.demandScore

        // A lead investor type of ALL is shown as "-".
        val leadInvestorVal = if (LeadInvestorType.ALL != result.leadInvestorType) {
            result.leadInvestorType.displayName
        } else {
            "-"
        }
        item.leadInvestorName = leadInvestorVal
        item.demandScoreChange = result.demandScoreChange

        // The sign is kept in demandScoreChange and the text shows only the size; for example, -3
        // becomes "3" and 0 becomes "-".
        val demandText = if (result.demandScoreChange != 0)
            abs(result.demandScoreChange).toString() else "-"
        item.demandChangeText = demandText

        item.tradeVolumeTrend = result.tradeVolumeTrend
        item.shortSellingTrend = result.shortSellingTrend

        // 펀더멘탈 데이터 연동
        item.fundamentalScore = result.fundamentalScore
        item.fundamentalScoreText = result.fundamentalScore.toString()
        item.fundamentalScoreLabel = result.fundamentalScore.toString() + "점"

        item.fundamentalScoreChange = result.fundamentalScoreChange
        // A zero change is shown as "-", and any other value goes through formatNumber.
        val changeText = if (result.fundamentalScoreChange != 0)
            formatNumber(result.fundamentalScoreChange.toDouble(), 0, true) else "-"
        item.fundamentalScoreChangeText = changeText

        item.financialStatus = result.financialStatusScoreType
        item.valueScore = result.valueScoreType
        item.sectorScore = result.sectorScoreType

        return item
    }

    /**
     * Its type field is private, so only the title, masters and position are readable from
     * outside.
     */
    data class DetailActivityData(
        private val type: AIFinderType,
        val contextTitle: String,
        val stockMasterList: List<StockMaster>,
        val position: Int
    )

    companion object {
        /**
         * setType is not a suspend function; launching it posts the type switch into the view
         * model's scope.
         */
        fun loadType(vm: AIFinderViewModel, type: AIFinderType) {
            vm.viewModelScope.launch {
                vm.setType(type)
            }
        }

        /**
         * Uses the filter cached for the type and falls back to that type's default when the
         * cached JSON cannot be parsed.
         */
        private fun createFilter(type: AIFinderType): AIFinderFilter {
            val json = AIFinderCache.load(type)
            return try {
                AIFinderFilter(json)
            } catch (e: JSONException) {
                AIFinderFilter.createDefaultFilter(type)
            }
        }
    }
}
