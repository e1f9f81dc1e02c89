package shared

import android.view.View
import app.StockMaster
import com.google.gson.Gson
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksDetailResponse
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.network.entities.search.SearchDisclosureItem
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.network.entities.search.SearchNewsItem
import com.torlavia.stockplus.network.entities.search.Theme
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import com.torlavia.stockplus.ui.theme.ThemeCountry
import common.AssetMaster
import common.NewsStatus
import o.NumberFormatter
import o.RealtimeQuote
import o.SearchCampaign
import shared.PostRect as VisibleRect
import o.toPostData
import realtime.MiniChartData
import realtime.Ticker as TickerInfo

/**
 * Builds the integrated search total tab's rows from the search responses and the masters the
 * results name.
 */
object SearchResultItemFactory {

    /** A plain row of a multi-asset result; an unlisted stock's price comes from its quote. */
    fun createStockItem(master: AssetMaster, info: UnlistedStockInfo?): SearchResultItem.StockItem =
        SearchResultItem.StockItem(
            master = master,
            name = master.name,
            code = master.shortCode,
            market = (master as? StockMaster)?.market.orEmpty(),
            change = info?.change ?: Change.UNKNOWN,
            visible = true,
            price = info?.price?.let { NumberFormatter.formatDecimal(it.toDouble(), 0) }.orEmpty(),
            changeRate = info?.changeRate?.let { "${NumberFormatter.formatDecimal(it * 100.0, 2)}%" }.orEmpty(),
            changePrice = info?.changePrice?.let { NumberFormatter.formatDecimal(it.toDouble(), 0) }.orEmpty(),
        )

    /**
     * A row of the stock tab's paged list; the stock-based flag (the UTC stock target) builds the
     * same row, its price coming from the unlisted quote when there is one.
     */
    fun create(master: AssetMaster, info: UnlistedStockInfo?, isStockBasedResult: Boolean): SearchResultItem.StockItem =
        createStockItem(master, info)

    /** The big row heading a single-asset result (with an unlisted stock's detail when known). */
    fun createStockItem(
        master: AssetMaster,
        data: UnlistedStocksDetailResponse.Data? = null,
        type: SearchResultItem.StockItemTotalBig.Type,
    ): SearchResultItem.StockItemTotalBig =
        SearchResultItem.StockItemTotalBig(
            master = master,
            name = master.name,
            code = master.shortCode,
            flagA = data != null,
            title = master.name,
            market = (master as? StockMaster)?.market.orEmpty(),
            type = type,
        )

    /** The first big row of a multi-asset result, with its mini chart when one is shown. */
    fun createStockItemTotalBig(
        master: AssetMaster,
        info: UnlistedStockInfo?,
        showMiniChart: Boolean,
        type: SearchResultItem.StockItemTotalBig.Type,
        miniChart: MiniChartData?,
    ): SearchResultItem.StockItemTotalBig {
        val row = createStockItem(master, info)
        return SearchResultItem.StockItemTotalBig(
            master = master,
            name = row.name,
            code = row.code,
            flagA = info != null,
            title = row.name,
            change = row.change,
            market = row.market,
            type = type,
            price = row.price,
            changeRate = row.changeRate,
            changePrice = row.changePrice,
            showMiniChart = showMiniChart,
            miniChart = miniChart,
        )
    }

    fun createStockChartItem(
        master: AssetMaster,
        periods: List<SearchResultStockChartPeriod>,
        selected: SearchResultStockChartPeriod,
    ): SearchResultItem.StockChartItem = SearchResultItem.StockChartItem(master, periods, selected)

    fun createUnlistedChartItem(
        master: AssetMaster,
        periods: List<SearchResultStockChartPeriod>,
        selected: SearchResultStockChartPeriod,
    ): SearchResultItem.UnlistedChartItem = SearchResultItem.UnlistedChartItem(master, periods, selected)

    /** The key figures of an unlisted stock's detail, or null when there is no detail. */
    fun createUnlistedInfoItem(code: String, data: UnlistedStocksDetailResponse.Data?): SearchResultItem? {
        if (data == null) return null
        return SearchResultItem.ItemList(
            items = listOf(SearchResultItem.ItemList.Item(code, data.toString()))
        )
    }

    /** The company summary of a Korean common stock, by year or by quarter as terms says. */
    fun createFinancialItem(
        master: StockMaster,
        summary: FinancialSummaryResponse,
        terms: FinancialTerms,
    ): SearchResultItem.StockInfoSummary {
        val company = summary.companySummary
        val finance = summary.financeSummary
        val byYear = terms == FinancialTerms.Years
        fun amount(value: Double?) = value?.let { NumberFormatter.formatDecimal(it, 0) }.orEmpty()
        fun rate(value: Double?) = value?.let { "${NumberFormatter.formatDecimal(it, 2)}%" }.orEmpty()
        return SearchResultItem.StockInfoSummary(
            master = master,
            companyLogoUrl = null,
            marketCapitalization = company.marketCapitalization?.let { amount(it.toDouble()) }.orEmpty(),
            sector = company.wicsSectorName.orEmpty(),
            salesPrice = amount(if (byYear) finance.salesByYear else finance.salesByQuarter),
            operatingProfit = amount(if (byYear) finance.operatingProfitByYear else finance.operatingProfitByQuarter),
            netProfit = amount(if (byYear) finance.ownersNetProfitByYear else finance.ownersNetProfitByQuarter),
            per = finance.per?.let { NumberFormatter.formatDecimal(it, 2) }.orEmpty(),
            dividendEarningRate = rate(finance.dividendEarningRate),
            dividend = amount(finance.dps),
            baseDate = (if (byYear) finance.displayDateByYear else finance.displayDateByQuarter).orEmpty(),
        )
    }

    /** The disclosure rows, each with its company's asset and read mark. */
    suspend fun createDisclosureItems(
        repository: AssetMasterRepository,
        disclosures: List<SearchDisclosureItem>,
        hasNewsTag: Boolean,
        keyword: String,
        readArticles: Set<NewsStatus>,
    ): List<SearchResultItem.DisclosureItem> =
        SearchCampaign.DISCLOSURE.getItems(
            repository.searchCache, disclosures, hasNewsTag, keyword, readArticles.map { it.id }.toSet()
        )

    /** The news rows, each with the assets of its short codes and its read mark. */
    suspend fun createNewsItems(
        repository: AssetMasterRepository,
        news: List<SearchNewsItem>,
        keyword: String,
        readArticles: Set<NewsStatus>,
    ): List<SearchResultItem.NewsItem> =
        common.NewsItemMapper.toSearchResultItems(repository.searchCache, news, keyword, readArticles)

    /** A learning row with a stock tag for each of its short codes among the given masters. */
    fun createLearnItem(
        keyword: String,
        learn: SearchLearnsResponse.SearchLearn,
        stockMasters: Map<String, StockMaster>,
    ): SearchResultItem.LearningItem {
        val learnType = learn.learnType ?: SearchLearnsResponse.LearnType.UNKNOWN
        val tags = learn.shortCodes.mapNotNull { stockMasters[it] }.map {
            SearchResultItem.StockTag(master = it, trackingId = learn.id, title = it.name, code = it.shortCode, visible = true)
        }
        return SearchResultItem.LearningItem(
            keyword = keyword,
            learnType = learnType,
            learnTypeName = learn.learnTypeName,
            trackingId = learn.id,
            title = learn.title,
            thumbnailUrl = learn.thumbnailUrl,
            isVisibleLiveIcon = learnType == SearchLearnsResponse.LearnType.LIVE,
            info = learn.createdAt,
            tagVisibility = if (tags.isEmpty()) View.GONE else View.VISIBLE,
            stockTagList = tags,
            id = learn.id,
            url = learn.url,
            scheme = learn.scheme,
        )
    }

    fun createAiHeader(keyword: String): SearchResultItem.AiKeywordHeader = SearchResultItem.AiKeywordHeader(keyword)

    fun createRelatedStocksItem(masters: List<AssetMaster>, fromTotal: Boolean): SearchResultItem.StockSection =
        SearchResultItem.StockSection(masters.map { createStockItem(it, null) }, fromTotal)

    /** The related keywords; the first selected keyword among them is marked. */
    fun createRelatedKeywordsItem(
        keywords: List<String>,
        selected: List<String>,
        fromTotal: Boolean,
    ): SearchResultItem.KeywordSection = SearchResultItem.KeywordSection(
        keywords = keywords,
        selectedIndex = keywords.indexOfFirst { it in selected },
        fromTotal = fromTotal,
    )

    fun createPostItem(keyword: String, post: PostEntityV5, gson: Gson): SearchResultItem.CommunityItem =
        SearchResultItem.CommunityItem(keyword, post.toPostData(gson, VisibleRect.Default), false)

    /** A theme row with its rate, country flag and stocks (names from the given masters). */
    fun createThemeItem(theme: Theme, masters: Map<String, AssetMaster>): SearchResultItem.ThemeItem {
        val country = ThemeCountry.fromCountryCode(theme.country) ?: ThemeCountry.KOREA
        return SearchResultItem.ThemeItem(
            id = theme.id,
            thumbnailUrl = theme.imageUrl,
            name = theme.name,
            flagResource = if (country == ThemeCountry.USA) R.drawable.img_search_list_flag_02_us else 0,
            info = theme.body,
            change = Change.fromRate(theme.themeRate),
            rate = "${NumberFormatter.formatDecimal(theme.themeRate * 100.0, 2)}%",
            themeCountry = country,
            stockList = theme.themeStocks.mapNotNull { stock ->
                masters[stock.shortCode]?.let { createStockItem(it, null).copy(change = Change.fromRate(stock.themeStockRate)) }
            },
            needScrollLeft = false,
        )
    }

    /**
     * The line under a coin's price: the price on the ticker's market with that market's code, or
     * the quoted price in the pair's quote currency when no ticker is known; null for other assets.
     */
    fun createPriceExtra(crixMaster: CrixMaster?, quote: RealtimeQuote, tickerInfo: TickerInfo?): String? {
        if (crixMaster == null) return null
        if (tickerInfo != null) {
            return "${NumberFormatter.formatDecimal(tickerInfo.tradePrice, 2)} ${tickerInfo.marketCode}".trim()
        }
        return "${NumberFormatter.formatDecimal(quote.price, 2)} ${crixMaster.quoteCurrencyCode}".trim()
    }
}
