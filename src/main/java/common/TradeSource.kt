package common

/**
 * Where a trade was opened from.
 */
interface TradeSource
