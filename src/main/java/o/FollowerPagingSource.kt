package o

import androidx.paging.PagingSource
import androidx.paging.PagingState
import realtime.FollowRepository
import realtime.FollowUserListItem
import realtime.MembershipTypeMapper

/**
 * The pages of [spUid]'s followers: each page starts at the server's cursor ("" for the first), and a
 * page without a next cursor is the last.
 */
class FollowerPagingSource(
    private val spUid: String,
    private val repository: FollowRepository
) : PagingSource<String, FollowUserListItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FollowUserListItem> = try {
        val response = repository.fetchFollowers(spUid, params.key ?: "")
        val mySpUid = repository.mySpUid
        val items = response.users.map { user ->
            FollowUserListItem.User(user, MembershipTypeMapper.fromMemberships(user.userMemberships), user.spUid == mySpUid)
        }
        LoadResult.Page(items, null, response.cursor?.takeIf { it.isNotEmpty() })
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<String, FollowUserListItem>): String? = null
}
