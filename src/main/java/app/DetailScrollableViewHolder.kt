package app

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem

/** The row bindings of the detail scrollable lists, under the names the list adapter uses. */
typealias CreditItemBinding = o.CreditItemBinding
typealias ShortSettingItemBinding = o.ViewholderDetailShortSellingBinding
typealias InvestorItemBinding = o.ViewholderDetailInvestorBinding
typealias KoreaDailyTradeItemBinding = o.KoreaDailyTradeItemBinding
typealias ForeignDailyTradeItemBinding = o.ViewholderDetailFutureForeignDailyBinding
typealias ForeignTradeItemBinding = o.ViewholderDetailFutureForeignTradeBinding

/**
 * A row of the detail scrollable lists (DetailScrollableListAdapter): each kind of row writes its
 * own item's columns into its binding's cells, left to right; an item of another kind is ignored.
 */
sealed class DetailScrollableViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: DetailScrollableListItem)

    protected fun TextView.showChange(text: String, change: Change) {
        this.text = text
        setTextColor(ContextCompat.getColor(context, change.colorRes()))
    }

    class CreditViewHolder(private val binding: CreditItemBinding) : DetailScrollableViewHolder(binding) {
        override fun bind(item: DetailScrollableListItem) {
            if (item !is DetailScrollableListItem.Credit) return
            binding.textView1.text = item.tradePrice
            binding.textView1.setTextColor(item.changeColor)
            binding.textView2.text = item.newVolume
            binding.textView3.text = item.repayment
            binding.textView4.text = item.balancePrice
            binding.textView5.text = item.price
            binding.textView6.text = item.changeVolume
            binding.textView6.setTextColor(item.changeVolumeColor)
            binding.textView7.text = item.donationRate
            binding.textView8.text = item.balanceRate
        }
    }

    class ShortSettingViewHolder(private val binding: ShortSettingItemBinding) : DetailScrollableViewHolder(binding) {
        override fun bind(item: DetailScrollableListItem) {
            if (item !is DetailScrollableListItem.ShortSelling) return
            binding.titleText.text = item.tradePrice
            binding.titleText.setTextColor(item.changeColor)
            binding.valueText.text = item.volume
            binding.labelText.text = item.tradeRate
            binding.unitText.text = item.accTradePrice
            binding.descriptionText.text = item.averagePrice
        }
    }

    class InvestorViewHolder(private val binding: InvestorItemBinding) : DetailScrollableViewHolder(binding) {
        override fun bind(item: DetailScrollableListItem) {
            if (item !is DetailScrollableListItem.Investor) return
            binding.dateText.text = item.fixedText
            binding.closeText.text = item.closePrice
            binding.closeText.setTextColor(item.closeColor)
            binding.changeText.text = item.changePrice
            binding.rateText.text = item.changeRate
            binding.rateText.setTextColor(item.changeRateColor)
            binding.priceText.text = item.tradePrice
            binding.priceText.setTextColor(item.tradePriceColor)
            binding.highText.text = item.highPrice
            binding.highText.setTextColor(item.highPriceColor)
            binding.lowText.text = item.lowPrice
            binding.lowText.setTextColor(item.lowPriceColor)
            binding.openText.text = item.openPrice
            binding.openText.setTextColor(item.openPriceColor)
            binding.countText.text = item.accTradeVolume
            binding.countText.setTextColor(item.accTradeVolumeColor)
            binding.nameText.text = item.accTradePrice
            binding.nameText.setTextColor(item.accTradePriceColor)
            binding.ratioText.text = item.settledTradeVolume
            binding.ratioText.setTextColor(item.settledTradeVolumeColor)
        }
    }

    class KoreaDailyTradeViewHolder(private val binding: KoreaDailyTradeItemBinding) : DetailScrollableViewHolder(binding) {
        override fun bind(item: DetailScrollableListItem) {
            if (item !is DetailScrollableListItem.KoreaDailyTrade) return
            // The binding (StockPriceBinding) holds tv_acc_trade_volume, tv_change_price, tv_close_price,
            // tv_expire_date and tv_rate as textDate, textOpen, textHigh, textLow and textClose.
            binding.textHigh.showChange(item.closePrice, item.change)
            binding.textOpen.showChange(item.changePrice, item.change)
            binding.textClose.showChange(item.changeRate, item.change)
            binding.textDate.text = item.accTradeVolume
            binding.textLow.text = item.expiredDate
        }
    }

    class ForeignDailyTradeViewHolder(private val binding: ForeignDailyTradeItemBinding) : DetailScrollableViewHolder(binding) {
        override fun bind(item: DetailScrollableListItem) {
            if (item !is DetailScrollableListItem.ForeignDailyTrade) return
            // The binding holds tv_acc_trade_volume, tv_change_price, tv_close_price, tv_expire_date, tv_rate,
            // tv_settlement_price and tv_unsettled_trade_volume as title, subtitle, value, change, high, low and volume.
            binding.title.text = item.accTradeVolume
            binding.subtitle.showChange(item.changePrice, item.change)
            binding.value.showChange(item.closePrice, item.change)
            binding.change.text = item.expiredDate
            binding.high.showChange(item.changeRate, item.change)
            binding.low.text = item.settledTradeVolume
            binding.volume.text = item.unsettledTradeVolume
        }
    }

    class ForeignTradeViewHolder(private val binding: ForeignTradeItemBinding) : DetailScrollableViewHolder(binding) {
        override fun bind(item: DetailScrollableListItem) {
            if (item !is DetailScrollableListItem.ForeignTickTrade) return
            binding.textFirst.text = item.fixedText
            binding.textSecond.showChange(item.tradePrice, item.change)
            binding.textThird.showChange(item.changePrice, item.change)
            binding.textFourth.text = item.accTradeVolume
        }
    }
}
