/*
 * Home list rows are a closed type: either a header with friend data or a post, and each carries a
 * feed-layout flag.
 */
package o

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.domain.model.PostData

sealed interface HomeListItem {
    data class Header(
        val friendCount: Int,
        val plusFriends: List<PlusFriendItem>,
        val isFeedLayout: Boolean,
    ) : HomeListItem

    data class Post(
        val data: PostData,
        val isFeedLayout: Boolean,
    ) : HomeListItem
}
