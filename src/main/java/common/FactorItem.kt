package common

import com.torlavia.stockplus.model.data.fundamental.FactorsType

/**
 * One factor the fundamental detail screen lists: its type and whether the screen's keywords
 * asked for it (only those are shown).
 */
class FactorItem(
    val type: FactorsType,
    private val visible: Boolean,
) {
    val key: String get() = type.key
    val readableName: String get() = type.readableName

    fun isVisible(): Boolean = visible
}
