package com.torlavia.stockplus.core.model.quotation.trading.trends

/** 증시 자금 동향 한 건. Filled field by field by its Gson type adapter. */
class TradingTrendsDeposits {
    @JvmField var valueOne: Long = 0L
    @JvmField var valueTwo: Long = 0L
    @JvmField var valueThree: Long = 0L
    @JvmField var valueFour: Long = 0L
}
