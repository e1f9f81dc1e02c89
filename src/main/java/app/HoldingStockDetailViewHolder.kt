package app

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import o.NumberFormatter as NumberFormats
import java.text.NumberFormat
import common.ChangeColors
import o.BaseViewHolder
import o.TextFieldsBinding

class HoldingStockDetailViewHolder(
    itemView: View,
    private val listener: HoldingStockEventListener
) : BaseViewHolder<TextFieldsBinding>(itemView) {

    interface HoldingStockEventListener {
        fun onItemClick(item: HoldingStockItem)
        fun onSortClick(key: String)
    }

    /**
     * Rebinding replaces all text, colors and click handlers, so a recycled holder shows no stale
     * data. Does nothing if binding is null.
     */
    fun bind(item: HoldingStockItem) {
        binding?.run {
            tvHoldingStockName.text = item.korName

            val tvPriceString =
                ("현재가 : " + NumberFormats.formatNumber(item.tradePrice, 0))
            val spannable = SpannableString(tvPriceString)
            // Only the price part of the label gets the change color. The leading label text keeps
            // the default color.
            val color = ContextCompat.getColor(itemView.context, ChangeColors.colorRes(item.change))
            spannable.setSpan(ForegroundColorSpan(color), 5, tvPriceString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvHoldingStockPrice.text = spannable

            // Uses default-locale grouping, unlike the NumberFormats helpers used for the price
            // and rate.
            tvInvestmentStockPrice.text = NumberFormat.getInstance().format(item.avgBuyPrice)
            tvHoldingStockAmount.text = NumberFormat.getInstance().format(item.holdQuantity) + "주"
            tvInvestFormattedPrice.text = NumberFormat.getInstance().format(item.investPrice)
            tvHoldDay.text = item.holdingDays.toString() + "일"
            tvProfitRate.text = NumberFormats.formatNumber(item.profitRate, 2) + "%"
            // The color is derived from the sign of the rate, not from item.change. The same
            // applies to the amount below.
            tvProfitRate.setTextColor(ContextCompat.getColor(tvProfitRate.context, ChangeColors.colorRes(Change.fromRate(item.profitRate))))
            tvHoldValue.text = NumberFormats.formatAmount(item.profitPrice)
            tvHoldValue.setTextColor(ContextCompat.getColor(tvHoldValue.context, ChangeColors.colorRes(Change.fromAmount(item.profitPrice))))

            // ETF/ETN labels mention fees only. Other items mention both fees and tax. Both label
            // views are kept identical.
            if (item.isETForETN()) {
                tvNotSumTaxType.text = "(수수료 포함)"
                tv_fee_type_3.text = "(수수료 포함)"
            } else {
                tvNotSumTaxType.text = "(수수료, 세금 포함)"
                tv_fee_type_3.text = "(수수료, 세금 포함)"
            }

            // The sort keys are the Korean column names, passed to onSortClick as plain strings.
            profitRateContainerCl.setOnClickListener { listener.onSortClick("수익률") }
            holdValueContainerCl.setOnClickListener { listener.onSortClick("수익금") }
            itemView.setOnClickListener { listener.onItemClick(item) }
        }
    }

}
