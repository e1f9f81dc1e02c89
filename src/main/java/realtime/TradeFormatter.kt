package realtime

/** The price and volume formats of the trade rows, under the name the crypto daily trade tab uses. */
typealias TradeFormatter = AssetFormatter
