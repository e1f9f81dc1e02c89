/*
 * Shows a list of SearchResultItem in a RecyclerView through a ListAdapter diffed by DiffCallback.
 * getItemViewType hands each item's viewType to onCreateViewHolder, which picks a binding and
 * holder for it. onBindViewHolder then binds the item and, near the tail of the list, calls
 * onItemNearEnd. The single listener is cast to a narrower interface for several view types, so it
 * must implement each interface whose type shows up in the list.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import fcl.garnetec.ChartCandleDataManager
import app.FinancialSummaryViewHolder as NewsViewHolder

/**
 * SearchResultItem 리스트를 받아 뷰 타입별 뷰홀더로
 * RecyclerView에 표시하는 어댑터.
 *
 */
class SearchResultAdapter(
    private val listener : SearchResultListener,
    private val manager: ChartCandleDataManager,
    private val dataDelegate : ChartCandleDataManager.DataDelegate,
    private val onItemNearEnd: () -> Unit // 마지막 4개 아이템 중 하나가 바인딩될 때 호출되는 콜백
): ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder from onCreateViewHolder is typed as
        // SearchResultViewHolder.
        val viewHolder = holder as SearchResultViewHolder
        val item = getItem(position)
        viewHolder.bind(item)

        // 마지막 4개 아이템 중 하나에 도달하면 onItemNearEnd 콜백 호출
        if (position > itemCount - 5) {
            onItemNearEnd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 뷰 타입별 뷰홀더 생성
        val viewHolder: SearchResultViewHolder = when (viewType) {
            1 -> {
                val binding = GeneratedBindingBase.inflate(inflater,parent)
                SubscriptionViewHolder(binding, listener as SubscriptionListener)
            }
            2 -> {
                val binding = ObservableLongBinding.inflate(inflater,parent)
                ObservableViewHolder(binding, listener)
            }
            3 -> {
                val binding = SearchItemBinding.inflate(inflater,parent)
                SearchItemViewHolder(binding)
            }
            107 -> {
                val binding = SearchTotalStockItemBigBinding.inflate(inflater,parent)
                TotalStockViewHolder(binding,listener as TotalStockListener)
            }
            113 -> {
                val binding = UnlistedStockChartBinding.inflate(inflater, parent)
                // Both chart holders, for 113 and 101, receive the same manager and dataDelegate
                // as the adapter.
                ChartCellViewHolder(binding, listener as StockChartHandler,manager,dataDelegate)
            }
            100 -> {
                val binding = FinancialSummaryBindingBase.inflate(inflater, parent)
                NewsViewHolder(binding, listener)
            }
            101 -> {
                val binding = ChartBinding.inflate(inflater, parent)
                ChartViewHolder(binding,listener as StockChartHandler,manager,dataDelegate)
            }
            102 -> {
                val binding = SearchResultBinding.inflate(inflater,parent)
                ProductViewHolder(binding, listener)
            }
            103 -> {
                val binding = ResultItemBinding.inflate(inflater,parent)
                ResultItemViewHolder(binding, listener)
            }
            104 -> {
                val binding = CategoryBinding.inflate(inflater,parent)
                CategoryViewHolder(binding, listener)
            }
            105 -> {
                val binding = SurfaceBinding.inflate(inflater,parent)
                SurfaceViewHolder(binding)
            }
            else -> {
                val binding = ViewholderIntegratedSearchStockItemBinding.inflate(inflater, parent)
                DefaultViewHolder(binding, listener as DefaultItemListener)
            }
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType
    }

    /**
     * DiffUtil.ItemCallback 구현.
     */
    class DiffCallback: DiffUtil.ItemCallback<SearchResultItem>() {

        /**
         * 두 아이템의 "내용"이 같은지 비교
         */
        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
            return oldItem == newItem
        }

        /**
         * 두 아이템이 같은 "항목"인지 비교
         * - IntegratedProductItem 인 경우 식별자(primary key)로 비교
         * - 그 외에는 viewType 을 기준으로 비교
         */
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
            // Product items are matched by key. Every other pair, even of different classes,
            // counts as the same item whenever viewType matches, and areContentsTheSame then
            // decides whether it is redrawn.
            return if (oldItem is SearchResultItem.IntegratedProductItem && newItem is SearchResultItem.IntegratedProductItem) {
                // 상품형은 식별자(primary key) 기준 비교
                (oldItem.product.key() == newItem.product.key())
            } else {
                oldItem.viewType == newItem.viewType
            }
        }
    }
}
