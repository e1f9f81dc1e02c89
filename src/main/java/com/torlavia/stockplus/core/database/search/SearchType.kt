/*
 * Enumerates five search categories, each fixing a table name, an exchange country value and
 * several field names; all five share the choField value searchCho.
 */
package com.torlavia.stockplus.core.database.search

enum class SearchType(
    val tableName: String,
    val exchangeCountry: String,
    val keyworkLikeField: String,
    val sortOptionField: String,
    val choField: String,
    val likeFields : List<String>,
) {
    /**
     * KOREA and OVERSEAS point at the same tableName and differ only in exchangeCountry and
     * likeFields.
     */
    KOREA(
        tableName = "stock_master",
        exchangeCountry = "KOREA",
        keyworkLikeField = "koreanName",
        sortOptionField = "koreanName",
        choField = "searchCho",
        likeFields = listOf("koreanName", "shortCode"),
    ),
    /**
     * Same table as KOREA but for US-listed stocks and with no extra like fields, so only
     * keyworkLikeField is matched for this type.
     */
    OVERSEAS(
        tableName = "stock_master",
        exchangeCountry = "USA",
        keyworkLikeField = "koreanName",
        sortOptionField = "koreanName",
        choField = "searchCho",
        likeFields = listOf(),
    ),
    /**
     * UNLIST is the only entry whose keyword, sort and like fields use name rather than
     * koreanName.
     */
    UNLIST(
        tableName = "unlistStockMaster",
        exchangeCountry = "KOREA",
        keyworkLikeField = "name",
        sortOptionField = "name",
        choField = "searchCho",
        likeFields = listOf("name"),
    ),
    /**
     * CRIX and FUTURE leave exchangeCountry empty; CRIX adds englishName and baseCurrencyCode.
     */
    CRIX(
        tableName = "CrixMaster",
        exchangeCountry = "",
        keyworkLikeField = "koreanName",
        sortOptionField = "koreanName",
        choField = "searchCho",
        likeFields = listOf("koreanName", "englishName", "baseCurrencyCode"),
    ),
    /**
     * FUTURE has the longest like list: full and short names in Korean and English.
     */
    FUTURE(
        tableName = "FutureMaster",
        exchangeCountry = "",
        keyworkLikeField = "koreanName",
        sortOptionField = "koreanName",
        choField = "searchCho",
        likeFields = listOf("koreanName", "englishName", "shortKoreanName", "shortEnglishName"),
    ),
}
