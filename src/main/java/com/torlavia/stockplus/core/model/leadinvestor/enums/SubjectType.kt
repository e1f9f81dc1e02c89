/*
 * Enum of three investor subject groups with Korean labels, not Parcelable.
 */
package com.torlavia.stockplus.core.model.leadinvestor.enums

enum class SubjectType(
    val text: String,
) {
    INDIVIDUAL("개인"),
    FOREIGNER("외국인"),
    INSTITUTION("기관");
}
