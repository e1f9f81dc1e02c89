package com.torlavia.stockplus.core.model.leadinvestor.enums

import o.FilterNameProvider as FilterNamed

/**
 * 주도 투자자. The tabs list every entry but UNKNOWN, in this order; a stored or received type is
 * read back by its name.
 */
enum class LeadInvestorType(val displayName: String) : FilterNamed {
    ALL("전체"),
    INSTITUTION("기관"),
    FOREIGNER("외국인"),
    INDIVIDUAL("개인"),
    UNKNOWN("");

    override val filterName: String get() = "주도투자자 $displayName"
}
