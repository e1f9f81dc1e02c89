package common

/**
 * Who opens the simple trade: a plain start, a refresh of the open trade, or a restricted caller
 * (which opens nothing unless a trade was suspended before).
 */
enum class TradeOwner { START, REFRESH, RESTRICTED }
