/*
 * One shared exchange market instance for the Hong Kong exchange.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

object HongKongMarket : ExchangeMarket(ExchangeCountry.HONGKONG)
