/*
 * Finds a price's bid unit by asset type, with Type.fromAsset choosing the type from the asset's
 * class and exchange country. Each table steps the unit up at fixed price thresholds, and
 * isIncluded decides whether a price exactly on a threshold takes the lower unit (<=) or the next
 * one (<). Korean stocks and both index types share one table, or a two-step table when special;
 * US stocks split at one dollar; futures and forex use a fractional table.
 */
package com.torlavia.stockplus.domain.usecase

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.asset.Asset
import o.ForexMaster as ForexAsset
import app.FutureMaster as FutureAsset
import common.StockAsset
import javax.inject.Inject

class GetStockBidUnit
@Inject constructor(
) {
    /**
     * 호가단위 구하는 UseCase
     * [value] 가격
     * [isSpecial] 기본값 false
     * [isIncluded] true면 포함, false면 미포함, 기본값 false(하부값일때는 포함, 상부값일때는 미포함)
     */
    fun getBidUnit(
        value: Double,
        isSpecial: Boolean = false,
        isIncluded: Boolean = false,
        type: Type
    ): Double {
        // UNSUPPORTED reaches the else branch and yields 0.0 rather than an error.
        return when (type) {
            Type.STOCK_KOR, Type.INDEX_FOREIGN, Type.INDEX_KOR -> if (isSpecial) {
                // The special table has one threshold: value 2000 gives 1.0 when included and 5.0
                // otherwise.
                if (isIncluded) {
                    if (value <= 2000) 1.0
                    else 5.0
                } else {
                    if (value < 2000) 1.0
                    else 5.0
                }
            } else {
                if (isIncluded) {
                    when {
                        value <= 2000 -> 1
                        value <= 5000 -> 5
                        value <= 20000 -> 10
                        value <= 50000 -> 50
                        value <= 200000 -> 100
                        value <= 500000 -> 500
                        else -> 1000
                    }
                } else {
                    when {
                        value < 2000 -> 1
                        value < 5000 -> 5
                        value < 20000 -> 10
                        value < 50000 -> 50
                        value < 200000 -> 100
                        value < 500000 -> 500
                        else -> 1000
                    }
                }.toDouble()
            }

            // Prices under one dollar step by 0.0001 and others by 0.01; exactly 1.0 gives 0.0001
            // only when included.
            Type.STOCK_USA -> {
                if (isIncluded) {
                    if (value <= 1.0) 0.0001
                    else 0.01
                } else {
                    if (value < 1.0) 0.0001
                    else 0.01
                }
            }

            Type.FUTURE_KOR, Type.FUTURE_FOREIGN, Type.FOREX -> getFractionalUnit(value, isIncluded)

            else -> 0.0
        }
    }

    // Repeats the domestic stock thresholds with two lower steps added at 200 and 500. Example:
    // 150.0 gives 0.1; 500.0 gives 0.5 when included and 1.0 when not.
    private fun getFractionalUnit(value: Double, isIncluded: Boolean): Double {
        return if (isIncluded) {
            when {
                value <= 200.0 -> 0.1
                value <= 500.0 -> 0.5
                value <= 2000.0 -> 1.0
                value <= 5000.0 -> 5.0
                value <= 20000.0 -> 10.0
                value <= 50000.0 -> 50.0
                value <= 200000.0 -> 100.0
                value <= 500000.0 -> 500.0
                else -> 1000.0
            }
        } else {
            when {
                value < 200.0 -> 0.1
                value < 500.0 -> 0.5
                value < 2000.0 -> 1.0
                value < 5000.0 -> 5.0
                value < 20000.0 -> 10.0
                value < 50000.0 -> 50.0
                value < 200000.0 -> 100.0
                value < 500000.0 -> 500.0
                else -> 1000.0
            }
        }
    }

    enum class Type {
        UNSUPPORTED, STOCK_KOR, STOCK_USA, INDEX_KOR, INDEX_FOREIGN, FUTURE_KOR, FUTURE_FOREIGN, FOREX,
        ;

        companion object {
            /**
             * Tests the class in order forex, future, stock; any other class or null gives
             * UNSUPPORTED.
             */
            fun fromAsset(asset: Asset?) = when(asset) {
                is ForexAsset -> FOREX
                is FutureAsset -> {
                    if (asset.exchangeCountry() == ExchangeCountry.KOREA) {
                        FUTURE_KOR
                    } else {
                        FUTURE_FOREIGN
                    }
                }
                is StockAsset -> {
                    // Indexes split only into Korea or not, while non-index stocks are supported
                    // only for Korea and the USA, so other countries give UNSUPPORTED.
                    if (asset.isIndex) {
                        if (ExchangeCountry.KOREA == asset.exchangeCountry()) INDEX_KOR
                        else INDEX_FOREIGN
                    } else {
                        if (ExchangeCountry.KOREA == asset.exchangeCountry()) STOCK_KOR
                        else if (ExchangeCountry.USA == asset.exchangeCountry()) STOCK_USA
                        else UNSUPPORTED
                    }
                }
                else -> UNSUPPORTED
            }
        }
    }

}

/** A future's exchange country, as its master resolves it from the stored country name. */
private fun FutureAsset.exchangeCountry(): ExchangeCountry = resolveExchangeCountry()
