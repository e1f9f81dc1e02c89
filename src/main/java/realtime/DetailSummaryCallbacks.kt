package realtime

import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem

/** The clicks of the summary tab's rows, as the screen that shows them handles them. */
interface DetailSummaryCallbacks {

    interface Base {
        fun onUrlClick(url: String?)

        fun onMarketRankClick(item: DetailSummaryListItem.Header.MarketInfo)

        fun onHeaderExpandClick(isExpanded: Boolean)

        fun onMoreDataClick(item: DetailSummaryListItem.Header.MoreData)

        fun onFinanceHelpClick()

        fun onCompanyHelpClick()

        fun onDividendHelpClick()

        fun onHeaderThemeClick(item: DetailSummaryListItem.Header.Tag)

        fun onDetailTabClick(childTab: DetailInfoChildTab)

        fun onFinancialTermClick(term: FinancialTerms)

        fun onRelatedTopicMoreClick(item: DetailSummaryListItem.Theme)

        fun onRelatedStockClick(item: DetailSummaryListItem.RelatedStock)
    }
}
