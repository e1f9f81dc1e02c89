/*
 * Three-value server environment enum with one identity-check predicate per constant, matching
 * QuotationServerMode minus replay.
 */
package com.torlavia.stockplus.core.model

enum class ServerMode {
    PRODUCTION_MODE,
    STAGING_MODE,
    DEV_MODE;

    fun isDev(): Boolean {
        return this === DEV_MODE
    }

    fun isStaging(): Boolean {
        return this === STAGING_MODE
    }

    fun isProduction(): Boolean {
        return this === PRODUCTION_MODE
    }
}
