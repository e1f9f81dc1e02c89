package realtime

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter
import o.CollectionItemViewHolderBase
import o.KoreaStockIntervalRowBinding
import o.MarketTrendDetailBinding
import o.NumberFormatter

/*
 * The rows of the market trend detail lists (MarketTrendDetailAdapter): each shows a collection
 * item's name and quote in its row layout; a tap on the row opens the item, a tap on the row's
 * switch icon reports a switch.
 */

/** The binding of layout/layout_market_trend_detail_row. */
typealias MarketTrendDetailRowBinding = binding.LayoutMarketTrendDetailRowBinding

/** The binding of layout/layout_market_trend_korea_detail_investor_row. */
typealias KoreaStockInvestorRowBinding = binding.LayoutMarketTrendKoreaDetailInvestorRowBinding

private fun TextView.showChange(item: CollectionItem, text: String) {
    this.text = text
    setTextColor(ContextCompat.getColor(context, changeColorRes(item.change)))
}

private fun ImageView.showArrow(item: CollectionItem) {
    val arrow = changeArrowRes(item.change)
    setImageResource(arrow ?: 0)
    if (arrow != null) {
        imageTintList = android.content.res.ColorStateList.valueOf(ContextCompat.getColor(context, changeColorRes(item.change)))
    }
}

private fun CollectionItem.priceText(price: Double): String = NumberFormatter.formatDecimal(price, master.priceDecimals)

private fun CollectionItem.rateText(): String = NumberFormatter.formatRate(changeRate)

/** A row of the detail row layout: name, code, price, change, rate and traded volume. */
abstract class MarketTrendRowViewHolder(
    private val binding: MarketTrendDetailRowBinding,
    listener: MarketTrendDetailAdapter.CollectionItemListener,
) : CollectionItemViewHolderBase(binding.root) {

    private var item: CollectionItem? = null

    init {
        binding.root.setOnClickListener { item?.let(listener::onItemClick) }
        binding.imageView1.setOnClickListener { item?.let(listener::onItemSwitch) }
    }

    /** The volume the row shows: the day's, or the global session's. */
    protected abstract fun volumeOf(item: CollectionItem): Double

    override fun bind(item: CollectionItem) {
        this.item = item
        binding.textView1.text = item.shareName.orEmpty()
        binding.textView2.text = item.code
        binding.textView3.text = item.priceText(item.tradePrice)
        binding.textView4.showChange(item, item.priceText(item.changePrice))
        binding.textView5.showChange(item, item.rateText())
        binding.textView6.text = NumberFormatter.formatDecimal(volumeOf(item), 0)
        binding.imageView2.showArrow(item)
    }
}

class KoreaStockViewHolder(
    binding: MarketTrendDetailRowBinding,
    listener: MarketTrendDetailAdapter.CollectionItemListener,
) : MarketTrendRowViewHolder(binding, listener) {
    override fun volumeOf(item: CollectionItem): Double = item.tradeVolume
}

class WorldStockViewHolder(
    binding: MarketTrendDetailRowBinding,
    listener: MarketTrendDetailAdapter.CollectionItemListener,
) : MarketTrendRowViewHolder(binding, listener) {
    override fun volumeOf(item: CollectionItem): Double = item.globalAccTradeVolume.toDouble()
}

/** A row of the purchase ranking: name, traded amount and volume, rate. */
abstract class PurchaseRowViewHolder(
    private val binding: MarketTrendDetailBinding,
    listener: MarketTrendDetailAdapter.CollectionItemListener,
) : CollectionItemViewHolderBase(binding.root) {

    private var item: CollectionItem? = null

    init {
        binding.root.setOnClickListener { item?.let(listener::onItemClick) }
        binding.iconView.setOnClickListener { item?.let(listener::onItemSwitch) }
    }

    protected abstract fun amountOf(item: CollectionItem): Double

    protected abstract fun volumeOf(item: CollectionItem): Double

    override fun bind(item: CollectionItem) {
        this.item = item
        binding.nameView.text = item.shareName.orEmpty()
        binding.labelView.text = item.code
        binding.valueView.text = NumberFormatter.formatLargeAmount(amountOf(item))
        binding.subValueView.text = NumberFormatter.formatDecimal(volumeOf(item), 0)
        binding.rateView.showChange(item, item.rateText())
        binding.arrowIcon.showArrow(item)
    }
}

class KoreaStockPurchaseViewHolder(
    binding: MarketTrendDetailBinding,
    listener: MarketTrendDetailAdapter.CollectionItemListener,
) : PurchaseRowViewHolder(binding, listener) {
    override fun amountOf(item: CollectionItem): Double = item.tradeValue.toDouble()
    override fun volumeOf(item: CollectionItem): Double = item.tradeVolume
}

class WorldStockPurchaseViewHolder(
    binding: MarketTrendDetailBinding,
    listener: MarketTrendDetailAdapter.CollectionItemListener,
) : PurchaseRowViewHolder(binding, listener) {
    override fun amountOf(item: CollectionItem): Double = item.globalAccTradePrice
    override fun volumeOf(item: CollectionItem): Double = item.globalAccTradeVolume.toDouble()
}

/** A row of the rise/fall over an interval: name, price, the interval's base price and rate. */
class KoreaStockIntervalViewHolder(
    private val binding: KoreaStockIntervalRowBinding,
    listener: MarketTrendDetailAdapter.CollectionItemListener,
) : CollectionItemViewHolderBase(binding.root) {

    private var item: CollectionItem? = null

    init {
        binding.root.setOnClickListener { item?.let(listener::onItemClick) }
        binding.icon.setOnClickListener { item?.let(listener::onItemSwitch) }
    }

    override fun bind(item: CollectionItem) {
        this.item = item
        binding.name.text = item.shareName.orEmpty()
        binding.price.text = item.priceText(item.tradePrice)
        // The interval's start price; empty when the page gave none.
        binding.subText.text = item.basePrice?.let { item.priceText(it) }.orEmpty()
        binding.autoSizeText.showChange(item, item.rateText())
        binding.arrow.showArrow(item)
    }
}

/** A row of the investors' net buying: name, rate, net amount and volume. */
class KoreaStockInvestorViewHolder(
    private val binding: KoreaStockInvestorRowBinding,
    listener: MarketTrendDetailAdapter.CollectionItemListener,
) : CollectionItemViewHolderBase(binding.root) {

    private var item: CollectionItem? = null

    init {
        binding.root.setOnClickListener { item?.let(listener::onItemClick) }
    }

    override fun bind(item: CollectionItem) {
        this.item = item
        binding.textView1.text = item.shareName.orEmpty()
        binding.textView2.showChange(item, item.rateText())
        binding.textView3.text = NumberFormatter.formatLargeAmount(item.tradeValue.toDouble())
        binding.textView4.text = NumberFormatter.formatDecimal(item.tradeVolume, 0)
    }
}
