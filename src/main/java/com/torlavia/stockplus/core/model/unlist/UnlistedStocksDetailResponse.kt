/*
 * Models the JSON detail response for one unlisted stock and exposes its quote through QuotePrice.
 * The outer response wraps a Data payload, which holds the price, an optional company profile and
 * a change record. The QuotePrice overrides treat a price of zero as no quote: trade price, change
 * price and change rate all return null, and getChange then reports UNKNOWN.
 */
package com.torlavia.stockplus.core.model.unlist

import com.torlavia.stockplus.core.model.quotation.Change
import o.JsonName as JsonFieldName
import realtime.QuotePrice

/**
 * The payload is read from the "ustock" key, not "data", while cached_at and type are kept as raw
 * strings.
 */
data class UnlistedStocksDetailResponse(
    @field:JsonFieldName("cached_at")
    val cached_at: String,
    @field:JsonFieldName("type")
    val type: String,
    @field:JsonFieldName("ustock")
    val data: Data
) {
    /**
     * price is non-null, so zero serves as the unpriced marker that every override checks before
     * reading _change.
     */
    data class Data(
        @field:JsonFieldName("code")
        val code: String,
        @field:JsonFieldName("name")
        val name: String,
        @field:JsonFieldName("time")
        val time: String,
        @field:JsonFieldName("price")
        val price: Long,
        @field:JsonFieldName("company")
        val company: Company?,
        @field:JsonFieldName("totalMarketCap")
        val totalMarketCap: Long?,
        @field:JsonFieldName("change")
        val _change: UnlistedStockChange,
    ) : QuotePrice {
        /**
         * Every field is nullable, so any part of the company profile can be missing.
         */
        data class Company(
            @field:JsonFieldName("description")
            val description: String?,
            @field:JsonFieldName(
                "establishmentDate"
            )
            val establishmentDate: String?,
            @field:JsonFieldName("representative")
            val representative: String?,
            @field:JsonFieldName("industry")
            val industry: String?,
            @field:JsonFieldName(
                "majorIndustries"
            )
            val majorIndustries: String?,
            @field:JsonFieldName("companyType")
            val companyType: String?,
            @field:JsonFieldName(
                "employeeCount"
            )
            val employeeCount: Int?, // 임직원 수
            @field:JsonFieldName("homepageUrl")
            val homepageUrl: String?,
            @field:JsonFieldName("address")
            val address: String?,
            @field:JsonFieldName(
                "affiliateCompany"
            )
            val affiliateCompany: String?,
            @field:JsonFieldName("totalSales")
            val totalSales: Long?, // 매출액
            @field:JsonFieldName("netSales")
            val netSales: Long?, // 순매출액
            @field:JsonFieldName(
                "financialBaseYear"
            )
            val financialBaseYear: String?, // 재무기준년도
        )

        /**
         * value is the change in price units and ratio is a percentage, which getChangeRate scales
         * down.
         */
        data class UnlistedStockChange(
            @field:JsonFieldName("value")
            val value: Long,
            @field:JsonFieldName("ratio")
            val ratio: Double
        )

        /**
         * Returns null instead of 0 so callers can tell an unpriced stock from a real price.
         */
        override fun getTradePrice(): Long? {
            return if (price != 0L) price else null
        }

        /**
         * Gated on price, not on value, so a nonzero change reported with a zero price still
         * yields null.
         */
        override fun getChangePrice(): Long? {
            return if (price != 0L) _change.value else null
        }

        /**
         * For example, ratio 2.5 becomes 0.025.
         */
        override fun getChangeRate(): Double? {
            // ratio is given in percent; scale it to a fraction
            return if (price != 0L) _change.ratio / 100.0 else null
        }

        /**
         * A zero price makes getChangePrice null, so an unpriced quote always reports UNKNOWN;
         * otherwise the sign of the change price gives RISE, FALL or EVEN.
         */
        override fun getChange(): Change {
            val changePrice = getChangePrice() ?: return Change.UNKNOWN
            return Change.getChangeComparedZero(changePrice)
        }
    }
}
