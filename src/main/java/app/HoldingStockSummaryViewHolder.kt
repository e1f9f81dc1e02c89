/*
 * Fills a holdings summary row from a list of held items. It shows the item count in parentheses
 * and the aggregate profit rate to two decimals with a percent sign, colored by the Change that
 * rate maps to. The description shows only when the shared state is neither empty nor loading. If
 * getBinding returns null, bind does nothing.
 */
package app

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import o.NumberFormatter as NumberFormats
import common.ChangeColors
import o.BaseViewHolder
import o.FollowStocksBinding

class HoldingStockSummaryViewHolder(view: View, state: HoldingSummaryState) :
    BaseViewHolder<FollowStocksBinding>(view) {

    private val state = state

    fun bind(list: List<HoldingStockItem>) {
        val binding: FollowStocksBinding? = getBinding()
        if (binding != null) {

            binding.countText.text = "(" + list.size + ")"

            val rateText = binding.rateText
            val r: Double =
                HoldingStockItem.Companion.profitRate(list)

            rateText
                .text = ("${NumberFormats.format(
                    r,
                    2
                )}%")

            // The rate shown as text is the same value classified here, so the text and its color
            // come from one number.
            val rate = Change.Companion.fromValue(r)

            rateText.setTextColor(ContextCompat.getColor(rateText.context, ChangeColors.colorRes(rate)))

            binding.descriptionText.visibility = if (!state.isEmpty() && !state.isLoading()) View.VISIBLE else View.GONE
        }
    }
}
