/*
 * Binds one AI finder row to its views by casting the incoming item and setting each column's text
 * and color, plus a gray highlight on the column that matches the item's sort. The rate and price
 * changes follow one pattern: the rise or fall flags of a Change pick an arrow drawable and a
 * color, and that one color tints both the arrow and the text. Score and trend columns map enum
 * values to colors, either through ScoreColors or through local when tables that fall back to
 * gray. Each bind with a non-null item sets every highlightable background to gray or transparent,
 * so a recycled row keeps no stale highlight.
 */
package o

import app.BindableItem

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.lead_investor.AIFinderSort
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType
import com.torlavia.stockplus.model.data.lead_investor.TradeVolumeTrendType

class AIFinderItemViewHolder(
    binding: AIFinderItemBinding,
    selection: ItemSelectionHandler,
) : BaseBindingViewHolder(binding, selection) {

    /**
     * A null item skips the whole block and leaves the views showing their previous values, while
     * a non-null item of another type makes the cast throw ClassCastException.
     */
    override fun bind(data: BindableItem?) {
        (data as AIFinderItem?)?.let { item ->
            val sort = item.sort

            with(binding as AIFinderItemBinding) {
                leadInvestorText.setTextColor(
                    ScoreColors.colorOf(
                        item.leadInvestorType,
                        itemView.context
                    )
                )
                // The column matching the current sort gets a highlighted background.
                ratingView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (AIFinderSort.Rating == sort) R.color.g10
                        else android.R.color.transparent
                    )
                )

                ratingView.setRating(item.rating)

                // Only isRise and isFall are read, so when neither holds the color is g50 and no
                // arrow is shown.
                val rateChange = Change.from(item.changeRate)
                val rateColor = when {
                    rateChange.isRise -> R.color.increase
                    rateChange.isFall -> R.color.decrease
                    else -> R.color.g50
                }
                // Resource id 0 tells setCompoundDrawablesWithIntrinsicBounds to draw nothing,
                // which clears an arrow left by an earlier bind of this recycled row.
                val arrowDrawable = when {
                    rateChange.isRise -> R.drawable.ic12_s_arrow_upward
                    rateChange.isFall -> R.drawable.ic12_s_arrow_downward
                    else -> 0
                }
                changeRateText.setCompoundDrawablesWithIntrinsicBounds(
                    arrowDrawable, 0, 0, 0
                )
                // The tint uses the same rateColor as the text set just below, so the arrow and
                // the number always match.
                TextViewCompat.setCompoundDrawableTintList(
                    changeRateText,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, rateColor)
                    )
                )
                changeRateText.setTextColor(
                    ContextCompat.getColor(itemView.context, rateColor)
                )
                // The change-rate column is highlighted when the sort is DemandScoreChange.
                changeRateBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (AIFinderSort.DemandScoreChange == sort) R.color.g10
                        else android.R.color.transparent
                    )
                )

                // This uses the same mapping as the change rate. For example, a falling price
                // yields R.color.decrease and the downward arrow for both the tint and the text.
                val priceChange = Change.from(item.priceChange)
                val priceColor = when {
                    priceChange.isRise -> R.color.increase
                    priceChange.isFall -> R.color.decrease
                    else -> R.color.g50
                }
                val priceArrowDrawable = when {
                    priceChange.isRise -> R.drawable.ic12_s_arrow_upward
                    priceChange.isFall -> R.drawable.ic12_s_arrow_downward
                    else -> 0
                }
                priceChangeText.setCompoundDrawablesWithIntrinsicBounds(
                    priceArrowDrawable, 0, 0, 0
                )
                TextViewCompat.setCompoundDrawableTintList(
                    priceChangeText,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, priceColor)
                    )
                )
                priceChangeText.setTextColor(
                    ContextCompat.getColor(itemView.context, priceColor)
                )
                // The price change column is highlighted under FundamentalScore, and
                // sortBackground is highlighted under FundamentalScoreChange. Under any other
                // sort, such as Rating, both stay transparent.
                priceChangeBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (AIFinderSort.FundamentalScore == sort) R.color.g10
                        else android.R.color.transparent
                    )
                )
                sortBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (AIFinderSort.FundamentalScoreChange == sort) R.color.g10
                        else android.R.color.transparent
                    )
                )

                // Financial status goes through ScoreColors.colorOf, the same helper as the lead
                // investor text, while the value and sector scores below go through scoreColorOf.
                financialStatusText.text = item.financialStatus.getDisplayName()
                financialStatusText.setTextColor(
                    ScoreColors.colorOf(item.financialStatus, itemView.context)
                )
                valueScoreText.text = item.valueScore.getDisplayName()
                valueScoreText.setTextColor(
                    ScoreColors.scoreColorOf(item.valueScore, itemView.context)
                )
                sectorScoreText.text = item.sectorScore.getDisplayName()
                sectorScoreText.setTextColor(
                    ScoreColors.scoreColorOf(item.sectorScore, itemView.context)
                )

                // HIGH, INCREASING and GOOD share the positive color, LOW and DANGEROUS share
                // decrease, and NORMAL gets g90. Any other value falls through to g50.
                tradeVolumeText.text = item.tradeVolumeTrend.getDisplayName()
                tradeVolumeText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        when (item.tradeVolumeTrend) {
                            TradeVolumeTrendType.HIGH,
                            TradeVolumeTrendType.INCREASING,
                            TradeVolumeTrendType.GOOD -> R.color.positive
                            TradeVolumeTrendType.NORMAL -> R.color.g90
                            TradeVolumeTrendType.LOW,
                            TradeVolumeTrendType.DANGEROUS -> R.color.decrease
                            else -> R.color.g50
                        }
                    )
                )
                // SAFE maps to positive, CAUTIOUS to g60 and WEAK to decrease, so unlisted values
                // fall back to g50 gray.
                shortSellingText.text = item.shortSellingTrend.getDisplayName()
                shortSellingText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        when (item.shortSellingTrend) {
                            ShortSellingTrendType.SAFE -> R.color.positive
                            ShortSellingTrendType.CAUTIOUS -> R.color.g60
                            ShortSellingTrendType.WEAK -> R.color.decrease
                            else -> R.color.g50
                        }
                    )
                )
            }
        }
    }
}
