package common

/** One trade tick of a crypto market, as the quote server lists it. */
typealias CrixTick = o.CrixTickTradeItem
