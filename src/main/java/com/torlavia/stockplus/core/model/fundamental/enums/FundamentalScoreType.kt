/*
 * Maps score grades to indexes from 0 for POOR through 4 for EXCELLENT, with UNKNOWN at -1.
 */
package com.torlavia.stockplus.core.model.fundamental.enums

enum class FundamentalScoreType(val index: Int) {
    UNKNOWN(-1),
    POOR(0),
    LOW(1),
    NORMAL(2),
    GOOD(3),
    EXCELLENT(4);
}
