/*
 * Binds the related-keyword search row: a horizontal list whose adapter shares the holder's
 * listener, plus a help popup. All set-up runs once in init.
 */
package o

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class RelatedKeywordViewHolder(
    private val binding: SearchTotalRelatedKeywordsBinding,
    private val listener: ItemActionHandler
) : BindingViewHolder(binding) {
    
    /**
     * First accessed in init, so the list and the spacing lambda use one instance.
     */
    private val adapter by lazy { SearchResultAdapter(listener) }
    
    init {
        // 키워드 목록 설정
        binding.keywordList.apply {
            adapter = this@RelatedKeywordViewHolder.adapter
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            
            // ItemDecoration (오른쪽 간격) 설정
            addItemDecoration(
                OffsetItemDecoration(
                    ContextCompat.getColor(itemView.context, R.color.line_light),
                    { rect, _, adapterPosition ->
                        rect.right = if (this@RelatedKeywordViewHolder.adapter.itemCount - 1 == adapterPosition) {
                            // With 5 items, position 4 gets 13dp and positions 0 to 3 get 7dp.
                            13.dp()
                        } else {
                            7.dp()
                        }
                    }
                )
            )
        }
        
        binding.helpIcon.setThrottledClickListener { targetView ->
            val popup = HelpPopupWindow(
                itemView.context,
                itemView.context.getString(R.string.integrated_search_related_keyword_help)
            )
            // Placed below the tapped icon, 7dp lower.
            popup.showAsDropDown(targetView, 0, (7f).dp())
        }
    }
    
    override fun bind(item: SearchResultItem) {
        // Other item types leave the adapter's last contents in place.
        if (item is SearchResultItem.RelatedKeywords) {
            adapter.bind(item.index)
        }
    }
}
