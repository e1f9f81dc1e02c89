/*
 * Fills a search result row from a stock item and passes row and favorite taps to the
 * SearchResultListener. The click listeners are set once in init and read binding.stock, which
 * bind sets, so a tap before the first Stock bind does nothing. bind ignores any item that is not
 * SearchResultItem.Stock and leaves the row's views as they were. For a Stock it sets the label,
 * icon, price colors and favorite button from the item.
 */
package o

import app.CallDispatcher

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener

class IntegratedSearchStockViewHolder(
    private val binding: ViewholderIntegratedSearchStockItemBinding,
    private val listener: SearchResultListener,
) : BindingViewHolder(binding) {

    init {
        binding.root.setThrottledClickListener {
            binding.stock?.let { listener.onItemClick(it) }
        }

        /**
         *  즐겨찾기 클릭이벤트를 리스너로 전달.
         */
        binding.favoriteButton.setThrottledClickListener {
            binding.stock?.let { listener.onFavoriteClick(it) }
        }
    }

    override fun bind(item: SearchResultItem) {
        if (item is SearchResultItem.Stock) {
            binding.stock = item
            // executePendingBindings applies the new stock to the data-bound views at once, before
            // the views below are changed by hand.
            binding.executePendingBindings()

            item.label.text.let {
                // An empty label text hides the view with GONE, so it takes no space in the row.
                if (it.length > 0) {
                    binding.labelText.visibility = View.VISIBLE
                    binding.labelText.text = item.label.text
                    binding.labelText.setTextColor(ContextCompat.getColor(itemView.context, item.label.textColor))
                } else {
                    binding.labelText.visibility = View.GONE
                }
            }

            /**
             * 아이콘 Setting
             */
            item.iconRes?.let { bindingAdapter ->
                binding.iconImage.visibility = View.VISIBLE
                binding.iconImage.setImageResource(bindingAdapter)
            } ?: run { binding.iconImage.visibility = View.GONE }

            /**
             * 주가 Section 생성
             */
            if (item.subtitle.isEmpty() && item.extra is ActionItem) {
                binding.extraLabel.visibility = View.VISIBLE
                binding.priceText.text = ""
                binding.changeAmountText.text = ""
                binding.changeRateText.text = ""
                binding.changeIcon.setImageDrawable(ChangeHelper.getIconDrawable(item.change, itemView.context))
            } else {
                binding.extraLabel.visibility = View.GONE
                // All four price views take the same color, from
                // ChangeHelper.getChangeColor(item.change).
                binding.priceText.setTextColor(ContextCompat.getColor(itemView.context, ChangeHelper.getChangeColor(item.change)))
                binding.changeAmountText.setTextColor(ContextCompat.getColor(itemView.context, ChangeHelper.getChangeColor(item.change)))
                binding.changeRateText.setTextColor(ContextCompat.getColor(itemView.context, ChangeHelper.getChangeColor(item.change)))
                binding.changeIcon.setImageDrawable(ChangeHelper.getIconDrawable(item.change, itemView.context))
                binding.changeIcon.setColorFilter(ContextCompat.getColor(itemView.context, ChangeHelper.getChangeColor(item.change)))
            }

            /**
             * 즐겨찾기 Section 생성.
             */
            if (item.hideFavorite) {
                binding.favoriteButton.visibility = View.GONE
            } else {
                // extra 기준 즐겨찾기 버튼 사용 가능 여부 조회
                binding.favoriteButton.visibility = if (!(CallDispatcher.dispatch(arrayOf<Any?>(item.extra), 2070015433, -2070015433, System.currentTimeMillis().toInt()) as Boolean)) View.INVISIBLE else View.VISIBLE
                binding.favoriteButton.setEnabled(CallDispatcher.dispatch(arrayOf<Any?>(item.extra), 2070015433, -2070015433, System.currentTimeMillis().toInt()) as Boolean)
                // The selected state follows item.favorite.
                binding.favoriteButton.setSelected(item.favorite)
            }
        }
    }
}
