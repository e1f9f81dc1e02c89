package o

import app.delayMinutes
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData

/**
 * How many minutes a realtime quote lags the exchange: 0 for realtime, the country's delay
 * otherwise, -1 for data kinds that carry no delay.
 */
object RealTimeDelayCalculator {

    fun delayMinutes(data: RealTimeBaseData, country: ExchangeCountry): Int = data.delayMinutes(country)
}
