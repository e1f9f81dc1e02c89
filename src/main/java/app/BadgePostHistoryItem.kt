package app

import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import com.torlavia.stockplus.domain.model.PostData

/** The rows of a user's profit-king post history: the award header, week labels, posts, the end mark. */
sealed class BadgePostHistoryItem {

    /** The award the user won in the last round, shown above the first page. */
    data class Header(val title: String, val type: ProfitKingKeyType) : BadgePostHistoryItem()

    /** The week a round started in ([month] from 1). */
    data class Week(val year: Int, val month: Int, val week: Int) : BadgePostHistoryItem()

    data class Post(val post: PostData) : BadgePostHistoryItem()

    /** Follows the last post of the last page. */
    object EndOfList : BadgePostHistoryItem()
}
