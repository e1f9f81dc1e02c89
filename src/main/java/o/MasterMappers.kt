/*
 * Each mapper reads one nullable string column of MasterRecord and resolves it with the enum's
 * valueOf. It returns UNKNOWN early when the column is null, and from the catch when no constant
 * matches.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.SecurityGroup

/**
 * MasterRecord의 String 컬럼을 core-model enum으로 변환.
 * 알 수 없는 값은 fallback(SecurityGroup=UNKNOWN, Market=UNKNOWN, ExchangeCountry=UNKNOWN).
 */

fun MasterRecord.toSecurityGroup(): SecurityGroup {
    val raw = securityGroup ?: return SecurityGroup.UNKNOWN
    return try {
        // valueOf needs the exact, case-sensitive constant name, so a string that differs only in
        // case or surrounding whitespace throws and falls to the catch.
        SecurityGroup.valueOf(raw)
    } catch (_: IllegalArgumentException) {
        SecurityGroup.UNKNOWN
    }
}

fun MasterRecord.toMarket(): Market {
    val raw = market ?: return Market.UNKNOWN
    return try {
        Market.valueOf(raw)
    } catch (_: IllegalArgumentException) {
        Market.UNKNOWN
    }
}

fun MasterRecord.toExchangeCountry(): ExchangeCountry {
    val raw = exchangeCountry ?: return ExchangeCountry.UNKNOWN
    return try {
        ExchangeCountry.valueOf(raw)
    } catch (_: IllegalArgumentException) {
        ExchangeCountry.UNKNOWN
    }
}
