/*
 * Loads one user's follow list page by page, passing the string cursor from Paging to the
 * repository and turning each returned user into a list item with a membership badge and a flag
 * marking the signed-in user.
 */
package o

import androidx.paging.PagingSource
import androidx.paging.PagingState

class FollowUserPagingSource(
    private val userId: String,
    private val repository: FollowRepository
) : PagingSource<String, FollowUserListItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FollowUserListItem> {
        return try {
            val cursor = params.key
            val response = repository.fetchFollowUsers(userId, cursor)
                ?: return LoadResult.Error(Exception("response is null"))

            val mapped = response.users.map { dto ->
                FollowUserListItem(
                    user = dto,
                    isMember = MembershipMapper.toBadge(dto.userMemberships),
                    isMe = (dto.spUid == repository.currentUserId())
                )
            }
            // The key used for this load becomes prevKey, and the response's cursor becomes
            // nextKey.
            LoadResult.Page(mapped, cursor, response.cursor)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, FollowUserListItem>) = null
}
