package common

/**
 * The trade model a trade is opened with.
 */
interface TradeModel
