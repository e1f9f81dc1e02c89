package com.torlavia.stockplus.model.data.premium.generated

import com.torlavia.stockplus.model.data.premium.PaymentState
import o.FieldName

/**
 * One purchase record mapped from snake_case JSON keys; createdAt stays a raw string and amount is
 * a Double paired with amountUnit.
 */
data class PurchaseHistory(
    /**
     * Service Name of each record
     */
    @FieldName("service_name")
    val serviceName: String,
    /**
     * Description of each record
     */
    @FieldName("description")
    val description: String,
    /**
     * Creation time of each record
     */
    @FieldName("created_at")
    val createdAt: String,
    /**
     * Payment State of each record
     */
    @FieldName("state")
    val state: PaymentState,
    /**
     * Amount of each record
     */
    @FieldName("amount")
    val amount: Double,
    /**
     * Amount unit of each record
     */
    @FieldName("amount_unit")
    val amountUnit: String,
)
