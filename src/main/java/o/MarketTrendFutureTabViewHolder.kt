/*
 * Shows the tab strip row of the market-trend list, displaying a TabItem's tabs and selection and
 * forwarding tab picks to MarketTrendFutureTabListener.
 */
package o

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem

class MarketTrendFutureTabViewHolder(
    private val binding: MarketTrendFutureTabHeaderBinding,
    private val listener: MarketTrendFutureTabListener
) : MarketTrendFutureViewHolder(binding.root) {

	/**
	 * Wired once per holder, so rebinding never adds listeners.
	 */
	init {
		binding.tabComponent.setOnSelectTab {
			listener.onTabSelected(it)
		}
	}

	override fun bind(item: MarketTrendFutureListItem) {
		// Other item kinds leave the row unchanged.
		if (item !is MarketTrendFutureListItem.TabItem) {
			return
		}
		binding.tabComponent.setTabList(item.tabs)
		binding.tabComponent.setSelectedTab(item.selectedTab)
	}
}
