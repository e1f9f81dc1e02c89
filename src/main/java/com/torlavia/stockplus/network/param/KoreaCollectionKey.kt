/*
 * Lists the domestic ranking collections, each with a request key and a Korean display title;
 * fromKey turns a key string back into its constant.
 */
package com.torlavia.stockplus.network.param

import o.JsonName as ApiField

enum class KoreaCollectionKey(val key: String, val title: String) {
    @ApiField("high_52week")
    High52Week("high_52week", "신고가"),
    @ApiField("low_52week")
    Low52Week("low_52week", "신저가"),
    @ApiField("vi")
    KeyVi("vi", "변동성 완화"),
    @ApiField("top_trading_purchase")
    TopTradingPurchase("top_trading_purchase", "거래대금"),
    @ApiField("top_trading_volume")
    TopTradingVolume("top_trading_volume", "거래량"),
    @ApiField("top_market_value")
    TopMarketValue("top_market_value", "시가총액"),
    /**
     * The annotation name is "korea_index" but key is "index", so fromKey("korea_index") returns
     * null while fromKey("index") finds KoreaIndex.
     */
    @ApiField("korea_index")
    KoreaIndex("index", "국내지수");

    companion object {
        fun fromKey(key: String): KoreaCollectionKey? {
            return entries.firstOrNull { it.key == key }
        }
    }
}
