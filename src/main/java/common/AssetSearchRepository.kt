package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.toSearchAssetItem
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockTarget
import com.torlavia.stockplus.ui.search.SearchTab
import com.torlavia.stockplus.ui.search.SearchViewMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.RecommendSearchApi

/**
 * The asset search screen's search: one recommend-search call per keyword, split into the screen's
 * market tabs (domestic, foreign, futures, unlisted, crypto), plus the loading flag, whether a
 * search can run, and the tab last chosen for each keyword.
 */
class AssetSearchRepository @Inject constructor(
    private val api: RecommendSearchApi,
) {
    private val loading = MutableLiveData(false)
    private val tabItems = MutableStateFlow<Map<SearchTab, TabCount>>(emptyMap())
    private val canSearch = MutableStateFlow(false)
    private val savedTabs = mutableMapOf<String, SearchTab>()

    private var mode: SearchViewMode = SearchViewMode.INTEGRATION_SEARCH
    private var markets: List<String>? = null

    fun loadingState(): LiveData<Boolean> = loading

    fun tabItemsFlow(): StateFlow<Map<SearchTab, TabCount>> = tabItems.asStateFlow()

    /** True once a non-empty keyword is set. */
    fun canSearchFlow(): StateFlow<Boolean> = canSearch.asStateFlow()

    /** The screen's purpose and, when given, the only markets it searches. */
    fun updateMode(mode: SearchViewMode, markets: List<String>?) {
        this.mode = mode
        this.markets = markets?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
    }

    /** Remembers the tab chosen for a keyword. */
    suspend fun saveTab(query: String, tab: SearchTab) {
        savedTabs[query] = tab
    }

    fun savedTab(query: String): SearchTab? = savedTabs[query]

    /** Searches the keyword and publishes each tab's rows; an empty keyword clears them. */
    suspend fun search(query: String) {
        canSearch.value = query.isNotEmpty()
        if (query.isEmpty()) {
            tabItems.value = emptyMap()
            return
        }
        loading.postValue(true)
        try {
            val target = markets?.joinToString(",") ?: SearchResultStockTarget.All.name
            // Index rows only make sense where a chart or a favourite can take them.
            val needIndex = mode != SearchViewMode.TRADING && mode != SearchViewMode.TRADING_WITH_USA
            val response = api.getRecommendSearch(query, target, needIndex, PAGE_SIZE)
            val info = response.searchInfo
            tabItems.value = mapOf(
                SearchTab.KOREA to result(
                    SearchTab.KOREA,
                    response.koreanStockList.map { it.toSearchAssetItem() },
                    info.koreanStockCount,
                ),
                SearchTab.OVERSEA to result(
                    SearchTab.OVERSEA,
                    response.foreignStockList.map { it.toSearchAssetItem() },
                    info.foreignStockCount,
                ),
                SearchTab.FUTURE to result(
                    SearchTab.FUTURE,
                    response.futureList.orEmpty().map { it.toSearchAssetItem() },
                    info.futureCount,
                ),
                SearchTab.UNLIST to result(
                    SearchTab.UNLIST,
                    response.utcMasterList.map { it.toSearchAssetItem() },
                    info.utcMasterCount,
                ),
                SearchTab.CRIX to result(
                    SearchTab.CRIX,
                    response.crixList.map { it.toSearchAssetItem() },
                    info.crixCount,
                ),
            )
        } finally {
            loading.postValue(false)
        }
    }

    private fun result(tab: SearchTab, items: List<SearchAssetItem>, count: Int): TabCount =
        TabCount(tab, items.onEach { it.isRemoteSource = true }, count)

    companion object {
        const val PAGE_SIZE = 30
    }
}
