/*
 * Models a stock search response: a required list of matched stocks, an optional lastKey string
 * and optional per-market counts in MasterSearchInfo, with each match's masterType string mappable
 * to the MasterType enum.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonField

data class StocksResponse(
    @field:JsonField(name = "lastKey")
    val lastKey: String?,
    @field:JsonField(name = "stocks")
    val stocks: List<Stock>,
    @field:JsonField(name = "masterSearchInfo")
    val masterSearchInfo: MasterSearchInfo?
) {
    data class Stock(
        @field:JsonField(name = "code")
        val code: String,
        @field:JsonField(name = "shortCode")
        val shortCode: String,
        @field:JsonField(name = "masterType")
        val masterType: String,
    ) {
        /**
         * Returns the first entry whose key equals masterType exactly, case included, or null for
         * any string that matches no key; for example "stock" gives null.
         */
        fun getMasterTypeEnum(): MasterType? = MasterType.entries.firstOrNull { it.key == masterType }
    }

    data class MasterSearchInfo(
        @field:JsonField(name = "koreaStockCount")
        val koreaStockCount: Int,
        @field:JsonField(name = "foreignStockCount")
        val foreignStockCount: Int,
        @field:JsonField(name = "futureCount")
        val futureCount: Int,
        @field:JsonField(name = "crixCount")
        val crixCount: Int,
        @field:JsonField(name = "utcStockCount")
        val utcStockCount: Int,
    )

    /**
     * Each key repeats its constant's name, but getMasterTypeEnum compares against key, not name.
     */
    enum class MasterType(val key: String) {
        STOCK("STOCK"),
        FOREX("FOREX"),
        FUTURE("FUTURE"),
        CRIX("CRIX"),
        UTC("UTC"),
    }
}
