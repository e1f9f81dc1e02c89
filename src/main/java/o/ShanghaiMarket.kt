/*
 * One shared exchange market instance for the Shanghai exchange.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

object ShanghaiMarket : ExchangeMarket(ExchangeCountry.SHANGHAI)
