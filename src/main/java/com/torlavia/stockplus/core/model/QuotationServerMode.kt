/*
 * Server environment choice with a replay mode beside production, staging and dev, where each
 * predicate tests identity against one constant.
 */
package com.torlavia.stockplus.core.model

enum class QuotationServerMode {
    PRODUCTION_MODE,
    STAGING_MODE,
    DEV_MODE,
    REPLAY_MODE;

    fun isDev(): Boolean {
        return this === DEV_MODE
    }

    fun isReplay(): Boolean {
        return this === REPLAY_MODE
    }

    fun isStaging(): Boolean {
        return this === STAGING_MODE
    }

    fun isProduction(): Boolean {
        return this === PRODUCTION_MODE
    }
}
