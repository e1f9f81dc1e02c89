/*
 * Shows a related-stocks section in a search result list: a bold title, an info icon whose clicks
 * go to the view model, and a nested horizontal list of stock cards. The card list's height,
 * layout manager and spacing are rebuilt only when the number of stocks changes. Five or fewer
 * stocks use a single row, and more than five use a two-row grid. The holder keeps the last count
 * and the current item decoration between binds, so the old decoration can be removed before a new
 * one is added. Every bind then hands the stock list to the adapter.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

internal class RelatedStocksHolder(
    private val binding: PageBinding,
    private val viewModel: DetailView,
) : BindingViewHolder(binding) {
    /**
     * The decorations below read this adapter's itemCount at layout time to find the last card,
     * not the lastCount field.
     */
    private val adapter: ResultAdapter by lazy {
        ResultAdapter(viewModel)
    }

    init {
        // Removing the animator and fixing the size keeps repeated submitList calls from animating
        // or re-measuring the nested list.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.infoIcon.setThrottledClickListener(view = {
            viewModel.onClick(view = it)
        })
    }

    /**
     * The current decoration is removed before a new one is added; otherwise offsets from both
     * decorations would add up after a layout switch.
     */
    private var decoration: RecyclerView.ItemDecoration? = null
    /**
     * Starting at -1 means the first bind always builds a layout. After that, going from 3 to 3
     * stocks skips the rebuild, while going from 3 to 6 switches to the grid.
     */
    private var lastCount = -1

    override fun bind(item: SearchResultItem) {
        // Other result types are ignored, which leaves the view as it was.
        if (item !is SearchResultItem.RelatedStocks) return

        binding.item = item
        binding.executePendingBindings()
        binding.titleView.text = HtmlCompat.fromHtml(
            "<b>연관 종목</b>".replace(Regex("(\\r)?\\n"), "<br>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
        if (lastCount != item.items.size) {
            lastCount = item.items.size

            // 추천 종목 개수가 5개 이하
            if (item.items.size <= 5) {
                with(binding.recyclerView) {
                    updateLayoutParams {
                        height = DimensUtil.dpToPx(DEFAULT_CARD_HEIGHT)
                    }

                    layoutManager = LinearLayoutManager(
                        /* context = */ itemView.context,
                        /* orientation = */ LinearLayoutManager.HORIZONTAL,
                        /* reverseLayout = */ false,
                    )

                    decoration?.let {
                        binding.recyclerView.removeItemDecoration(it)
                    }

                    // The first card gets 13dp on the left and 4dp on the right, the last card 4dp
                    // and 13dp, and the cards between 4dp on each side. With a single card, the
                    // first branch wins, so it gets 13dp and 4dp.
                    decoration = object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State,
                        ) {
                            val position = parent.getChildAdapterPosition(view)

                            when (position) {
                                // 첫번째 카드
                                0 -> {
                                    outRect.left = DimensUtil.dpToPx(CARD_MARGIN_START_END)
                                    outRect.right = DimensUtil.dpToPx(CARD_MARGIN_SMALL)
                                }

                                // 마지막 카드
                                adapter.itemCount - 1 -> {
                                    outRect.left = DimensUtil.dpToPx(CARD_MARGIN_SMALL)
                                    outRect.right = DimensUtil.dpToPx(CARD_MARGIN_START_END)
                                }

                                else -> {
                                    outRect.left = DimensUtil.dpToPx(CARD_MARGIN_SMALL)
                                    outRect.right = DimensUtil.dpToPx(CARD_MARGIN_SMALL)
                                }
                            }
                        }
                    }.also {
                        binding.recyclerView.addItemDecoration(it)
                    }
                }
            }

            // 추천 종목 개수가 5초과
            else {
                with(binding.recyclerView) {
                    updateLayoutParams {
                        // Two card heights plus one gap: 80 * 2 + 8 = 168dp, enough for both grid
                        // rows.
                        height = DimensUtil.dpToPx(DEFAULT_CARD_HEIGHT.times(2) + CARD_MARGIN_DEFAULT)
                    }

                    // A horizontal grid with two spans fills each column top then bottom, so
                    // position 0 sits in the top row, 1 in the bottom row, 2 in the top row of the
                    // next column, and so on.
                    layoutManager = GridLayoutManager(
                        /* context = */ itemView.context,
                        /* spanCount = */ DEFAULT_SPAN_COUNT,
                        /* orientation = */ GridLayoutManager.HORIZONTAL,
                        /* reverseLayout = */ false,
                    )

                    decoration?.let {
                        binding.recyclerView.removeItemDecoration(it)
                    }

                    decoration = object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State,
                        ) {
                            val position = parent.getChildAdapterPosition(view)
                            val currentSpanIndex = (
                                view.layoutParams as?
                                    GridLayoutManager.LayoutParams
                            )?.spanIndex ?: 0
                            // With 8 cards, position 6 is in span 0 of the final column, so it
                            // gets the end margin like position 7. With 7 cards, position 5 is in
                            // span 1, so only position 6 gets it.
                            val isLastCardInFirstColumn =
                                (adapter.itemCount > 1) && position == (adapter.itemCount - 2) &&
                                    currentSpanIndex == 0

                            // 카드 시작
                            outRect.left = when (position) {
                                // Positions 0 and 1 make up the first column, so both get the
                                // start margin.
                                0, 1 -> DimensUtil.dpToPx(CARD_MARGIN_START_END)
                                else -> DimensUtil.dpToPx(CARD_MARGIN_DEFAULT)
                            }

                            // 카드 간 간격
                            outRect.top = DimensUtil.dpToPx(
                                if (position % 2 == 0) {
                                    0f
                                } else {
                                    // Odd positions sit in the bottom row and get the vertical gap
                                    // above them.
                                    CARD_MARGIN_VERTICAL
                                },
                            )

                            // 카드 끝
                            outRect.right = when (position) {
                                adapter.itemCount - 1 -> DimensUtil.dpToPx(CARD_MARGIN_START_END)

                                else -> {
                                    if (isLastCardInFirstColumn) {
                                        DimensUtil.dpToPx(CARD_MARGIN_START_END)
                                    } else {
                                        0
                                    }
                                }
                            }

                            // 카드 하단
                            outRect.bottom = 0
                        }
                    }.also {
                        binding.recyclerView.addItemDecoration(it)
                    }
                }
            }
        }

        // The list is submitted on every bind, even when the layout was not rebuilt.
        adapter.submitList(item.items)
    }

    companion object {
        private const val CARD_MARGIN_VERTICAL = 4f
        private const val CARD_MARGIN_SMALL = 4f
        private const val CARD_MARGIN_DEFAULT = 8f
        private const val CARD_MARGIN_START_END = 13f

        private const val DEFAULT_CARD_HEIGHT = 80f
        private const val DEFAULT_SPAN_COUNT = 2
    }
}
