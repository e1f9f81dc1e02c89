/*
 * Shows a paged purchase-history list together with the user's service rows, all driven by one
 * view model. initViews sets up the list with a divider decoration, the shared adapter and a
 * load-more scroll listener. observeViewModel subscribes to four streams: each writes into the
 * adapter's lists or state fields and then notifies it. It then starts the first loads. The scroll
 * listener and the purchaseHistories observer share paging state, since the observer resets
 * isLoading and isLastPage after every batch.
 */
package o

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.premium.fragment.PremiumServiceHistoryViewModel
import common.ListDividerDecoration
import common.LoadMoreScrollListener
import common.dpToPx
import common.observe
import kotlinx.coroutines.launch

class PremiumServiceHistoryFragment: HiltBaseBindingFragment<FragmentPremiumServiceHistoryBinding>() {
    companion object {}

    override fun getLayoutRes(): Int = R.layout.fragment_premium_service_history

    private val viewModel: PremiumServiceHistoryViewModel by viewModels()
    /**
     * The decoration, the observers and the RecyclerView all use this one lazily created instance,
     * so they see the same rows.
     */
    private val adapter by lazy { PremiumServiceHistoryAdapter() }
    /**
     * Reaching the bottom requests the next page; loadPurchaseHistories(false) appends, while
     * loadPurchaseHistories(true) starts from the first page.
     */
    private val scrollListener by lazy { LoadMoreScrollListener(
        onLoadMore = { viewModel.loadPurchaseHistories(false) }
    ) }

    override fun initViews() {
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(ListDividerDecoration(
                getItemOffsets = { outRect, _, position ->
                    outRect.top = 0f.dpToPx()

                    // Rows of type 1 and 3 get a gap below them, except before a type 0 or 2 row and after the last row
                    when (this@PremiumServiceHistoryFragment.adapter.getItemViewType(position)) {
                        1, 3 -> outRect.bottom = when(position) {
                            // The final row never gets a gap; with itemCount 5, position 4 gets a
                            // bottom of 0.
                            this@PremiumServiceHistoryFragment.adapter.itemCount - 1 -> 0
                            else -> runCatching {
                                // If reading the next row's type throws, getOrDefault(0) falls
                                // back to a zero gap.
                                when(this@PremiumServiceHistoryFragment.adapter.getItemViewType(position + 1)) {
                                    0, 2 -> 0
                                    else -> 1f.dpToPx()
                                }
                            }.getOrDefault(0)
                        }
                        else -> outRect.bottom = 0f.dpToPx()
                    }
                },
                onPaint = { colors, _ ->
                    colors.backgroundColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                    colors.dividerColor = ContextCompat.getColor(requireContext(), R.color.line_light)
                }
            ))
            // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows
            // without change animations.
            itemAnimator = null
            addOnScrollListener(scrollListener)

            adapter = this@PremiumServiceHistoryFragment.adapter
        }
    }

    override fun observeViewModel() {
        viewModel.apply {
            observe(userItemsCount) { allowed ->
                adapter.allowedState = allowed
                // Only position 0 is rebound after allowedState changes; the other rows keep their
                // bound views.
                adapter.notifyItemChanged(0)
            }

            // Each emission is appended to adapter.services without clearing what is already
            // there.
            observe(userItems) { services ->
                adapter.services.addAll(services)
                adapter.notifyDataSetChanged()
            }

            observe(purchaseHistoryCount) { state ->
                adapter.accessState = state
                adapter.notifyDataSetChanged()
            }

            // The first value is the batch and the second says whether it replaces the list: true
            // clears items first, and anything else appends.
            observe(purchaseHistories) { pages ->
                when (pages.second) {
                    true -> {
                        adapter.items.clear()
                        adapter.items.addAll(pages.first)
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                        adapter.items.addAll(pages.first)
                        adapter.notifyDataSetChanged()
                    }
                }

                scrollListener.apply {
                    isLoading = false
                    // The list's isLastPage flag is set true only for an empty batch and
                    // false whenever this batch is non-empty.
                    isLastPage = pages.first.isEmpty()
                }
            }

            // loadUserItems runs in a coroutine tied to the view model's lifetime, separately from
            // the history load below.
            viewModelScope.launch {
                loadUserItems()
            }

            // Passing true asks for the first page, so the purchaseHistories observer clears the
            // old items before adding it.
            loadPurchaseHistories(true)
        }
    }
}
