/*
 * Binds one stock row in one of two layouts, chosen by the view type given at construction. A
 * holding row shows the name, profit rate and current price. A closed row shows the name and
 * finished profit rate. The companion exposes both view type numbers to code that creates holders.
 * Colors come from the Change resource for the rate or price direction. Taps go to the listener's
 * item or detail callback, depending on the layout. The divider is hidden only on the last row.
 */
package app
import o.BaseViewHolder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import o.StockItemBinding

class HoldingStockViewHolder(itemView: View, private val viewType: Int, private val listener: StockItemListener) : BaseViewHolder<StockItemBinding>(itemView) {
    companion object {
        private const val VIEW_TYPE_HOLDING = 1
        private const val VIEW_TYPE_CLOSED = 2

        fun holdingViewType() = VIEW_TYPE_HOLDING

        fun closedViewType() = VIEW_TYPE_CLOSED
    }

    fun bind(item: HoldingStockItem, isLast: Boolean) {
        // When the binding is absent, the return inside with leaves bind without touching any
        // view.
        with(binding ?: return) {
            // For any other view type neither branch runs: no text or click handler is set, and
            // only the divider is updated.
            if (viewType == VIEW_TYPE_HOLDING) {
                nameText.text = item.korName
                // Rate and price are shown only for a positive trade price; otherwise the price is
                // hidden and the rate text is cleared.
                if (item.tradePrice > 0) {
                    rateText.text =
                        "${formatNumber(item.profitRate, 2)}%"
                    rateText.setTextColor(
                        ContextCompat.getColor(
                            rateText.context,
                            Change.fromRate(item.profitRate).getChangeColorRes()
                        )
                    )

                    val holdingPriceForTotal = "현재가 : ${formatNumber(item.tradePrice, 0)}"

                    // Colors the price part after the label
                    priceText.text =
                        SpannableString(holdingPriceForTotal).apply {
                            // The price color follows item.change, while the rate color above
                            // follows the sign of the profit rate, so the two can differ.
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        item.change.getChangeColorRes()
                                    )
                                ),
                                5,
                                holdingPriceForTotal.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    priceText.isVisible = true
                } else {
                    rateText.text = ""
                    priceText.isVisible = false
                }
                // The click listener is set again on every bind, so a recycled holder forwards
                // clicks for the item it now shows.
                this.root.setOnClickListener { listener.onItemClick(item) }

            } else if (viewType == VIEW_TYPE_CLOSED) {
                nameText.text = item.korName
                // Closed rows never show the price, whatever the trade price.
                priceText.isVisible = false
                rateText.text =
                    "${formatNumber(item.profitRateInFinished, 2)}%"
                rateText.setTextColor(
                    ContextCompat.getColor(
                        rateText.context,
                        Change.fromRate(item.profitRateInFinished).getChangeColorRes()
                    )
                )
                this.root.setOnClickListener { listener.onDetailClick(item) }
            }

            if (isLast) {
                divider.isVisible = false
            } else {
                divider.isVisible = true
            }
        }
    }
}
