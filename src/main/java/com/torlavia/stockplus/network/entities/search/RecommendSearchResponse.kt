/*
 * Holds the typed result of a recommended search: one list per kind of instrument plus a
 * SearchInfo summary. Each property is bound to the JSON key named in its JsonField annotation,
 * and every key here matches its property name, so a property can be renamed only if its
 * annotation key stays the same. The nested classes only hold values and have no logic.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonField

/**
 * Only futureList is nullable, so callers must treat it as possibly absent, while the other four
 * lists are declared non-null and are used without null checks.
 */
data class RecommendSearchResponse(
    @field:JsonField(name = "searchInfo")
    val searchInfo: SearchInfo,
    @field:JsonField(name = "koreanStockList")
    val koreanStockList: List<Stock>,
    @field:JsonField(name = "foreignStockList")
    val foreignStockList: List<Stock>,
    @field:JsonField(name = "utcMasterList")
    val utcMasterList: List<UStock>,
    @field:JsonField(name = "crixList")
    val crixList: List<Crix>,
    @field:JsonField(name = "futureList")
    val futureList: List<Future>?
){
    /**
     * These counts are fields separate from the lists, and nothing here checks them against the
     * list sizes or checks that totalCount equals their sum.
     */
    data class SearchInfo(
        @field:JsonField(name = "crixCount")
        val crixCount: Int,
        @field:JsonField(name = "foreignStockCount")
        val foreignStockCount: Int,
        @field:JsonField(name = "koreanStockCount")
        val koreanStockCount: Int,
        @field:JsonField(name = "searchWord")
        val searchWord: String,
        @field:JsonField(name = "totalCount")
        val totalCount: Int,
        @field:JsonField(name = "utcMasterCount")
        val utcMasterCount: Int,
        @field:JsonField(name = "futureCount")
        val futureCount: Int
    )

    /**
     * Used by both koreanStockList and foreignStockList. exchangeCountry, market and securityGroup
     * may be null, while index is a plain Boolean.
     */
    data class Stock(
        @field:JsonField(name = "code")
        val code: String,
        @field:JsonField(name = "englishName")
        val englishName: String,
        @field:JsonField(name = "exchangeCountry")
        val exchangeCountry: String?,
        @field:JsonField(name = "index")
        val index: Boolean,
        @field:JsonField(name = "koreanName")
        val koreanName: String,
        @field:JsonField(name = "market")
        val market: String?,
        @field:JsonField(name = "securityType")
        val securityType: String,
        @field:JsonField(name = "shortCode")
        val shortCode: String,
        @field:JsonField(name = "securityGroup")
        val securityGroup: String?
    )

    /**
     * Carries only a code and a name, unlike Stock.
     */
    data class UStock(
        @field:JsonField(name = "code")
        val code: String,
        @field:JsonField(name = "name")
        val name: String
    )


    /**
     * All three fields are non-null strings.
     */
    data class Crix(
        @field:JsonField(name = "code")
        val code: String,
        @field:JsonField(name = "koreanName")
        val koreanName: String,
        @field:JsonField(name = "pair")
        val pair: String
    )

    /**
     * Unlike Stock, market is non-null here, while exchangeCountry and underlyingAssetId may be
     * null.
     */
    data class Future(
        @field:JsonField(name = "code")
        val code: String,
        @field:JsonField(name = "shortCode")
        val shortCode: String,
        @field:JsonField(name = "exchangeCountry")
        val exchangeCountry: String?,
        @field:JsonField(name = "koreanName")
        val koreanName: String,
        @field:JsonField(name = "englishName")
        val englishName: String,
        @field:JsonField(name = "market")
        val market: String,
        @field:JsonField(name = "underlyingAssetId")
        val underlyingAssetId: String?
    )


}
