/*
 * Renders the side-panel rows of an order book in a RecyclerView, with one ViewHolder subclass for
 * each OrderBookRightItem variant. Each holder sets its row labels once in init, and for some rows
 * their colors, because these never change for that layout. bind then writes only the values that
 * depend on the item. RecyclerView reuses holders, so anything bind does not reset keeps whatever
 * the previous item left. Each bind first checks the item's runtime type and does nothing on a
 * mismatch, so the adapter must pair each variant with its own holder class.
 */
package orderbook

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

/**
 * Common type the adapter can hold for every row kind. bind takes the general item type, and each
 * subclass narrows it with an is check.
 */
abstract class OrderBookRightViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(item: OrderBookRightItem)

    /**
     * Holds the 52-week high and low rows. The high row is the binding field named
     * widthBreakpointDp.
     */
    class Week52Range(private val binding: HeaderBinding) : OrderBookRightViewHolder(binding.root) {
        init {
            binding.widthBreakpointDp.label.text = "52주최고"
            // The high value gets the increase color and the low value gets the decrease color,
            // both here and only once, so bind never touches colors.
            binding.widthBreakpointDp.value.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.increase
                )
            )
            binding.week52LowRow.label.text = "52주최저"
            binding.week52LowRow.value.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.decrease
                )
            )
        }
        override fun bind(item: OrderBookRightItem) {
            // An item of another type is ignored rather than rejected, and the values already on
            // screen stay as they were.
            if (item is OrderBookRightItem.Week52Range) {
                binding.widthBreakpointDp.value.text = item.high
                binding.week52HighDetail.text = item.highDetail
                binding.week52LowRow.value.text = item.low
                binding.week52LowDetail.text = item.lowDetail
            }
        }

    }

    /**
     * Shows either the upward and downward VI rows or an expected-execution block, both inside one
     * holder.
     */
    class Vi(private val binding: OrderBookRightViBinding) : OrderBookRightViewHolder(binding.root) {
        init {
            binding.upwardViRow.label.text = "상승VI"
            binding.upwardViRow.value.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.increase
                )
            )
            binding.downwardViRow.label.text = "하락VI"
            binding.downwardViRow.value.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.decrease
                )
            )
            binding.expectedPriceRow.label.text = "예상체결가"
            binding.expectedVolumeRow.label.text = "예상체결량"
            binding.expectedAmountRow.label.text = "예상체결액"
        }


        override fun bind(item: OrderBookRightItem) {
            if (item is OrderBookRightItem.Vi) {
                // Either the VI rows or the expected-execution rows are shown, never both
                binding.viLayout.visibility =
                    if (item.showExpected) View.GONE else View.VISIBLE
                // Both groups get their text on every bind, whatever showExpected is. For example,
                // with showExpected true, viLayout is GONE and expectedLayout is VISIBLE, yet the
                // upward and downward texts are still updated.
                binding.upwardViRow.value.text = item.upwardVi
                binding.downwardViRow.value.text = item.downwardVi

                // Visibility is set in both directions on every bind, so a recycled holder that
                // last showed the other group switches over correctly.
                binding.expectedLayout.visibility = if (item.showExpected) View.VISIBLE else View.GONE
                binding.expectedTitle.text = item.expectedTitle
                binding.expectedPriceRow.value.text = item.expectedPrice
                binding.expectedVolumeRow.value.text = item.expectedVolume
                binding.expectedAmountRow.value.text = item.expectedAmount
            }
        }

    }

    /**
     * Three label-value rows with fixed labels. Their values keep the layout's default color.
     */
    class Volume(private val binding: OrderBookRightVolumeBinding) : OrderBookRightViewHolder(binding.root) {
        init {
            binding.previousVolumeRow.label.text = "전일거래량"
            binding.volumeRow.label.text = "거래량"
            binding.tradingValueRow.label.text = "거래금"
        }


        override fun bind(item: OrderBookRightItem) {
            if (item is OrderBookRightItem.Volume) {
                binding.previousVolumeRow.value.text = item.previousVolume
                binding.volumeRow.value.text = item.volume
                binding.tradingValueRow.value.text = item.tradingValue
            }
        }

    }

    /**
     * Open, high and low rows. Each label carries a tinted arrow icon, and each value is colored
     * by its own change direction.
     */
    class DailyPrice(private val binding: OrderBookRightDailyPriceBinding) : OrderBookRightViewHolder(binding.root) {

        init {
            binding.openRow.label.text = "시가"
            // bindArrow can run from init because binding is a constructor property, which is
            // already assigned when the init block executes.
            bindArrow(binding.openRow.label, this, R.color.g50)

            binding.highRow.label.text = "고가"
            bindArrow(binding.highRow.label, this, R.color.increase)

            binding.lowRow.label.text = "저가"
            bindArrow(binding.lowRow.label, this, R.color.decrease)
        }

        /**
         * Puts an arrow compound drawable on the label through TextViewDrawables.applyDrawables.
         * It then tints the label's compound drawables with one solid color resolved from colorId.
         * holder is used only to reach a context.
         */
        private fun bindArrow(
            view: AppCompatTextView,
            holder: DailyPrice,
            colorId: Int
        ) {
            TextViewDrawables.applyDrawables(
                view,
                R.drawable.ic12_s_arrow_right_fill,
                0,
                14
            )
            val iconColorId = colorId
            // ColorStateList.valueOf gives the same color for every state, so the arrow keeps its
            // tint when the view is pressed or focused.
            TextViewCompat.setCompoundDrawableTintList(
                view,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        iconColorId
                    )
                )
            )
        }

        override fun bind(item: OrderBookRightItem) {
            if (item is OrderBookRightItem.DailyPrice) {
                // useSecondaryValues switches all three rows to the secondary prices together. The
                // color still comes from openChange, highChange and lowChange in either case.
                binding.openRow.value.text =
                    if (item.useSecondaryValues) item.secondaryOpen else item.open
                // Colors are applied again on every bind because they depend on the item.
                // ChangeColor.colorRes turns the change value into a color resource, and
                // ContextCompat.getColor resolves it against itemView's context.
                binding.openRow.value.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ChangeColor.colorRes(item.openChange)
                    )
                )
                binding.highRow.value.text =
                    if (item.useSecondaryValues) item.secondaryHigh else item.high
                binding.highRow.value.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ChangeColor.colorRes(item.highChange)
                    )
                )
                binding.lowRow.value.text =
                    if (item.useSecondaryValues) item.secondaryLow else item.low
                binding.lowRow.value.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ChangeColor.colorRes(item.lowChange)
                    )
                )
            }
        }

    }

    /**
     * A currency row plus an exchange-rate row that is hidden when the item has no rate.
     */
    class Forex(private val binding: OrderBookRightForexBinding) : OrderBookRightViewHolder(binding.root) {
        init {
            binding.currencyRow.label.text = "통화"
            binding.exchangeRateRow.label.text = "환율"
        }

        override fun bind(item: OrderBookRightItem) {
            if (item is OrderBookRightItem.Forex) {
                binding.currencyRow.value.text = item.currency
                // A null or empty rate gives GONE and any other string gives VISIBLE. For example,
                // null or "" hides the row, while "1,300" shows it. Visibility is set both ways on
                // each bind, so a reused holder brings the row back.
                binding.exchangeRateRow.root.visibility =
                    if (item.exchangeRate.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // The text is assigned even when the row is hidden, so a null rate also replaces
                // any older text left from a previous item.
                binding.exchangeRateRow.value.text = item.exchangeRate
            }
        }

    }

    /**
     * A single row showing the tracking multiple.
     */
    class TrackingMultiple(private val binding: OrderBookRightTrackingBinding) : OrderBookRightViewHolder(binding.root) {
        init {
            binding.trackingMultipleRow.label.text = "추적배수"
        }

        override fun bind(item: OrderBookRightItem) {
            if (item is OrderBookRightItem.TrackingMultiple) {
                binding.trackingMultipleRow.value.text = item.multiple
            }
        }

    }

    /**
     * Has no views to fill. bind does nothing for any item, so the row shows only its inflated
     * layout.
     */
    class Empty(binding: OrderBookRightEmptyBinding) : OrderBookRightViewHolder(binding.root) {
        override fun bind(item: OrderBookRightItem) {
        }

    }

    /**
     * Three ETF indicator rows with fixed labels and values in the layout's default color.
     */
    class EtfIndicators(private val binding: OrderBookRightEtfBinding) : OrderBookRightViewHolder(binding.root) {
        init {
            binding.inavRow.label.text = "iNAV"
            binding.disparityRateRow.label.text = "괴리율"
            binding.trackingErrorRateRow.label.text = "추적오차율"
        }

        override fun bind(item: OrderBookRightItem) {
            if (item is OrderBookRightItem.EtfIndicators) {
                binding.inavRow.value.text = item.inav
                binding.disparityRateRow.value.text = item.disparityRate
                binding.trackingErrorRateRow.value.text = item.trackingErrorRate
            }
        }

    }

    /**
     * Upper and lower limit rows. Label and value both take a fixed increase or decrease color,
     * set once because neither color depends on the item.
     */
    class PriceLimit(private val binding: OrderBookRightPriceLimitBinding) : OrderBookRightViewHolder(binding.root) {
        init {
            binding.upperLimitRow.label.text = "상한가"
            binding.upperLimitRow.label.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.increase
                )
            )
            binding.upperLimitRow.value.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.increase
                )
            )
            binding.lowerLimitRow.label.text = "하한가"
            binding.lowerLimitRow.label.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.decrease
                )
            )
            binding.lowerLimitRow.value.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.decrease
                )
            )
        }

        override fun bind(item: OrderBookRightItem) {
            if (item is OrderBookRightItem.PriceLimit) {
                binding.upperLimitRow.value.text = item.upperLimit
                binding.lowerLimitRow.value.text = item.lowerLimit
            }
        }

    }

    /**
     * Five rows, from second resistance through the pivot down to second support. Each value is
     * colored from its own change field on every bind.
     */
    class Pivot(private val binding: OrderBookRightPivotBinding) : OrderBookRightViewHolder(binding.root) {
        init {
            binding.secondResistanceRow.label.text = "2차저항"
            binding.firstResistanceRow.label.text = "1차저항"
            binding.pivotRow.label.text = "피 봇 값"
            binding.firstSupportRow.label.text = "1차지지"
            binding.secondSupportRow.label.text = "2차지지"
        }

        override fun bind(item: OrderBookRightItem) {
            if (item is OrderBookRightItem.Pivot) {
                // Each row writes its text and then its color from the matching change field, so a
                // row's color never comes from a neighbouring row's field.
                binding.secondResistanceRow.value.text = item.secondResistance
                binding.secondResistanceRow.value.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ChangeColor.colorRes(item.secondResistanceChange)
                    )
                )
                binding.firstResistanceRow.value.text = item.firstResistance
                binding.firstResistanceRow.value.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ChangeColor.colorRes(item.firstResistanceChange)
                    )
                )
                binding.pivotRow.value.text = item.pivot
                binding.pivotRow.value.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ChangeColor.colorRes(item.pivotChange)
                    )
                )
                binding.firstSupportRow.value.text = item.firstSupport
                binding.firstSupportRow.value.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ChangeColor.colorRes(item.firstSupportChange)
                    )
                )
                binding.secondSupportRow.value.text = item.secondSupport
                binding.secondSupportRow.value.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ChangeColor.colorRes(item.secondSupportChange)
                    )
                )
            }
        }

    }
}
