/*
 * Holds one stock position read from JSON and finds the logo of the firm it is held with.
 * toLogoUrl searches the firm lists the caller passes in for securityFirmKey on every call, and
 * nothing is cached.
 */
package com.torlavia.stockplus.network.entities.v14

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse
import java.io.Serializable
import o.JsonName

/**
 * Because the class is Serializable, Java serialization also writes model, so HolderConfigEntity
 * has to be Serializable as well.
 */
data class HoldingStockEntity(
    @field:JsonName(name = "model")
    val model: HolderConfigEntity,
    @field:JsonName(name = "list_name")
    val listName: String,
    @field:JsonName(name = "synchronized_at")
    val synchronizedAt: String,
    @field:JsonName(name = "qty")
    val qty: Double,
    @field:JsonName(name = "avg_buy_price")
    val avgBuyPrice: Double,
    @field:JsonName(name = "exchange_country")
    val exchangeCountry: String,
    @field:JsonName(name = "stock_name")
    val stockName: String,
    @field:JsonName(name = "shorten_code")
    val shortenCode: String,
    @field:JsonName(name = "security_firm_key")
    val securityFirmKey: String,
    @field:JsonName(name = "favorite_stock_list_id")
    val favoriteStockListId: Long
) : Serializable {
    fun toLogoUrl(securityFirm: SecurityFirmResponse.Data?): String {
        if (securityFirm == null) {
            return ""
        }

        val securityFirms = securityFirm.securityFirms
        val foreignSecurityFirms = securityFirm.foreignSecurityFirms
        // A null list here becomes an empty list, so the third search finds nothing instead of
        // failing.
        val crixExchange = securityFirm.crixExchange ?: listOf<SecurityFirm>()
        var result = ""

        // Later lists take precedence: domestic, then foreign, then crypto exchanges
        securityFirms.firstOrNull { it.key == this.securityFirmKey }?.let {
            result = it.logoUrl
        }
        // Only the first match in each list counts. A key found in both the first and third lists
        // gives the third list's logo.
        foreignSecurityFirms.firstOrNull { it.key == this.securityFirmKey }?.let {
            result = it.logoUrl
        }
        crixExchange.firstOrNull { it.key == this.securityFirmKey }?.let {
            result = it.logoUrl
        }
        return result
    }
}
