/*
 * Builds the market alarm list for an asset and emits it as an AlarmState event. For a
 * StockMaster, alarms are fetched by symbol through the serializer, and each one becomes an item
 * with date and reason rows. For a CrixMaster, the view model's existing alarms are grouped by
 * type, and the crix codes are joined as the reason. The stock path passes false as the second
 * AlarmState argument, and the crix path passes true.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetViewModel.MarketAlarmItem
import com.torlavia.stockplus.util.MarketAlarm
import java.util.Date
import common.AssetMaster
import app.StockMaster
import o.DateUtils.formatDate

internal class DetailViewModelLoadMarketAlarms(
    private val asset: AssetMaster,
    private val viewModel: DetailViewModel
) {
    suspend operator fun invoke() {
        // Asset types other than these two emit no event.
        when (asset) {
            is StockMaster -> {
                // A failed request is shown as an empty alarm list.
                val alarms = runCatching {
                    viewModel.serializer.fetchEvents(asset.symbol())
                }.getOrDefault(emptyList())

                // Each alarm becomes one item whose rows are added in a fixed order: start, end,
                // delisting, then reasons, each only when its value is present.
                val items = alarms.map { alarm ->
                    val alarmType = MarketAlarm.fromEvent(alarm.event)
                    val aligned = buildList {
                        alarm.startDateTs?.let { ts ->
                            val formattedDate = formatDate(Date(ts), "yy.MM.dd")
                            // Only Vi and regular trading suspension alarms get an HH:mm:ss time
                            // beside the yy.MM.dd date; other types pass an empty time.
                            val formattedTime = when (alarmType) {
                                MarketAlarm.Vi, MarketAlarm.TradingSuspendedRegular -> formatDate(Date(ts), "HH:mm:ss")
                                else -> ""
                            }

                            add(
                                MarketAlarmItem.InfoRow(
                                    R.string.market_alarm_start_date,
                                    formattedDate,
                                    formattedTime
                                )
                            )
                        }
                        alarm.endDateTs?.let { ts ->
                            val formattedDate = formatDate(Date(ts), "yy.MM.dd")
                            val formattedTime = when (alarmType) {
                                MarketAlarm.Vi, MarketAlarm.TradingSuspendedRegular -> formatDate(Date(ts), "HH:mm:ss")
                                else -> ""
                            }
                            add(
                                MarketAlarmItem.InfoRow(
                                    R.string.market_alarm_end_date,
                                    formattedDate,
                                    formattedTime
                                )
                            )
                        }
                        alarm.delistingDateTs?.let { ts ->
                            val formattedDate = formatDate(Date(ts), "yy.MM.dd") + " (예정)"
                            add(MarketAlarmItem.InfoRow(R.string.market_alarm_delisting_date, formattedDate))
                        }
                        // Several reasons collapse into one comma-separated row, and an empty
                        // reason list adds no row.
                        if (alarm.reasons.isNotEmpty()) {
                            val reasons = alarm.reasons.joinToString(", ")
                            add(MarketAlarmItem.InfoRow(R.string.market_alarm_reason, reasons))
                        }
                    }
                    // Items whose event maps to MarketAlarm.Unknown are dropped after building, so
                    // an unrecognised event never reaches the emitted list.
                    MarketAlarmItem.Item(
                        marketAlarm = alarmType,
                        rows = aligned,
                        description = alarm.description
                    )
                }.filter { it.marketAlarm != MarketAlarm.Unknown }
                viewModel.flow.emit(DetailViewModel.UiEvent.AlarmState(items, false))
            }

            is CrixMaster -> {
                // groupBy keeps types in first-appearance order, so alarms A(x), B(y), A(z) become
                // item A with reason "x, z" and then item B with "y".
                val groupedAlarms = viewModel.alarms
                    .toList()
                    .groupBy { it.alarm }
                    .map { (alarmType, crixList) ->
                        val reasons = crixList.joinToString(", ", transform = DetailViewModelCrixName)
                        MarketAlarmItem.Item(
                            marketAlarm = alarmType,
                            rows = listOf(
                                MarketAlarmItem.InfoRow(
                                    R.string.market_alarm_reason,
                                    reasons
                                )
                            )
                        )
                    }
                viewModel.flow.emit(DetailViewModel.UiEvent.AlarmState(groupedAlarms, true))
            }
        }
    }
}
