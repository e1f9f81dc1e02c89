package o

import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType

/**
 * One profit badge of a user's badge list: whether it was earned, how often, when it last changed,
 * and whether it changed since the owner last looked at it.
 */
data class UserProfitBadge(
    val profitKingKeyType: ProfitKingKeyType,
    val isAcquired: Boolean,
    val hasChanged: Boolean,
    val count: Int,
    val updatedAt: Long,
)
