/*
 * Turns the name strings stored in StockMasterData into security group, market and country enums.
 * Each getter matches the name exactly against the enum constants. A null name, or one with no
 * exact match (a different letter case, for example), maps to UNKNOWN.
 */
package app

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.SecurityGroup

val StockMasterData.securityGroup: SecurityGroup
    get() {
        // valueOf throws IllegalArgumentException for an unmatched name, and catching it means the
        // getter always returns a value.
        return securityGroupName?.let {
            try {
                SecurityGroup.valueOf(it)
            } catch (e: IllegalArgumentException) {
                SecurityGroup.UNKNOWN
            }
        } ?: SecurityGroup.UNKNOWN
}

val StockMasterData.market: Market
    get() {
        return marketName?.let {
            try {
                Market.valueOf(it)
            } catch (e: IllegalArgumentException) {
                Market.UNKNOWN
            }
        } ?: Market.UNKNOWN
}

val StockMasterData.country: ExchangeCountry
    get() {
        return countryName?.let {
            try {
                ExchangeCountry.valueOf(it)
            } catch (e: IllegalArgumentException) {
                ExchangeCountry.UNKNOWN
            }
        } ?: ExchangeCountry.UNKNOWN
}
