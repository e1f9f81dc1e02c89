/*
 * Holds one profit key snapshot with its type, active and enabled flags, a count and a timestamp,
 * and adds a helper that returns a copy marked not enabled.
 */
package o

import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType

data class ProfitKingKeyState(
    val keyType: ProfitKingKeyType,
    val isActive: Boolean,
    val isEnabled: Boolean,
    val count: Int,
    val timestamp: Long,
) {
    /**
     * The text uses its own labels rather than the property names.
     */
    override fun toString(): String =
        "setMaximumTimeToLock(isValidPerfMetric=$keyType, ProtoBufTypeBuilder=$isActive, BuiltInFictitiousFunctionClassFactory=$isEnabled, isCompatVectorFromResourcesEnabled=$count, findIgnoreUnknownProperties=$timestamp)"

    companion object {
        /**
         * The argument is left unchanged, and only the copy has isEnabled false.
         */
        @JvmStatic
        fun withoutEnabled(item: ProfitKingKeyState) = item.copy(isEnabled = false)
    }
}
