/*
 * Takes debounced tickers and, when a ticker's code matches the asset loaded on the detail screen,
 * writes its prices into the activity. It then updates the candle chart, the header and summary
 * price views, and the quote summary. The raw prices are stored on the activity, and
 * refreshDisplay runs, before priceLabel, changeRateLabel and changePriceLabel are read back for
 * the views. The change direction sets the text color of each price view, the arrow's visibility
 * and icon, and the summary change price background. Any ticker that gets past the early returns
 * is also passed to the currency converter, whatever its code.
 */
package com.torlavia.stockplus.view.activity.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change
import kotlinx.coroutines.flow.FlowCollector
import realtime.CandleDataMapper
import realtime.ChangeColorMapper as ChangeStyle
import o.PriceFormatter
import common.Quote
import realtime.QuoteSummaryMapper
import realtime.Ticker
import common.formatDecimal

/**
 * 디바운스된 시세를 상세 화면의 가격 뷰와 차트에 반영합니다.
 */
class FenvoZaCollector(
    private val activity: DetailActivity
) : FlowCollector<Ticker> {

    override suspend fun emit(value: Ticker) {
        val fenvoZaKey = value
        // Ends the whole emit, including the currency conversion, when no CrixMaster is loaded.
        val master = activity.viewModel.crixMaster.value as? CrixMaster ?: return

        // Tickers for other codes skip every view update but still reach the currency converter
        // below.
        if (fenvoZaKey.code == master.code) {
            // A missing priceFormatter returns from emit, so the converter update below is skipped
            // as well.
            val formatter: PriceFormatter = activity.priceFormatter ?: return

            // The raw prices go onto the activity before refreshDisplay and before the label reads
            // further down.
            activity.tradePrice = fenvoZaKey.tradePrice
            activity.referencePrice = fenvoZaKey.referencePrice
            activity.changePrice = fenvoZaKey.changePrice

            with(activity.binding.candleChart) {
                setCandleData(CandleDataMapper.map(fenvoZaKey))
            }

            DetailActivity.dispatchCall(
                arrayOf<Any>(activity, fenvoZaKey),
                1424071543, -1424071502, System.currentTimeMillis().toInt()
            )

            activity.refreshDisplay()

            // Formats the trade price with the second argument false, and the result becomes
            // tradePriceText.
            val timestampLabel = formatter.format(fenvoZaKey.tradePrice, false)
            activity.tradePriceText = timestampLabel

            with(activity) {
                changeText = formatter.formatChange(
                    fenvoZaKey.referencePrice,
                    fenvoZaKey.tradePrice,
                    fenvoZaKey.changePrice
                )
                changeRate = fenvoZaKey.changeRate
            }

            // The rate is scaled to a percentage with two decimals, so 0.0123 is passed as 1.23
            // followed by a percent sign.
            DetailActivity.dispatchCall(
                arrayOf<Any>(activity, formatDecimal(fenvoZaKey.changeRate * 100, 2) + "%"),
                718060711, -718060682, System.currentTimeMillis().toInt()
            )

            DetailActivity.dispatchCall(
                arrayOf<Any>(activity, fenvoZaKey.change),
                1979098860, -1979098855, System.currentTimeMillis().toInt()
            )

            with(activity.binding) {
                headerPrice.text = activity.priceLabel
                // Each price view's color comes from the change direction's color resource,
                // resolved against the activity.
                headerPrice.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        ChangeStyle.colorRes(fenvoZaKey.change)
                    )
                )
                headerChangeRate.text = activity.changeRateLabel
                headerChangeRate.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        ChangeStyle.colorRes(fenvoZaKey.change)
                    )
                )
            }

            with(activity.binding.changeArrow) {
                // The arrow is hidden for UNKNOWN and EVEN and shown for any other change.
                visibility = if (fenvoZaKey.change == Change.UNKNOWN
                    || fenvoZaKey.change == Change.EVEN
                )
                    View.GONE else View.VISIBLE
                ChangeStyle.applyArrow(this, fenvoZaKey.change)
            }

            with(activity.binding) {
                headerChangePrice.text = activity.changePriceLabel
                headerChangePrice.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        ChangeStyle.colorRes(fenvoZaKey.change)
                    )
                )
                summaryPrice.text = activity.priceLabel
                summaryPrice.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        ChangeStyle.colorRes(fenvoZaKey.change)
                    )
                )
                summaryChangeRate.text = activity.changeRateLabel
                summaryChangeRate.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        ChangeStyle.colorRes(fenvoZaKey.change)
                    )
                )
            }

            with(activity.binding.summaryChangePrice) {
                // The background is set from the change direction before the text and color.
                ChangeStyle.applyBackground(this, fenvoZaKey.change)
                text = activity.changePriceLabel
                setTextColor(
                    ContextCompat.getColor(
                        activity,
                        ChangeStyle.colorRes(fenvoZaKey.change)
                    )
                )
            }

            activity.runBrazeImageLoad()
            activity.binding.quoteSummary.bind(
                QuoteSummaryMapper.toSummary(
                    fenvoZaKey
                )
            )
        }

        // Runs for every ticker that reached this point, matching code or not, and casts the
        // ticker to Quote.
        activity.currencyConverter?.update(value as Quote)

        // The converted price is copied only while the currency switch is visible and in mode 1. A
        // null result keeps the previous value.
        if (activity.binding.currencySwitch.visibility == View.VISIBLE &&
            activity.binding.currencySwitch.mode == 1
        ) {
            activity.currencyConverter?.convertedPrice?.let { activity.convertedPrice = it }
        }
    }
}
