/*
 * Grades financial status in five levels plus UNKNOWN, and filterName puts a fixed prefix before
 * each displayName.
 */
package com.torlavia.stockplus.core.model.fundamental.enums

import o.FilterNameProvider as FilterNamed

enum class FinancialStatusScoreType(val displayName: String) : FilterNamed {
    /**
     * The empty displayName makes filterName the prefix followed by a trailing space.
     */
    UNKNOWN(""),
    EXCELLENT("매우우수"),
    GOOD("우수"),
    NORMAL("평범"),
    LOW("저조"),
    POOR("매우저조");

    override val filterName: String get() = "재무 $displayName"
}
