/*
 * Holds a paid-service permission result made of an optional paid grant and a ticket count, with
 * each field tagged with its server key. The expiry and subscription overrides both read through
 * the nested Paid object, so they return null whenever no paid grant is present, even when tickets
 * remain.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import com.torlavia.stockplus.model.data.paidservice.Subscription
import o.JsonName as ServerField

data class ChartAnalysisPermissionData(
    @ServerField("paid")
    val paid: Paid?,
    @ServerField("ticket")
    val ticket: Int,
): PaidServicePermissionData() {
    override fun getExpiresAt(): String? {
        return paid?.expiresAt
    }

    override fun getSubscription(): Subscription? {
        return paid?.subscription
    }

    class Paid(
        @ServerField("expires_at")
        val expiresAt: String,
        @ServerField("subscription")
        val subscription: Subscription?,
        @ServerField("asset_code")
        val assetCode: String,
        @ServerField("for_all")
        val forAll: Boolean
    )
}
