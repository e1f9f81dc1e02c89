package app

import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import com.torlavia.stockplus.ui.membership.ProfitKingResource

/**
 * A dashboard user's membership marks: the investment [level] (the avatar ring and the level tag),
 * the [profitKing] award (the avatar badge), and whether the level is shown to others
 * ([isVisible]; a hidden one draws its tag faded).
 */
data class MembershipInfo(
    val level: InvestmentLevelResource?,
    val profitKing: ProfitKingResource?,
    val isVisible: Boolean,
)
