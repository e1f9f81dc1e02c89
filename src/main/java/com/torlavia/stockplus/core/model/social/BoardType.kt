/*
 * Defines seven board kinds, with declaration order fixing each ordinal.
 */
package com.torlavia.stockplus.core.model.social

enum class BoardType {
    UNKNOWN,
    STOCK,
    INDEX,
    FOREX,
    FUTURE,
    GENERAL,
    PLUS_FRIEND,
}
