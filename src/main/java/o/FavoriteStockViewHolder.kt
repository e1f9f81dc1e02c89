/*
 * Shows one watch-list entry backed by a SearchAssetItem and forwards taps to an ItemListener.
 * Whoever binds the holder must set item; until then both taps do nothing.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.search.SearchAssetItem

/**
 * 관심종목 리스트 아이템.
 *
 * @property binding Data Binding 객체
 */
class FavoriteStockViewHolder(
    private val binding: FavoriteStockBinding,
    private val listener: FavoriteStockAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /** 관심종목 리스트 아이템 생성자. */
        fun inflate(
            parent: ViewGroup,
            listener: FavoriteStockAdapter.ItemListener
        ): FavoriteStockViewHolder {
            // Passes false for attachToRoot because RecyclerView attaches the view itself.
            return FavoriteStockViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_child_item_favorite_stock,
                    parent,
                    false
                ),
                listener
            )
        }
    }

    /** 검색 종목 아이템. */
    var item: SearchAssetItem? = null

    /**
     * Listeners are set once per holder and read item at tap time, so rebinding only needs a new
     * item.
     */
    init {
        // 아이템 클릭.
        binding.root.setOnClickListener {
            item?.let {
                listener.onItemClick(it)
            }
        }
        // 즐겨찾기 버튼 클릭.
        binding.favoriteToggle.setOnClickListener {
            item?.let {
                // The toggle only reports unselection and never selection.
                listener.onFavoriteItemUnselected(it)
            }
        }
    }
}
