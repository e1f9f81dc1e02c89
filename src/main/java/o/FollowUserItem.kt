package o

import com.torlavia.stockplus.core.model.follow.FollowUser

sealed interface FollowUserItem {
    /**
     * toString prints custom labels instead of the property names, so logged output does not show
     * user, state or enabled.
     */
    data class Item(val user: FollowUser, val state: FollowState, val enabled: Boolean) : FollowUserItem {
        override fun toString(): String =
            "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$user, isValidPerfMetric=$state, findIgnoreUnknownProperties=$enabled)"
    }
}
