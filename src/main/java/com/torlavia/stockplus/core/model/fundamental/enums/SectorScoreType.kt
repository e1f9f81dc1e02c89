/*
 * Each grade's filter label is a fixed prefix joined to displayName by a space, so UNKNOWN yields
 * just the prefix.
 */
package com.torlavia.stockplus.core.model.fundamental.enums

import o.FilterNameProvider as FilterNamed

/**
 * 업종 모멘텀 점수 종류값
 */
enum class SectorScoreType(val displayName: String) : FilterNamed {
    UNKNOWN(""),
    EXCELLENT("매우 우수"),
    GOOD("우수"),
    NORMAL("평범"),
    LOW("저조"),
    POOR("매우 저조");

    override val filterName: String get() = "업종모멘텀 $displayName"
}
