/*
 * Pages through the hashtags followed by the session user, using the server's cursor string as the
 * page key. Only the first load, whose key is null, copies the total count into the view model's
 * UI state. A null response and any thrown exception both become load errors. Paging runs forward
 * only, since prevKey is always null.
 */
package common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.ui.follow.following.FollowingListViewModel
import kotlinx.coroutines.flow.update

class FollowHashtagPagingSource(private val viewModel: FollowingListViewModel) :
  PagingSource<String, Any>() {
  override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
    return try {
      val page = params.key

      val response = viewModel.followRepository.getFollowHashtags(
        viewModel.sessionParams["sp_uid"] as String? ?: "", page
      )

      if (response == null) {
        return LoadResult.Error(Exception("response is null"))
      }

      val items = response.hashtags.map { HashtagMapper.HashtagItem(it) }

      if (page == null) {
        viewModel._uiState.update { it.copy(count = response.count) }
      }

      LoadResult.Page(
        data = items,
        prevKey = null,
        nextKey = response.cursor
      )
    } catch (e: Exception) {
      LoadResult.Error(e)
    }
  }

  /**
   * Returning null makes the paging library restart a refresh from the first page, which also
   * refreshes the stored count.
   */
  override fun getRefreshKey(state: PagingState<String, Any>) = null
}
