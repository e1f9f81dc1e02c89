package app

import common.ProgramTrendItem

/**
 * A row of the program trading table: a program trend row under the table's names; its first,
 * second and third bid/ask pairs are all accounts, the trust and the principal accounts.
 */
typealias ProgramTradingItem = ProgramTrendItem

val ProgramTradingItem.label: String get() = title

val ProgramTrendItem.Values.firstBuy: Double get() = bid
val ProgramTrendItem.Values.firstSell: Double get() = ask
val ProgramTrendItem.Values.secondBuy: Double get() = trustBid
val ProgramTrendItem.Values.secondSell: Double get() = trustAsk
val ProgramTrendItem.Values.thirdBuy: Double get() = principalBid
val ProgramTrendItem.Values.thirdSell: Double get() = principalAsk
