/*
 * Pages through the users followed by the account whose id is stored under "sp_uid" in the view
 * model's saved state, using a server cursor as the page key. Each user becomes a list item with
 * mapped memberships and a flag marking the signed-in user, and the first page also writes the
 * total count into the view model's UI state.
 */
package o

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torlavia.stockplus.core.model.follow.FollowUser
import com.torlavia.stockplus.core.model.follow.FollowUsersResponse
import com.torlavia.stockplus.ui.follow.following.FollowingListViewModel

import kotlinx.coroutines.flow.update

class FollowingListPagingSource(private val viewModel: FollowingListViewModel) : PagingSource<String, FollowUserModels.FollowUserItem>() {

    /**
     * A null key makes every refresh restart from the first page, which also refreshes the count.
     */
    override fun getRefreshKey(state: PagingState<String, FollowUserModels.FollowUserItem>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FollowUserModels.FollowUserItem> {
        return try {
            val cursor = params.key

            // A missing id falls back to an empty string instead of failing the load.
            val stockPlusUserId = viewModel.savedStateHandle.get<String>("sp_uid") ?: ""
            val response: FollowUsersResponse = viewModel.repository.fetchFollowUsers(stockPlusUserId, cursor)
                ?: return LoadResult.Error(Exception("response is null"))

            val items = response.users.map { user: FollowUser ->
                FollowUserModels.FollowUserItem(
                    user,
                    MembershipMapper.toMemberships(user.userMemberships),
                    user.spUid == viewModel.repository.currentUserId()
                )
            }

            // The first page carries the total count shown in the screen state.
            if (cursor == null) {
                viewModel.uiState.update { it.copy(count = response.count) }
            }

            // The request cursor becomes prevKey and response.cursor becomes nextKey; Paging stops
            // appending once nextKey is null.
            LoadResult.Page(items, cursor, response.cursor)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
