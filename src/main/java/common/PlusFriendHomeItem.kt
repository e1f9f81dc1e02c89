package common

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.domain.model.PostData

/**
 * Rows of the plus friend home feed: the header with the followed friends first, then one row
 * per post. flag is the feed layout setting and is carried by every row, so a change of it is a
 * content change for the diff.
 */
sealed class PlusFriendHomeItem {

    abstract val flag: Boolean

    data class Header(
        val followed: Int,
        val plusFriends: List<PlusFriendItem>,
        override val flag: Boolean,
    ) : PlusFriendHomeItem()

    data class Post(
        val post: PostData,
        override val flag: Boolean,
    ) : PlusFriendHomeItem()

    /** A layout picked in the header: the feed (cards) or the list. */
    data class SortItem(val isFeedType: Boolean)
}
