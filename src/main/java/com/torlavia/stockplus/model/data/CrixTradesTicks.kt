package com.torlavia.stockplus.model.data

/** One crypto trade tick of the ticks endpoint: o.CrixTickTradeItem under the API's name. */
typealias CrixTradesTicks = o.CrixTickTradeItem
