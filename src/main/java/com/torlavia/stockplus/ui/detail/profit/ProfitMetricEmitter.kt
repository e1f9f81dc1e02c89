/*
 * Chooses a simulated or loaded metric from the firm type, then emits it through the view model's
 * metric flow with a suspending call.
 */
package com.torlavia.stockplus.ui.detail.profit

import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel.Metric

import common.SimpleTradeDataFactory
import common.SimpleTradeSource

/**
 * Builds a [DetailProfitViewModel.Metric] from the firm [info] and [country] and
 * emits it to [DetailProfitViewModel.metricFlow]. The Simulated branch
 * only carries the firm key.
 */
internal class ProfitMetricEmitter(
    private val info: SecurityFirmInfo,
    private val model: DetailProfitViewModel,
    private val country: ExchangeCountry,
    private val name: String,
) {

    suspend fun emit() {
        val metric = if (info.type == SecurityFirmInfo.Type.Simulated) {
            Metric.Simulated(info.key)
        } else {
            // Trade data is built from the view model's context, country, firm key, name and the
            // DetailProfit source, with false and 32 passed through as they stand.
            val perfMetrics = SimpleTradeDataFactory.create(
                DetailProfitViewModel.contextOf(model),
                country,
                info.key,
                false,
                name,
                SimpleTradeSource.DetailProfit,
                32,
            )
            // The account key is read from view model state when this runs, not when the emitter
            // was built.
            Metric.Loaded(
                perfMetrics,
                DetailProfitViewModel.stateOf(model).accountKey.value,
            )
        }
        DetailProfitViewModel.metricFlow(model).emit(metric)
    }

}
