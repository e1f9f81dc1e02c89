/*
 * Loads and shows a paged list of news or disclosures for one stock code, candle type and chart
 * period, plus a keyword header, a tab header and a footer. Loads run as one job at a time: fetch
 * a page, mark read items, update the headers and footer, then emit a new State. A reset load
 * replaces the list, while more-clicks append pages using a cursor taken from the last item's id.
 * Keyword clicks filter the loaded items in memory without fetching. The page sets codes and
 * pageCondition, then calls requestNews, and calls refreshNews to show items read elsewhere.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.news.News
import com.torlavia.stockplus.network.type.NewsFilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.AnalyticsLogger
import realtime.ChartAnalysisNewsAdapter
import o.ClickLogger
import o.DateUtils as DateUtil
import realtime.SingleLiveEvent as EventLiveData
import javax.inject.Inject as InjectConstructor
import java.time.Instant
import o.NewsPeriod
import o.NewsRepository
import o.NewsKey as ReadNewsKey
import o.NewsReadStore as ReadNewsRepository
import com.torlavia.stockplus.core.model.stock.Stock
import common.StockFormatter
import o.StockRepository
import o.DateFormatter as TimeFormatter
import java.time.ZonedDateTime
import java.util.Date

class ChartAnalysisNewsViewModel @InjectConstructor constructor(
    private val newsRepository: NewsRepository,
    private val stockRepository: StockRepository,
    private val readNewsRepository: ReadNewsRepository,
    private val analytics: AnalyticsLogger,
    handle: SavedStateHandle,
) : ChartAnalysisNewsAdapter.Listener, ViewModel() {
    /**
     * Saved-state arguments fall back to "" and -1 when absent.
     */
    val shortCode: String = handle.get<String>("shortCode") ?: ""
    val candleType: String = handle.get<String>("candle_type") ?: ""
    val position: Int = handle.get<Int>("position") ?: -1
    private var period: NewsPeriod? = null
    /**
     * The one job slot shared by reset loads, more-clicks and keyword refreshes. A reset load
     * cancels the running job, a more-click is skipped while one runs, and a keyword click cancels
     * and then waits for it.
     */
    var loadJob: Job? = null

    /**
     * Mirrors newsItems for keyword matching: replaced on a reset load and appended on a
     * more-click, but not updated by markReadItems.
     */
    var latestNewsItems: ArrayList<ChartAnalysisNewsListItem.NewsItem> = arrayListOf()
    /**
     * Filled by each reset load; updateFooter does nothing while this is null.
     */
    private var chartRange: app.StockMaster? = null
    /**
     * The id of the last item of the latest non-empty page, sent as the cursor; null asks for the
     * first page.
     */
    private var pagingKey: String? = null
    /**
     * The full, unfiltered list that refreshState filters; markReadItems replaces entries with
     * read copies.
     */
    private val newsItems = arrayListOf<ChartAnalysisNewsListItem.NewsItem>()

    var filterType = NewsFilterType.NEWS
    /**
     * These three are edited in place and read at refresh time, and each State receives their
     * copy() results.
     */
    private val keywordHeader = ChartAnalysisNewsListItem.KeywordHeader()
    private val tabHeader = ChartAnalysisNewsListItem.TabHeader()
    private val footer = ChartAnalysisNewsListItem.Footer()

    var keywords: List<String>? = null
    private var selectedKeyword: String? = null

    private val _state = MutableStateFlow(State(listOf(), false))
    val state: LiveData<State> = _state.asLiveData()
    /**
     * isEmpty carries the clear flag of refreshState rather than whether the list is empty, so it
     * is true only after a reset load.
     */
    data class State(
        val items: List<ChartAnalysisNewsListItem> = emptyList(),
        val isEmpty: Boolean = false
    ) {
        /** A state made by a reset load, which the list shows from its top. */
        val scrollToTop: Boolean get() = isEmpty
    }

    private val _newsClick = EventLiveData<ChartAnalysisNewsListItem.NewsItem>()
    val newsClick: LiveData<ChartAnalysisNewsListItem.NewsItem> = _newsClick
    private val _stockClick = EventLiveData<String>()
    val stockClick: LiveData<String> = _stockClick

    init {
        val beginTimestamp = handle.get<Long>("bigin_timestamp") ?: 0L
        val endTimestamp = handle.get<Long>("end_timestamp") ?: 0L
        // A period is built only when both timestamps are positive.
        if (beginTimestamp > 0 && endTimestamp > 0) {
            val newValue = NewsPeriod(position, beginTimestamp, endTimestamp, true)

            if (period != newValue) {
                period = newValue
                // keywords is still null at this point, so loadNews returns before launching
                // anything; the first fetch comes once codes is set and requestNews is called.
                loadNews(clearTabs = true, resetList = true)
            }
        }
    }

    private fun loadNews(
        clearTabs: Boolean,
        resetList: Boolean
    ) {
        // Nothing loads until both period and keywords are set.
        val period = period ?: return
        val keywords = keywords ?: return

        // Cancels the running load so its results don't land after this one's.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            loadNewsBody(clearTabs, period, keywords, resetList)
        }
    }

    private suspend fun loadNewsBody(
        clearTabs: Boolean,
        period: NewsPeriod,
        keywords: List<String>,
        resetList: Boolean
    ) {
        // clearTabs clears the keyword selection, so the next refresh shows every loaded item.
        if (clearTabs) {
            selectedKeyword = null
        }
        // Clearing the cursor makes the fetch return the first page.
        pagingKey = null
        chartRange = stockRepository.getStock(shortCode)

        // The date sent is the period's end timestamp in decimal.
        val news = fetchNews(filterType, shortCode, candleType, period.endTimestamp.toString(), pagingKey)
        val items = toNewsItems(news, filterType)
        latestNewsItems = ArrayList(items)
        newsItems.clear()
        newsItems.addAll(items)
        // An empty page leaves the cursor null, and the footer then hides the more button.
        pagingKey = news.lastOrNull()?.id?.toString()

        // These steps follow the list update because the keyword header matches against
        // latestNewsItems.
        updateTabs()
        updateKeywordHeader(period, keywords)
        updateFooter(true, news)
        refreshState(resetList)
    }

    private suspend fun loadMore(
        period: NewsPeriod,
        keywords: List<String>,
    ) {
        val news = fetchNews(filterType, shortCode, candleType, period.endTimestamp.toString(), pagingKey)
        val items = toNewsItems(news, filterType)
        latestNewsItems.addAll(items)
        newsItems.addAll(items)
        // An empty page keeps the old cursor, so a later more-click asks for the same position
        // again.
        pagingKey = news.lastOrNull()?.id?.toString() ?: pagingKey

        updateKeywordHeader(period, keywords)
        // With isFirstPage false, the empty message is hidden and the more button stays visible,
        // but an empty page disables it.
        updateFooter(false, news)
        refreshState(clear = false)
    }

    private suspend fun fetchNews(
        type: NewsFilterType,
        code: String?,
        candleType: String?,
        date: String?,
        cursor: String?,
    ): List<News> {
        // Any failure from the repository becomes an empty list, so the screen shows a failed
        // fetch the same way as an empty page.
        val response = runCatching {
            newsRepository.getNews(
                type.param,
                code,
                candleType,
                filterDuplicates = false,
                date = date,
                cursor = cursor,
            )
        }.getOrNull()
        return response?.data?.list ?: emptyList()
    }

    private suspend fun toNewsItems(
        news: List<News>,
        type: NewsFilterType
    ): List<ChartAnalysisNewsListItem.NewsItem> {
        // Reads are looked up once per page and matched on the id and type pair.
        val readKeys = readNewsRepository.getReadNews(news.map { it.id })
        return news.map {
            toNewsItem(type, it, readKeys.contains(ReadNewsKey(it.id, it.type)))
        }
    }

    /**
     * Only turns unread items into read ones, picking up reads that saveNews stored after the list
     * was built.
     */
    private suspend fun markReadItems() {
        val readKeys = readNewsRepository.getReadNews(newsItems.map { it.news.id })
        newsItems.forEachIndexed { index, item ->
            if (!item.isRead && readKeys.contains(ReadNewsKey(item.news.id, item.news.type))) {
                newsItems[index] = newsItems[index].copy(isRead = true)
            }
        }
    }

    /**
     * Builds the list in a fixed order: keyword header, tab header, news filtered by the selected
     * keyword as a case-sensitive title substring, then the footer.
     */
    private fun refreshState(clear: Boolean) {
        val items = mutableListOf<ChartAnalysisNewsListItem>()
        items += keywordHeader.copy()
        items += tabHeader.copy()

        val filteredList = selectedKeyword?.let {
            newsItems.filter { item -> it in item.title }
        } ?: newsItems.toMutableList()
        // Hides the divider above the first shown item.
        filteredList.getOrNull(0)?.apply {
            dividerVisibility = View.GONE
        }
        items += filteredList

        items += footer.copy()

        _state.update {
            State(
                items = items,
                isEmpty = clear
            )
        }
    }

    private suspend fun toNewsItem(
        type: NewsFilterType,
        news: News,
        isRead: Boolean
    ): ChartAnalysisNewsListItem.NewsItem {
        // At most four companies are kept. For example, a nine-character name becomes its first
        // seven characters followed by an ellipsis.
        val companies = stockRepository.getStocks(news.codes)
            .take(4)
            .map {
                ChartAnalysisNewsListItem.NewsItem.Company(
                    if (it.name.length > 7) {
                        "${it.name.substring(0, 7)}…" // names longer than 7 characters are cut off
                    } else {
                        it.name
                    },
                    it.code
                )
            }

        return ChartAnalysisNewsListItem.NewsItem(
            news,
            type,
            news.getTitle(),
            news.publisher,
            TimeFormatter.format(news.publishedDatetimeTimestamp, false),
            news.imageUrl,
            0,
            if (companies.isNotEmpty()) View.VISIBLE else View.GONE,
            companies,
            news.scheme,
            news.newsUrl,
            isRead
        )
    }

    private fun updateFooter(isFirstPage: Boolean, news: List<News>) {
        val stock = chartRange ?: return
        // First page with no news: empty message shown, more hidden. First page with news: more
        // shown and enabled. Later empty page: more shown but disabled.
        footer.emptyVisibility = if (isFirstPage && news.isEmpty()) View.VISIBLE else View.GONE
        footer.emptyMessage = ChartAnalysisHelper.emptyMessage(stock, filterType)
        footer.moreVisibility = if (!isFirstPage || news.isNotEmpty()) View.VISIBLE else View.GONE
        footer.isMoreEnabled = isFirstPage || news.isNotEmpty()
    }

    private fun updateKeywordHeader(period: NewsPeriod, keywords: List<String>) {
        val newStartDate = ChartAnalysisHelper.formatDate(candleType, period.beginTimestamp)
        val newEndDate = ChartAnalysisHelper.formatDate(candleType, period.endTimestamp)
        // When the start and end dates format the same, one date is shown, and for "weeks" it
        // becomes a range ending six days after the end timestamp.
        keywordHeader.title = if (newStartDate == newEndDate) {
            if (candleType == "weeks") {
                // a weekly candle spans six more days after its start
                val weekEnd = ZonedDateTime.ofInstant(Instant.ofEpochSecond(period.endTimestamp), DateUtil.zoneId())
                    .plusDays(6)
                val weekEndDate = DateUtil.format(Date(weekEnd.toEpochSecond() * 1000L), "yy.MM.dd")
                "$newStartDate ~ ${weekEndDate}의 뉴스"
            } else {
                "${newStartDate}의 뉴스"
            }
        } else {
            "$newStartDate ~ ${newEndDate}의 뉴스"
        }

        // A keyword is listed only if it appears in some loaded title, and it keeps its selection
        // mark.
        val matchedKeywords = keywords
            .filter { keyword -> latestNewsItems.map { it.title }.any { keyword in it } }
            .map { ChartAnalysisNewsListItem.KeywordHeader.Keyword(it, it == selectedKeyword) }
        // When nothing matches, only the visibility changes and the previous keywords list stays.
        if (matchedKeywords.isNotEmpty()) {
            keywordHeader.visibility = View.VISIBLE
            keywordHeader.keywords = matchedKeywords
            return
        }
        keywordHeader.visibility = View.GONE
    }

    private fun updateTabs() {
        // The tab index is the enum's ordinal, so the enum order must match the positions handled
        // in onTabSelected.
        tabHeader.selectedIndex = filterType.ordinal
    }

    override fun onTabSelected(position: Int) {
        // Position 1 picks disclosures and every other position picks news.
        val newType = if (position == 1) NewsFilterType.DISCLOSURE else NewsFilterType.NEWS
        if (filterType == newType) return

        filterType = newType
        // Switching tabs keeps the selected keyword and does not scroll to the top.
        loadNews(clearTabs = false, resetList = false)

        analytics.logEvent(
            funcName = "그룹/탭_클릭",
            eventName = "차트 예측 상세 결과",
            d = when (newType) {
                NewsFilterType.NEWS -> "뉴스탭"
                NewsFilterType.DISCLOSURE -> "공시탭"
            }
        )
    }

    private fun tabName(): String {
        return when (filterType) {
            NewsFilterType.NEWS -> "뉴스탭"
            NewsFilterType.DISCLOSURE -> "공시탭"
        }
    }

    override fun onKeywordClick(keyword: ChartAnalysisNewsListItem.KeywordHeader.Keyword) {
        // Clicking the selected keyword clears the filter; clicking another one replaces it.
        selectedKeyword = if (keyword.isSelected) null else keyword.text
        keywordHeader.keywords = keywordHeader.keywords.map {
            it.copy(isSelected = it.text == selectedKeyword)
        }

        // The cancelled job is joined before marking reads, so its list edits can't overlap this
        // refresh.
        val previousJob = loadJob
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        // This runs on the main dispatcher without fetching, so the current items are only
        // filtered again.
        loadJob = viewModelScope.launch {
            previousJob?.join()
            markReadItems()
            refreshState(clear = false)
        }

        ClickLogger.log(gnb = "차트예측 상세", screen = "뉴스키워드클릭")
    }

    override fun onNewsClick(item: ChartAnalysisNewsListItem.NewsItem) {
        _newsClick.value = item

        val analyticsFuncName = when (item.news.type) {
            // A news type of 2 gets the first label and every other type the second.
            2 -> "공시_클릭"
            else -> "뉴스_클릭"
        }

        analytics.logEvent(
            funcName = analyticsFuncName,
            eventName = "차트 예측 상세 결과",
            type = tabName(),
            c = item.news.id.toString(),
        )

        // The saved read shows in the list only after markReadItems runs, through refreshNews or a
        // keyword click.
        viewModelScope.launch(Dispatchers.IO) {
            saveNews(item.news)
        }
    }

    override fun onCompanyClick(company: ChartAnalysisNewsListItem.NewsItem.Company) {
        // The event is sent before the lookup, and analytics is logged only if the stock is found.
        _stockClick.value = company.code

        viewModelScope.launch {
            val stock = stockRepository.getStock(company.code) ?: return@launch

            analytics.logEvent(
                funcName = "종목_클릭",
                eventName = "차트 예측 상세 결과",
                type = tabName(),
                d = StockFormatter.analyticsLabel(stock),
                c = company.code
            )
        }
    }

    override fun onMoreClick() {
        val period = period
        val keywords = keywords
        // A more-click is ignored while any job runs, but it is still logged.
        if (period != null && keywords != null && loadJob?.isActive != true) {
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                loadMore(period, keywords)
            }
        }

        ClickLogger.log(gnb = "차트예측 상세", screen = "더보기클릭")
    }

    private suspend fun saveNews(item: News) {
        with(item) {
            // The stored id and type are the key that toNewsItems and markReadItems look up later.
            readNewsRepository.saveReadNews(id, type, newsUrl, getTitle())
        }
    }

    // The names the news page (ChartAnalysisNewsFragment) reads this view model by.

    /** The page's pattern position among the chart analysis's pages. */
    val pageIndex: Int get() = position

    /** The keywords the news are matched against; setting them does not load by itself. */
    var codes: List<String>?
        get() = keywords
        set(value) { keywords = value }

    /** The period the page shows news of; setting it does not load by itself. */
    var pageCondition: NewsPeriod?
        get() = period
        set(value) { period = value }

    val uiState: LiveData<State> get() = state
    val newsClickEvent: LiveData<ChartAnalysisNewsListItem.NewsItem> get() = newsClick
    val stockDetailEvent: LiveData<String> get() = stockClick

    val newsFilterType: NewsFilterType get() = filterType

    /** Loads the first page of the current period and keywords again, from the news tab's start. */
    fun requestNews() = loadNews(clearTabs = true, resetList = true)

    /** Marks the news read since the list was built and shows the list again. */
    suspend fun refreshNews() {
        // Marks reads first so the state emitted next shows them.
        markReadItems()
        refreshState(clear = false)
    }
}
