/*
 * Holds one event record as an immutable data class, each backing field annotated with a FieldName
 * equal to its property name.
 */
package com.torlavia.stockplus.core.model.quotation

import o.FieldName

/**
 * Only the three timestamp fields are nullable.
 */
data class StockEvent(
    @field:FieldName(value = "code")
    val code: String,
    @field:FieldName(value = "event")
    val event: String,
    @field:FieldName(value = "description")
    val description: String,
    @field:FieldName(value = "startDateTs")
    val startDateTs: Long?,
    @field:FieldName(value = "endDateTs")
    val endDateTs: Long?,
    @field:FieldName(value = "reasons")
    val reasons: List<String>,
    @field:FieldName(value = "delistingDateTs")
    val delistingDateTs: Long?,
)
