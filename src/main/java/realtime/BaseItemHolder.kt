/*
 * Base for the search result view holders: each wraps a data binding's root view and must
 * implement bind for a single SearchResultItem.
 */
package realtime

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

abstract class BaseItemHolder(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: SearchResultItem)
}
