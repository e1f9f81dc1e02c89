/*
 * Shows one section of the search results: a header with a round image and a colored change text,
 * above a sideways list of the section's items. Setup in init fixes the inner list's layout,
 * spacing and adapter once. It also adds a throttled click that passes the bound section to the
 * listener. Each bind updates the header and then swaps in the new item list.
 */
package realtime

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as GlideRequests
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import o.SectionItemAdapter

public class SearchResultSectionViewHolder(
    private val binding: ItemSearchResultSectionBinding,
    private val viewModel: SearchResultListener
) : SearchResultViewHolder(binding) {

    /**
     * Lazy so the spacing lambda and the RecyclerView share this one adapter instance.
     */
    private val adapter : SectionItemAdapter by lazy {
        SectionItemAdapter(viewModel)
    }

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            setHasFixedSize(true)  //리사이클러뷰가 같은크기로  증가,축소 하지 않을 경우 성능 개선
            // The first item gets 13dp on the left and the others get 8dp. Only the last item gets
            // 13dp on the right. With 3 items, position 2 gets 8dp left and 13dp right. The item
            // count is read when layout runs, so the spacing follows whatever list was last
            // submitted.
            addItemDecoration(OffsetItemDecoration(
                drawableResId = 0,  // 드로어블 리소스 ID
                outRectProvider = { rect, _, position ->  // Rect 를 어떻게 설정할지 정의
                    rect.left = if (position == 0) DisplayUtils.dpToPx(13f) else DisplayUtils.dpToPx(8f)
                    rect.right = if (position == this@SearchResultSectionViewHolder.adapter.itemCount - 1) DisplayUtils.dpToPx(13f) else 0  //맨 끝 아니면 0
                },
                false
            ))
            this.adapter = this@SearchResultSectionViewHolder.adapter
        }

        setThrottledClickListener(binding.root) {
            // Clicks that come before any section is bound do nothing.
            viewModel.onSectionClick(binding.getItem() ?: return@setThrottledClickListener)
        }

    }
    override fun bind(item: SearchResultItem) {
        // Other result types are skipped, so the earlier binding stays on screen.
        if (item !is SearchResultItem.Section) return
        binding.setItem(item)
        binding.executePendingBindings()
        (Glide.with(itemView.context) as GlideRequests)
            .load(item.imageUrl)
            .placeholder(R.drawable.default_placeholder_m)
            .error(R.drawable.default_placeholder_m)
            .circleCrop()
            .into(binding.image)

        binding.changeText.setTextColor(ContextCompat.getColor(binding.root.context,item.change.colorRes()))

        // The scroll sits in the commit callback so it runs after the new list is applied, not
        // against the old one.
        adapter.submitList(item.items) {
            if (item.scrollToTop){
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }



}
