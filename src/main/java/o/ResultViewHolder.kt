/*
 * Binds a result section row: a nested list backed by one ResultItemAdapter with edge-aware
 * spacing, and a header whose click hands the current section to the router.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import common.DimensionUtils as ScreenUtils

class ResultViewHolder(
    val binding: ItemResultSectionBinding,
    router: SearchResultActions.Handler,
) : RecyclerView.ViewHolder(binding.root) {
    private val itemSpacing = ScreenUtils.dpToPx(10f)
    private val edgeSpacing = ScreenUtils.dpToPx(13f)
    private val adapter = ResultItemAdapter()

    private var item:
            ResultSection.Data? = null

    init {
        binding.recyclerView.adapter = adapter
        // A fixed size lets the nested list skip relayout of itself when adapter contents change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                { outRect, _, position ->
                    outRect.left = if (position == 0) {
                        edgeSpacing
                    } else {
                        itemSpacing
                    }

                    outRect.right = if (position == adapter.itemCount - 1) {
                        edgeSpacing
                    } else {
                        itemSpacing
                    }
                },
                { _, _ -> },
            ),
        )

        binding.headerView.setListener(object : SectionHeaderView.Listener() {
            override fun onClick() {
                // Clicks are ignored while item is null.
                item?.let {
                    router.openSection(it)
                }
            }
        })
    }
}
