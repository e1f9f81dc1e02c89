package o

import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import common.AssetMaster

/** The taps the integrated search's stock tab rows hand to their screen. */
interface IntegratedSearchStockListener : app.SearchResultListener, app.SubscriptionListener,
    app.TotalStockListener, app.DefaultItemListener, StockChartHandler {

    /** The adapter's rows reach the tab through these: a category opens its tab, stocks open. */
    override fun onCategorySelected(item: SearchResultItem.ItemList.Item) = onTargetTabClick(item)

    override fun onTotalStockSelected(item: SearchResultItem.StockItemTotalBig) = onTotalBigItemClick(item)

    override fun onStockSelected(item: SearchResultItem.StockItem) = onStockItemClick(item)

    /** Chart rows tell the tab with the chart's stock (onChartPeriodClick); nothing more here. */
    override fun onChartPeriod(period: SearchResultStockChartPeriod, eventListener: ChartEventListener) {}

    override fun onCrosshairState(state: StockChartHandler.CrosshairState, eventListener: ChartEventListener) {}

    /** A result entry (a stock row) opens that stock, as its row tap does. */
    override fun onEntrySelected(entry: SearchResultItem.StockItem) = onStockItemClick(entry)

    /** A section header opens the section's more info. */
    override fun onSectionSelected(section: SearchResultItem.StockSection) = onMoreInfoClick()

    fun onSimpleStockClick(item: SearchResultItem.StockItem)

    fun onLinkClick(url: String?)

    fun onChartPeriodClick(period: SearchResultStockChartPeriod, data: AssetMaster)

    fun onCrosshairStateChanged(state: StockChartHandler.CrosshairState, data: AssetMaster)

    fun onTopMarketValueClick(item: SearchResultItem.StockInfo.Rank)

    fun onThemeTagClick(item: SearchResultItem.StockInfo.Tag)

    fun onFinancialHelpClick()

    fun onFinancialTermsClick(terms: FinancialTerms)

    fun onDividendHelpClick()

    fun onMoreInfoClick()

    fun onStockItemClick(item: SearchResultItem.StockItem)

    fun onTotalBigItemClick(item: SearchResultItem.StockItemTotalBig)

    fun onAddFavoriteClick(item: SearchResultItem.StockItem)

    fun onAddFavoriteClick(item: SearchResultItem.StockItemTotalBig)

    fun onTargetTabClick(tab: SearchResultItem.ItemList.Item)
}
