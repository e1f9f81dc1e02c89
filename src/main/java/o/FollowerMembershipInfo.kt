package o

import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import com.torlavia.stockplus.ui.membership.ProfitKingResource

/**
 * A follow-list user's membership marks, read from the user's membership keys
 * ([ResourceLookup.findResources]): the profit-king award (the avatar badge), the investment level
 * (the avatar ring and the level tag) and whether the level stands on a linked asset.
 */
data class FollowerMembershipInfo(
    val profitKing: ProfitKingResource?,
    val investmentLevel: InvestmentLevelResource?,
    val isAssetLevel: Boolean,
) {
    /** A level that stands on a linked asset shows the membership icon on its tag. */
    val decoTagStyle: DecoTagStyle
        get() = if (isAssetLevel) DecoTagStyle.WithIcon else DecoTagStyle.Plain
}

/** How a level tag ([DecoTag]) is drawn: the label alone, or with the membership icon at its end. */
enum class DecoTagStyle { Plain, WithIcon }

/** Whether the signed-in user follows a listed user. */
enum class FollowState { Following, NotFollowing }

/** The membership marks as [ResourceLookup.findResources] builds them. */
typealias GetProfileInfoUseCase = FollowerMembershipInfo

/** The membership marks as the event properties' builder ([ResourceParamsBuilder]) reads them. */
typealias MembershipResources = FollowerMembershipInfo

/** Whether the level stands on a linked asset, as [ResourceParamsBuilder] names it. */
val FollowerMembershipInfo.hasInvestmentLevelAsset: Boolean get() = isAssetLevel

/** The membership marks of a level alone, as the level screens build them for their events. */
typealias InvestmentLevelInfo = FollowerMembershipInfo
