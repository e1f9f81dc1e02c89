package app

/** A crypto asset's recent quote of the recent endpoint: realtime.CrixTicker under the API's name. */
typealias CrixRecentData = realtime.CrixTicker
