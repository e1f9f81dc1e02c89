/*
 * Defines four ranking categories, each pairing a string key with a Korean display title. fromKey
 * turns a key string back into its entry.
 */
package com.torlavia.stockplus.network.param

import o.JsonName

enum class WorldCollectionKey(val key: String, val title: String) {
  @JsonName("top_rate_of_rise") topRateOfRise("top_rate_of_rise", "상승률"),
  @JsonName("top_rate_of_fall") topRateOfFall("top_rate_of_fall", "하락률"),
  @JsonName("top_trading_purchase") topTradingPurchase("top_trading_purchase", "거래대금"),
  @JsonName("top_trading_volume") topTradingVolume("top_trading_volume", "거래량");

  companion object {
    // Returns null when no entry has the given key
    fun fromKey(key: String) = entries.firstOrNull { it.key == key }
  }
}
