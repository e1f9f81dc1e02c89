/*
 * Models each market-trend tab as one state of a sealed type, and each state carries the
 * MarketTrendTab it stands for. Empty has no tab. Domestic, Future and Ipo are data classes that
 * carry an optional value. Foreign, Exchange and Coin are singletons that carry nothing. For the
 * singletons, equality and hash codes are decided by subtype.
 */
package o

import com.torlavia.stockplus.view.fragment.main.model.MarketTrendTab

/**
 * The tab is null only for Empty. Each other subclass passes one fixed MarketTrendTab to this
 * constructor.
 */
sealed class MarketTrendTabState(val tab: MarketTrendTab?) {
    object Empty : MarketTrendTabState(null) {
        override fun toString(): String = "UserApiClientshippingAddresses1"
        /**
         * Any Empty instance counts as equal, and the constant hashCode keeps equal values hashing
         * alike. Foreign, Exchange and Coin follow the same pattern.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Empty
        override fun hashCode(): Int = 2049478132
    }
    /**
     * Because enabled is a var, generated equals and hashCode follow its current value.
     * Domestic(null) and Domestic(true) are therefore unequal.
     */
    data class Domestic(var enabled: Boolean? = null) : MarketTrendTabState(MarketTrendTab.DOMESTIC) {
        override fun toString(): String = "isValidPerfMetric(isValidPerfMetric=$enabled)"
    }
    object Foreign : MarketTrendTabState(MarketTrendTab.FOREIGN) {
        override fun toString(): String = "unshareCollision"
        override fun equals(other: Any?): Boolean = this === other || other is Foreign
        override fun hashCode(): Int = -171952449
    }
    object Exchange : MarketTrendTabState(MarketTrendTab.EXCHANGE) {
        override fun toString(): String = "isCompatVectorFromResourcesEnabled"
        override fun equals(other: Any?): Boolean = this === other || other is Exchange
        override fun hashCode(): Int = 424193759
    }
    /**
     * Equality compares name only, so Future() equals Future(null).
     */
    data class Future(val name: String? = null): MarketTrendTabState(MarketTrendTab.FUTURE) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$name)"
    }
    object Coin : MarketTrendTabState(MarketTrendTab.COIN) {
        override fun toString(): String = "findIgnoreUnknownProperties"
        override fun equals(other: Any?): Boolean = this === other || other is Coin
        override fun hashCode(): Int = 2049153178
    }
    data class Ipo(val value: String? = null): MarketTrendTabState(MarketTrendTab.IPO) {
        override fun toString(): String = "ProtoBufTypeBuilder(isCompatVectorFromResourcesEnabled=$value)"
    }
}
