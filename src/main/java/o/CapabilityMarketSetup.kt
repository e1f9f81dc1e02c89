/*
 * Forwards the market and optional ios and ott values to setIosMarketParams with a fixed 2.
 */
package o

internal suspend inline fun CapabilityHost.setupMarketParams(
    market: String, ios: String?, ott: String?
) = setIosMarketParams(market, 2, ios, ott)
