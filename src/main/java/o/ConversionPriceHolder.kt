/*
 * Keeps the latest conversion rates for one market and recomputes a converted price whenever a
 * quote arrives. A subclass names the codes it accepts, update stores matching rates in priceMap
 * and asks convertedPrice for a result that is kept in lastPrice, and Factory picks the subclass
 * or returns null when no conversion applies.
 */
package o

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.util.upbit.ConversionCurrency

abstract class ConversionPriceHolder {
    abstract val primaryCodes: Set<String>
    abstract val secondaryCodes: Set<String>
    protected val priceMap: HashMap<String, Double> = hashMapOf()

    var lastPrice: Double? = null
        private set

    /**
     * A quote whose code is in neither set leaves priceMap unchanged but still recomputes
     * lastPrice; a later quote for the same code overwrites the earlier rate.
     */
    fun update(quote: ConversionQuote): Double? {
        if (primaryCodes.contains(quote.conversionCode)) {
            priceMap[quote.conversionCode] = quote.conversionPrice
        }
        if (secondaryCodes.contains(quote.conversionCode)) {
            priceMap[quote.conversionCode] = quote.conversionPrice
        }

        lastPrice = convertedPrice()
        return lastPrice
    }

    /**
     * 수집된 환율로 환산된 가격을 반환합니다.
     */
    protected abstract fun convertedPrice(): Double?

    companion object Factory {
        fun create(source: MarketMaster, currency: ConversionCurrency): ConversionPriceHolder? {
            return when (source) {
                is StockAsset -> {
                    when {
                        // Only an active US stock shown in KRW or an active Korean stock shown in
                        // USD gets a holder; halted stocks and every other pairing yield null.
                        currency == ConversionCurrency.KRW && !source.isHalted && source.exchangeCountry == ExchangeCountry.USA -> KrwUsStockPrice()
                        currency == ConversionCurrency.USD && !source.isHalted && source.exchangeCountry == ExchangeCountry.KOREA -> UsdKrStockPrice()
                        else -> null
                    }
                }
                is CrixMaster -> forCode(source.currencyCode)
                else -> null
            }
        }

        // Matching is exact and case sensitive, so "usdt" yields null.
        fun forCode(code: String): ConversionPriceHolder? {
            return when (code) {
                "USDT" -> UsdtPrice()
                "BTC" -> BtcPrice()
                else -> null
            }
        }
    }
}
