/*
 * Binds one futures row of a market-trend list: name, price, change figures, a coloured status
 * line, a direction arrow and a mini chart. The holder keeps the most recently bound item so that
 * the single click handler set at construction reports whichever item the row currently shows.
 * Binding builds a spanned time line from the exchange code, delay minutes, session status and
 * quote timestamp. The chart gets full data only when the item asks for it or the chart is empty,
 * then any incremental update.
 */
package realtime

import android.content.res.ColorStateList
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem.FutureItem
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class MarketTrendFutureViewHolder(
    private val binding: UnlistedStockChartBinding,
    private val listener: ItemClickListener,
) : ChartCellViewHolder(binding.root) {
    /**
     * Stays null until the first bind, so a click before then reports nothing.
     */
    private var selectedItem: FutureItem? = null

    init {
        binding.root.setOnClickListener { notifySelected() }
    }

    private fun notifySelected() {
        selectedItem?.let { listener.onItemClick(it) }
    }

    override fun bind(item: MarketTrendFutureListItem) {
        // Other list item kinds are ignored, leaving the views as they were last bound.
        if (item !is FutureItem) return
        selectedItem = item
        binding.apply {
            nameView.text = item.name
            priceView.text = item.price
            changeRateView.text = item.changeRate
            changeAmountView.text = item.changeAmount

            timeView.text = buildSpannedString {
                // COMEX is checked first in both the colour and the label, so a COMEX row with
                // zero delay is still grey and labelled as closing, not real-time.
                val color = if (item.marketInfo.exchangeCode != "COMEX" && item.marketInfo.delayMinutes == 0) {
                    ContextCompat.getColor(itemView.context, R.color.brand)
                } else {
                    ContextCompat.getColor(itemView.context, R.color.g50)
                }
                inSpans(ForegroundColorSpan(color)) {
                    // With delayMinutes 15 and a non-COMEX code, the label reads "15분 지연".
                    append(
                        if (item.marketInfo.exchangeCode == "COMEX") "종가"
                        else if (item.marketInfo.delayMinutes == 0) "실시간"
                        else "${item.marketInfo.delayMinutes}분 지연"
                    )
                }
                inSpans(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.line_light))) {
                    append("  |  ")
                }
                inSpans(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.g50))) {
                    append(
                        when (item.regularHoursStatus) {
                            // Before-session and closing show only the date, while the continuous
                            // session adds the time; any other status leaves this part empty.
                            RegularHoursStatus.BEFORE -> "장전 ${formatTime(item, "MM.dd", "MM.dd z")}"
                            RegularHoursStatus.CONTINUOUS -> formatTime(item, "MM.dd HH:mm", "MM.dd HH:mm z")
                            RegularHoursStatus.CLOSING -> "장마감 ${formatTime(item, "MM.dd", "MM.dd z")}"
                            else -> ""
                        }
                    )
                }
            }

            // With no icon resource, 0 is passed, which clears the arrow image.
            arrowView.setImageResource(item.change.iconRes ?: 0)
            arrowView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, item.change.colorRes)
            )
            priceView.setTextColor(ContextCompat.getColor(itemView.context, item.change.colorRes))
            changeRateView.setTextColor(ContextCompat.getColor(itemView.context, item.change.colorRes))
            changeAmountView.setTextColor(ContextCompat.getColor(itemView.context, item.change.colorRes))

            chartView.run {
                // Full data is set when the item is flagged or the chart holds no raw values for
                // its current type and interval; an incremental update is then applied on top.
                if (item.needsChartRefresh || candleDataManager.isEmptyRawValueList(chartType, chartInterval)) {
                    setData(item.chartData)
                }
                item.chartUpdate?.let { setData(it) }
            }
            // Clearing the flag means later rebinds of the same item skip the full reload.
            item.needsChartRefresh = false
        }
    }

    // Formats the quote time in the market's own zone; non-Korean markets also show the zone.
    private fun formatTime(
        item: FutureItem,
        pattern: String,
        patternWithZone: String,
    ): String {
        // A timestamp of zero or below yields an empty string instead of an epoch date.
        return if (item.timestampMillis > 0) {
            val zonedDateTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(item.timestampMillis),
                ZoneId.of(item.marketInfo.zoneId),
            )
            if (item.marketInfo.country == ExchangeCountry.KOREA) {
                DateTimeFormatter.ofPattern(pattern).format(zonedDateTime)
            } else {
                // English locale fixes the zone text, such as a short zone abbreviation after
                // "03.14 09:30".
                DateTimeFormatter.ofPattern(patternWithZone).withLocale(Locale.ENGLISH).format(zonedDateTime)
            }

        } else ""
    }
}
