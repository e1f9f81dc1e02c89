/*
 * Models the two kinds of entry a following list can hold: a followed hashtag, or a followed user
 * with a target and an enabled flag.
 */
package app

import com.torlavia.stockplus.core.model.follow.FollowUser
import com.torlavia.stockplus.core.model.follow.Hashtag

sealed interface FollowingItem {
    data class FollowingTag(
        val hashTag: Hashtag,
    ) : FollowingItem

    data class FollowingUser(
        val user: FollowUser,
        val target: FollowTarget,
        val enabled: Boolean,
    ) : FollowingItem {
        /**
         * Overrides the generated data-class text, so printed values carry these fixed labels.
         */
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$user, ProtoBufTypeBuilder=$target, isValidPerfMetric=$enabled)"
    }
}
