package com.torlavia.stockplus.realtime.data

enum class CrixMarketEvent {
    NONE,

    PRICE_FLUCTUATIONS,
    TRADING_VOLUME_SOARING,
    DEPOSIT_AMOUNT_SOARING,
    GLOBAL_PRICE_DIFFERENCES,
    CONCENTRATION_OF_SMALL_ACCOUNTS,

    MARKET_WARNING,
    TRADING_SUSPENDED;

    companion object {
        fun pricingEvents(): List<CrixMarketEvent> {
            return listOf(
                PRICE_FLUCTUATIONS,
                TRADING_VOLUME_SOARING,
                DEPOSIT_AMOUNT_SOARING,
                GLOBAL_PRICE_DIFFERENCES,
                CONCENTRATION_OF_SMALL_ACCOUNTS
            );
        }

        fun warningEvents(): List<CrixMarketEvent> {
            return listOf(
                MARKET_WARNING,
                TRADING_SUSPENDED
            );
        }

        /** The events that put a coin under market caution (MarketAlarm's market-caution check). */
        fun marketCautionTypes(): List<CrixMarketEvent> = warningEvents()

        /** The events that put a coin under investment caution (MarketAlarm's level-1 check). */
        fun investmentCautionTypes(): List<CrixMarketEvent> = pricingEvents()
    }
}
