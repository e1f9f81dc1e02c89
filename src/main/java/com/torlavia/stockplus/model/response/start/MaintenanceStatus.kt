/*
 * Pairs a maintenance flag with a URL, each tagged by a JsonName key.
 */
package com.torlavia.stockplus.model.response.start

import o.JsonName

data class MaintenanceStatus(
    @field:JsonName("maintenance")
    val isMaintenance: Boolean,
    @field:JsonName("maintenance_url")
    val maintenanceUrl: String,
)
