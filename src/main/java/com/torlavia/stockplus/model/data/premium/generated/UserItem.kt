package com.torlavia.stockplus.model.data.premium.generated

import o.FieldName

/**
 * An item the user holds, keyed by service name; expiresAt and createdAt are kept as unparsed
 * strings.
 */
data class UserItem(
    /**
     * Description of each record
     */
    @FieldName("description")
    val description: String,
    /**
     * Service Name of each record
     */
    @FieldName("service_name")
    val serviceName: String,
    /**
     * Expiry date of each record
     */
    @FieldName("expires_at")
    val expiresAt: String,
    /**
     * Creation time of each record
     */
    @FieldName("created_at")
    val createdAt: String,
)
