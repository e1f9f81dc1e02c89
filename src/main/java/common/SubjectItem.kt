/*
 * Immutable description of one subject entry: display text, type, count, state flags and optional
 * lists of ranges, ids and values, with every field defaulting to null, zero or false.
 */
package common

import com.torlavia.stockplus.core.model.leadinvestor.enums.SubjectType

data class SubjectItem(
    val title: String? = null,
    val subjectType: SubjectType? = null,
    val count: Int = 0,
    val isActive: Boolean = false,
    val isHighlighted: Boolean = false,
    val label: String? = null,
    val isSelected: Boolean = false,
    val ranges: List<Pair<Double, Double>>? = null,
    val ids: List<Long>? = null,
    val values: List<Double>? = null,
)
