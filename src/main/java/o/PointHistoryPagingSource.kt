package o

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.view.fragment.point.PointHistoryViewModel
import realtime.ChangeColorMapper

class PointHistoryPagingSource(
    private val repository: PointRepository
) : PagingSource<String, PointHistoryViewModel.PointHistoryRow>() {

    /**
     * Paging에서 제공되는 [params]를 기반으로 새로운 페이지를 비동기로 조회합니다.
     *
     * 1. 페이징된 포인트 내역 데이터를 받아옵니다.
     * 2. 받아온 데이터를 [PointHistoryViewModel.PointHistoryRow] 형태로 변환합니다.
     *      - 첫 페이지 (params.key == null)인 경우에만 Placeholder 아이템을 맨 앞에 추가합니다.
     * 3. [PagingSource.LoadResult.Page]로 포장하여 반환합니다.
     *
     * 오류 발생 시 [PagingSource.LoadResult.Error]로 반환합니다.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PointHistoryViewModel.PointHistoryRow> {
        return try {
            val nextPageNumber = params.key

            // 1. 페이징된 포인트 내역 데이터 조회 (runCatching으로 예외 처리)
            val payload = runCatching { repository.fetchPointHistory(key = nextPageNumber) }.getOrThrow()

            val pointHistoryList = payload?.data?.pointHistoryList.orEmpty()

            // 2. 도메인 모델 → 화면 표시용 모델(Item) 변환
            val points = if (pointHistoryList.isEmpty()) {
                // An empty first page gets no Header either.
                emptyList()
            } else {
                pointHistoryList
                    .map { dto ->
                        PointHistoryViewModel.PointHistoryRow.PointHistoryItem(
                            key = dto.key,
                            date = dto.date.replace("-", ".").substring(2),
                            desc = dto.desc,
                            point = formatPoint(dto.point.toLong()),
                            pointColor = ChangeColorMapper.colorRes(Change.fromValue(dto.point.toLong()))
                        )
                    }
                    .toMutableList<PointHistoryViewModel.PointHistoryRow>()
                    .apply {
                        if (nextPageNumber == null) {
                            add(
                                index = 0,
                                element = PointHistoryViewModel.PointHistoryRow.Placeholder
                            ) // 맨 앞에 포인트 내역 헤더 추가
                        }
                    }
            }

            // 3. [PagingSource.LoadResult.Page]로 포장하여 반환
            LoadResult.Page(
                data = points,
                prevKey = null,
                nextKey = if (pointHistoryList.isNotEmpty()) pointHistoryList.last().key else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * RecyclerView가 특정 시점에 다시 로딩해야 할 때, 기준이 되는 페이지 키를 반환합니다.
     *
     * 현재는 별도 기준 키 없이 항상 첫 페이지로 로딩하므로 null 반환합니다.
     */
    override fun getRefreshKey(state: PagingState<String, PointHistoryViewModel.PointHistoryRow>): String? = null
}
