package o

import app.StockMaster
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import common.ChangeColors
import shared.SearchResultItemFactory

/** Builds the AI keyword tab's rows from the stocks and keywords the AI relates to a query. */
object SearchItemMapper {

    fun toStockItem(master: StockMaster): SearchResultItem.StockItem =
        SearchResultItemFactory.createStockItem(master, null)

    fun toQueryHeader(query: String): SearchResultItem.QueryHeader = SearchResultItem.QueryHeader(query)

    fun toStockSection(masters: List<StockMaster>, fromTotal: Boolean): SearchResultItem.StockSection =
        SearchResultItemFactory.createRelatedStocksItem(masters, fromTotal)

    /** The keywords with none picked; the "no stocks" line shows when there are no stocks. */
    fun createKeywordSection(
        keywords: List<String>,
        stocks: List<StockMaster>,
        fromTotal: Boolean,
    ): SearchResultItem.KeywordSection = createSelectedKeywordSection(keywords, stocks, -1, fromTotal)

    fun createSelectedKeywordSection(
        keywords: List<String>,
        stocks: List<StockMaster>,
        selectedIndex: Int,
        fromTotal: Boolean,
    ): SearchResultItem.KeywordSection = SearchResultItem.KeywordSection(
        keywords = keywords,
        selectedIndex = selectedIndex,
        emptyViewVisibility = if (stocks.isEmpty()) 0 else 8,
        fromTotal = fromTotal,
    )

    /**
     * The members the tab reaches by number; the first two ints add up to the member's number:
     * 6 is the end-of-list row of a keyword (args: the keyword), 2 the colour resource of a stock's
     * price for a realtime quote (args: the stock, the quote).
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? =
        when (first + second) {
            6 -> SearchResultItem.ListFooter(args[0] as String)
            2 -> ChangeColors.colorRes((args[1] as ShortRecentStockData).change)
            else -> throw IllegalArgumentException("SearchItemMapper.dispatch: no member ${first + second}")
        }
}
