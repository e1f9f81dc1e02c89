/*
 * Shows a profit screen as a list of four row kinds (header, detail, chart, footer) whose items
 * come through ListAdapter diffing. Each item reports its own view type, onCreateViewHolder turns
 * that code into a holder, and onBindViewHolder fills the holder only when the holder kind and the
 * item subclass match. Most of the logic is in the detail row. There, colors, visibility, the
 * broker logo and the title labels all come from the item's change state, profit type and firm
 * type. The listener is passed to the header, detail and chart holders but not to the footer
 * holder.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as GlideRequests
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.profit.ProfitType

class ProfitAdapter(
    private val listener: ProfitEventListener
) : ListAdapter<ProfitListItem, RecyclerView.ViewHolder>(ProfitListItem.DiffCallback()) {

    /**
     * The item decides its own type, so the viewType values of the ProfitListItem subclasses must
     * match the codes handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes 0, 1 and 3 are matched explicitly, and any other code falls through to a chart
        // holder, so an unexpected type inflates a chart row instead of failing.
        return when (viewType) {
            0 ->
                HeaderViewHolder(ProfitHeaderTitleBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            1 ->
                DetailViewHolder(ProfitHeaderBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            3 ->
                FooterViewHolder(ProfitFooterBinding.inflate(LayoutInflater.from(parent.context), parent))
            else ->
                ChartViewHolder(ProfitChartBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
        }
    }

    /**
     * If the holder and item types disagree, no branch binds anything and the holder keeps showing
     * its previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> {
                if (item is ProfitListItem.Header) {
                    holder.binding.item = item
                    // Flushing the binding now puts current values in the views before the row is
                    // laid out, instead of waiting for the next frame.
                    holder.binding.executePendingBindings()
                }
            }
            is DetailViewHolder -> {
                if (item is ProfitListItem.Detail) {
                    holder.item = item

                    // One color resource from the change state tints the percent, price-difference
                    // and price texts, so these three always share a color.
                    val changeColorRes = item.change.changeColor
                    holder.binding.profitChangePercentText.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, changeColorRes)
                    )
                    holder.binding.profitChangePriceText.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, changeColorRes)
                    )
                    holder.binding.profitPriceText.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, changeColorRes)
                    )
                    // A fee of "-" is drawn in g90, and any other fee value uses the decrease
                    // color.
                    holder.binding.profitTaxText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            if (item.fee == "-") R.color.g90 else R.color.decrease
                        )
                    )

                    // For Normal rows the image and the progress indicator exclude each other: not
                    // holding-only shows the image, holding-only shows the progress. Both holding
                    // types show the image only, and every other type hides both.
                    holder.binding.profitCalculatingImage.visibility = if ((item.profitType == ProfitType.Normal && !item.isHoldingOnly) || item.profitType == ProfitType.Holding || item.profitType == ProfitType.RealTimeSyncHolding) {
                        View.VISIBLE
                    } else View.GONE
                    holder.binding.profitCalculatingProgress.visibility = if (item.profitType == ProfitType.Normal && item.isHoldingOnly) {
                        View.VISIBLE
                    } else View.GONE

                    // Branch index of the firm type in the holder's firm type mapping, -1 when no firm is set
                    val firmTypeCase = item.companyInfo?.type?.let {
                        // The lookup array is indexed by the enum ordinal and yields branch 1, 2
                        // or 3, and the three whens below switch on that number.
                        DetailViewHolder.WhenMappings.`$SwitchMap$com$torlavia$stockplus$core$model$asset$SecurityFirmInfo$Type`[it.ordinal]
                    } ?: -1

                    // Only branch 1 supplies a logo URL. Every other case loads null, and the load
                    // callback sets the image's visibility from whether a load succeeded.
                    val logoUrl = when (firmTypeCase) {
                        -1 -> null
                        1 -> item.companyInfo?.logoUrl
                        2, 3 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    (Glide.with(holder.binding.profitBrokerImage) as GlideRequests)
                        .load(logoUrl)
                        .withLoadCallback { loaded -> holder.binding.profitBrokerImage.isVisible = loaded }
                        .into(holder.binding.profitBrokerImage)

                    // The no-firm case and branch 2 get fixed labels. Branches 1 and 3 give null,
                    // which hides the text through the isNullOrEmpty check below.
                    val companyName = when (firmTypeCase) {
                        -1 -> "직접입력"
                        1 -> null
                        2 -> "모의투자"
                        3 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    holder.binding.profitCompanyText.apply {
                        text = companyName
                        isVisible = !companyName.isNullOrEmpty()
                    }
                    holder.binding.profitInvestAmountText.text = item.investAmount
                    // The amount text is always assigned, but it is visible only for branch 1.
                    holder.binding.profitInvestAmountText.isVisible = when (firmTypeCase) {
                        -1 -> false
                        1 -> true
                        2, 3 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // These titles depend only on whether a firm type is present, so branch 3 gets
                    // the holding wording even though its company text and amount are hidden.
                    holder.binding.profitInvestQuantityTitleText.setText(if (item.companyInfo?.type == null) R.string.detail_profit_buy_quantity else R.string.detail_profit_buy_quantity_holding)
                    holder.binding.profitInvestAmountTitleText.setText(if (item.companyInfo?.type == null) R.string.detail_profit_buy_amount else R.string.detail_profit_buy_amount_holding)
                    holder.binding.profitRateTitleText.setText(if (item.companyInfo?.type == null) R.string.detail_profit_profit_rate else R.string.detail_profit_profit_rate_holding)
                    holder.binding.profitProfitPriceTitleText.setText(if (item.companyInfo?.type == null) R.string.detail_profit_profit_price else R.string.detail_profit_profit_price_holding)
                    holder.binding.profitTaxTitleText.setText(if (item.companyInfo?.type == null) R.string.detail_profit_tax else R.string.detail_profit_tax_holding)
                    holder.binding.profitEstimateFeeTitleText.setText(if (item.companyInfo?.type == null) R.string.detail_profit_evaluation else R.string.detail_profit_evaluation_holding)

                    // The item goes to the binding after the manual styling above and is flushed
                    // at once.
                    holder.binding.item = item
                    holder.binding.executePendingBindings()
                }
            }
            is ChartViewHolder -> {
                if (item is ProfitListItem.Chart) {
                    // The chart percent color comes from askBid as a resolved color value, not a
                    // resource id as in the detail row.
                    holder.binding.returnRateChartChangePercentText.setTextColor(
                        item.askBid.getChangeColor(holder.itemView.context)
                    )
                    holder.binding.item = item
                    holder.binding.executePendingBindings()
                }
            }
            is FooterViewHolder -> {
                if (item is ProfitListItem.Footer) {
                    FooterViewHolder.bind(item)
                }
            }
        }
    }

    /**
     * The adapter itself calls none of these methods. It only passes the listener into the holders
     * that take one.
     */
    interface ProfitEventListener {
        fun onHeaderClick()
        fun onDetailClick()
        fun onChartClick(item: ProfitListItem.Chart)
        fun onFooterClick()
        fun onUpdated()
        fun onItemBound()
        fun onDetailItemBound(item: ProfitListItem.Detail)
        fun onChartLoaded()
        fun onStateChanged()
    }
}
