/*
 * Implements RealtimeDataSource by fetching price series, trade ticks and daily candles from two
 * APIs and mapping each response into domain items. Every call runs on the injected dispatcher
 * through withContext. Tick and candle failures become empty lists, and a network error message is
 * shown for IO failures or an ApiResult.Error. getPrices catches nothing, so its exceptions reach
 * the caller.
 */
package o

import app.CrixApi

import o.ApiCall as ApiCaller

import common.CrashReporter

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import java.io.EOFException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject as InjectConstructor

class ConstraintSetPropertySet @InjectConstructor constructor(
    private val priceApi: PriceDataApi,
    private val crixApi: CrixApi,
    private val dispatcher: CoroutineDispatcher,
) : RealtimeDataSource {
    override suspend fun getPrices(
        market: String,
        isIndex: Boolean,
        to: String?,
    ): List<PriceItem> =
        withContext(dispatcher) {
            // isIndex chooses between the index and trade endpoints. Both request 200 items, pass
            // to through unchanged and convert each item with its own map().
            if (isIndex) {
                this@ConstraintSetPropertySet.priceApi.getIndexData(
                    market = market,
                    count = 200,
                    to = to,
                ).map { it.map() }
            } else {
                this@ConstraintSetPropertySet.priceApi.getTradeData(
                    market = market,
                    count = 200,
                    to = to,
                ).map { it.map() }
            }
        }

    override suspend fun getTradeTicks(
        market: String,
        cursor: Long?,
    ): List<TradeTick> =
        withContext(dispatcher) {
            // EOFException is a subclass of IOException, so its catch must come first. Otherwise
            // an empty body would show the network error message. Any other exception goes to
            // CrashReporter instead of the user.
            try {
                // The cursor is passed as daysAgo, and each page requests 20 ticks.
                this@ConstraintSetPropertySet.crixApi.getTradeTicks(
                    code = market,
                    count = 20,
                    daysAgo = cursor,
                ).map {
                    // A null change from the API is stored as Change.UNKNOWN.
                    TradeTick(
                        tradeTimeKst = it.tradeTimeKst,
                        tradePrice = it.tradePrice,
                        change = it.change ?: Change.UNKNOWN,
                        tradeVolume = it.tradeVolume,
                        askBid = it.askBid,
                        sequentialId = it.sequentialId,
                    )
                }
            } catch (e: EOFException) {
                // An empty response body yields no ticks
                emptyList()
            } catch (e: IOException) {
                ErrorNotifier.show(R.string.common_network_error)
                emptyList()
            } catch (e: Exception) {
                CrashReporter.report(e)
                emptyList()
            }
        }

    override suspend fun getCandleDays(
        market: String,
        to: String?,
    ): List<CandleDay> =
        withContext(dispatcher) {
            // The candle mapping runs inside ApiCaller.call, and only the resulting ApiResult
            // variant decides the outcome. Success yields its items, Empty yields an empty list,
            // and Error also yields an empty list.
            when (
                val result =
                    ApiCaller.call {
                        this@ConstraintSetPropertySet.crixApi.getCandleDays(
                            code = market,
                            count = 20,
                            to = to,
                        ).map {
                            // If CandleDateFormatter returns null, candleDateTime keeps the raw
                            // string. rawDateTime holds the unformatted value either way.
                            CandleDay(
                                candleDateTime =
                                    CandleDateFormatter.format(it.candleDateTime)
                                        ?: it.candleDateTime,
                                openingPrice = it.openingPrice,
                                highPrice = it.highPrice,
                                lowPrice = it.lowPrice,
                                tradePrice = it.tradePrice,
                                prevClosingPrice = it.prevClosingPrice,
                                convertedTradePrice = it.convertedTradePrice,
                                change = it.change ?: Change.UNKNOWN,
                                changePrice = it.changePrice,
                                changeRate = it.changeRate,
                                candleAccTradeVolume = it.candleAccTradeVolume,
                                rawDateTime = it.candleDateTime,
                            )
                        }
                    }
            ) {
                is ApiResult.Success -> result.items()
                is ApiResult.Empty -> emptyList()
                is ApiResult.Error -> {
                    // This is the same message shown for IO failures in getTradeTicks. The caller
                    // receives an empty list rather than an exception.
                    ErrorNotifier.show(R.string.common_network_error)
                    emptyList()
                }
            }
        }
}
