/*
 * Models the two kinds of entry a profile feed holds: one header with profile details and list
 * state, and posts wrapping PostData, both carrying the layout flag.
 */
package app

import com.torlavia.stockplus.domain.model.PostData

public sealed interface ProfileFeedItem {

    public data class Header(
        val name: String,
        val profileImage: String,
        val isFollow: Boolean,
        val description: String,
        val homeUrl: String?,
        val isEmptyList: Boolean,
        val isFeedLayout: Boolean,
    ) : ProfileFeedItem

    public data class Post(
        val data: PostData,
        val isFeedLayout: Boolean,
    ) : ProfileFeedItem
}
