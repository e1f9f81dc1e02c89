package com.torlavia.stockplus.ui.markettrend.crypto

import com.torlavia.stockplus.core.perf.TraceType
import com.torlavia.stockplus.realtime.CrixCommandType
import common.CrixRealtimeLifecycleSubscriber
import app.CrixSubscription
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min

internal suspend fun refreshCrixSubscriptions(isFast: Boolean, fragment: MarketTrendCryptoCurrencyFragment) {
    // Waits before reading the visible range so the layout can settle; a fast refresh waits 50 ms,
    // otherwise 500 ms.
    delay(if (isFast) 50L else 500L)
    // Both indices are clamped to the list size and to zero, so -1 for an empty layout gives an
    // empty range. The end is exclusive, so one past the last visible row is used to include it.
    val first = fragment.layoutManager().findFirstVisibleItemPosition()
    val last = fragment.layoutManager().findLastVisibleItemPosition()

    // Collect the crix codes of the rows in the visible range
    fragment.adapter().currentList
        .subList(max(0, min(first, fragment.adapter().currentList.size)), max(0, min(last + 1, fragment.adapter().currentList.size)))
        .mapNotNull {
            when (it) {
                is MarketTrendCryptoCurrencyListItem.Row -> listOfNotNull(
                    it.primary.code,
                    it.secondary?.code
                )
                is MarketTrendCryptoCurrencyListItem.Coin -> listOf(it.code)
                else -> null
            }
        }
        .flatten()
        .toSet()
        .let {
            CrixRealtimeLifecycleSubscriber.subscribe(
                fragment.crixRealtimeLifecycleSubscriber,
                fragment.viewLifecycleOwner,
                CrixSubscription(
                    CrixCommandType.recentCrix,
                    it.plus(fragment.crixCodeSource()?.crixCodes().orEmpty())
                )
            )

            // Ends the BTC trace once, the first time that code is among the visible rows.
            if (fragment.isCrixBtcTracePending() && it.contains("CRIX.UPBIT.KRW-BTC")) {
                fragment.markCrixBtcTraced()
                fragment.perfManager.endTrace(TraceType.MarketTrendCrixBtc)
            }
        }
}
