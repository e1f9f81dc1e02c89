/*
 * Identifies a firm entry by Type and key; the name, logo URL and button URL may be left null.
 */
package com.torlavia.stockplus.core.model.asset

data class SecurityFirmInfo(
    val type: Type,
    val key: String,
    val name: String? = null,
    val logoUrl: String? = null,
    val buttonUrl: String? = null,
) {
    enum class Type { Holding, Simulated, Upbit }
}
