/*
 * Holds one profit badge as read from JSON: each property binds to the key named in its ApiField
 * annotation, and profitKingKey is converted through ProfitKingKeyTypeAdapter instead of default
 * mapping.
 */
package com.torlavia.stockplus.core.model.membership.badge

import o.JsonName as ApiField
import o.FieldAdapter
import o.ProfitKingKeyTypeAdapter

data class ProfitBadge constructor(
        @field:ApiField(name = "count")
        val count: Int,
        @field:ApiField(name = "lock")
        val lock: Boolean,
        @field:ApiField(name = "order")
        val order: Int,
        @field:ApiField(name = "profitKingKey")
        @field:FieldAdapter(adapter = ProfitKingKeyTypeAdapter::class)
        val profitKingKey: ProfitKingKeyType,
        @field:ApiField(name = "updatedAt")
        val updatedAt: Long)
