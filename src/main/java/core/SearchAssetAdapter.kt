package core

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchViewMode
import java.util.concurrent.Executors

/**
 * 리스트 뷰 어댑터
 * @property searchItemViewHolderFactory 검색 뷰 모드
 * @property callback 리스너
 */
class SearchAssetAdapter(
    private val searchItemViewHolderFactory: SearchViewMode,
    private val callback: Listener,
    private val reachEndOfScrollCallback: () -> Unit = {}
) : ListAdapter<SearchAssetItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(SearchAssetItem.ItemCallbackImpl())
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
    ) {



    /**
     * The row actions of a search mode's result list ([common.SearchItemClickHandler]): a tap, the
     * add-favourite button, and whether a code is already a favourite.
     */
    interface SearchItemListener {
        fun onItemClick(item: SearchAssetItem)

        fun onAddFavorite(item: SearchAssetItem)

        fun isFavorite(code: String): Boolean
    }

    /**
     * 리스너
     */
    interface Listener {
        /**
         * @param asset 종목
         */
        fun onFavoriteClick(asset: SearchAssetItem)

        /**
         * @param asset 종목
         */
        fun onItemClick(asset: SearchAssetItem)

        /**
         * @param assetType
         */
        fun onAppear(assetType: String): Boolean
    }

    /**
     * ViewHolder 생성
     * @param parent 부모 뷰
     * @param viewType 뷰 타입
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SearchAssetViewHolder.inflate(parent, callback)

    /**
     * ViewHolder와 아이템 바인딩
     * @param holder 뷰 홀더
     * @param position 아이템 위치
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchAssetViewHolder).bind(getItem(position), searchItemViewHolderFactory)

        // 끝에서 10개 이내의 아이템을 바인딩할 때
        if (position + 10 >= itemCount) {
            // This fires on every bind within the last 10 positions, so one scroll can trigger it
            // several times. With fewer than 10 items, it fires on every bind. The callback must
            // tolerate repeated calls.
            reachEndOfScrollCallback.invoke()
        }
    }
}
