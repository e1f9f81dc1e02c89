/*
 * Models the kinds of entries in a badge history list: an award, a round header, a post, and a
 * placeholder. Each kind passes a fixed typeId of 1 to 4 to the base constructor.
 */
package o

import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import com.torlavia.stockplus.domain.model.PostData

sealed class BadgeHistoryEntry private constructor(val typeId: Int) {
    companion object
    
    data class BadgeHistoryAward(
        val nickname: String,
        val rank: ProfitKingKeyType
    ) : BadgeHistoryEntry(1)
    
    data class BadgeHistoryRound(
        val year: Int,
        val month: Int,
        val round: Int
    ) : BadgeHistoryEntry(2)
    
    data class BadgeHistoryPost(
        val postData: PostData
    ) : BadgeHistoryEntry(3)
    object Placeholder : BadgeHistoryEntry(4) {
        override fun toString(): String = "isCompatVectorFromResourcesEnabled"

        /**
         * Placeholder counts as equal to any Placeholder instance, and its hashCode is a fixed
         * constant.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Placeholder

        override fun hashCode(): Int = 1423508335
    }
}
