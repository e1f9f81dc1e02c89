/*
 * Grades current value in five levels plus UNKNOWN, whose empty displayName leaves filterName as
 * the prefix and a trailing space.
 */
package com.torlavia.stockplus.core.model.fundamental.enums

import o.FilterNameProvider as FilterNamed

/**
 * 현재가치 (값어치)
 */
enum class ValueScoreType(val displayName: String) : FilterNamed {
    UNKNOWN(""),
    EXCELLENT("매우 저평가"),
    GOOD("저평가"),
    NORMAL("평범"),
    LOW("고평가"),
    POOR("높은 고평가");

    override val filterName: String get() = "현재가치 $displayName"
}
