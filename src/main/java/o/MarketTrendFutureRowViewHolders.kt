package o

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem
import databinding.ViewholderMarketTrendFutureTabBinding
import databinding.ViewholderMarketTrendFutureTopIndexBinding
import realtime.ChangeColorMapper

/** The futures tab's top row of a major future: its name, price, change rate and volume. */
class MarketTrendTopIndexViewHolder(
    private val binding: ViewholderMarketTrendFutureTopIndexBinding,
    private val listener: MarketTrendFutureListener,
) : MarketTrendFutureViewHolder(binding.root) {
    private var item: MarketTrendFutureListItem.TopIndex? = null

    init {
        // Reports the row bound last; a tap before the first bind does nothing.
        binding.root.setOnClickListener { item?.let { listener.onItemClick(it) } }
    }

    override fun bind(item: MarketTrendFutureListItem) {
        if (item !is MarketTrendFutureListItem.TopIndex) return
        this.item = item
        binding.root.visibility = if (item.visible) View.VISIBLE else View.GONE
        val color = ContextCompat.getColor(itemView.context, ChangeColorMapper.colorRes(item.change))
        binding.nameText.text = item.name
        binding.priceText.text = item.price
        binding.priceText.setTextColor(color)
        binding.rateText.text = item.rate
        binding.rateText.setTextColor(color)
        binding.changeInfo.text = item.changePrice
        binding.changeInfo.setTextColor(color)
        binding.volumeText.text = item.volume
        ChangeColorMapper.applyArrow(binding.arrowImage, item.change)
    }
}

/** The tab row between the major futures and the listed ones. */
class MarketTrendTabViewHolder(
    binding: ViewholderMarketTrendFutureTabBinding,
    listener: MarketTrendFutureListener,
) : MarketTrendFutureViewHolder(binding.root) {
    // The layout's root is the tab component itself.
    private val tabView = binding.root as TabComponentAndroidView

    init {
        // Registered once per holder, so rebinding adds no listeners.
        tabView.setOnSelectTab { listener.onTabSelected(it) }
    }

    override fun bind(item: MarketTrendFutureListItem) {
        if (item !is MarketTrendFutureListItem.Tab) return
        // The list is set before the selection, so the selection refers to the new titles.
        tabView.setTabList(item.titles)
        tabView.setSelectedTab(item.selectedPosition)
    }
}

/** A listed future of the selected tab: its name, price, change rate and volume. */
class MarketTrendFutureItemViewHolder(
    private val binding: MarketTrendFutureBinding,
    private val listener: MarketTrendFutureListener,
) : MarketTrendFutureViewHolder(binding.root) {
    private var item: MarketTrendFutureListItem.FutureItem? = null

    init {
        binding.root.setOnClickListener { item?.let { listener.onItemClick(it) } }
    }

    override fun bind(item: MarketTrendFutureListItem) {
        if (item !is MarketTrendFutureListItem.FutureItem) return
        this.item = item
        val color = ContextCompat.getColor(itemView.context, ChangeColorMapper.colorRes(item.change))
        binding.titleText.text = item.name
        // The second line names the contract; a note from the server replaces it.
        binding.subtitleText.text = item.note ?: item.future.koreanName
        binding.priceView.text = item.price
        binding.priceView.setTextColor(color)
        binding.changeView.text = item.rate
        binding.changeView.setTextColor(color)
        binding.volumeView.text = item.volume
        ChangeColorMapper.applyArrow(binding.iconImage, item.change)
    }
}
