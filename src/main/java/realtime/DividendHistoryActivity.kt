/*
 * Shows a paged dividend history list: the view model's UI state feeds a list adapter, and the
 * adapter's load-more callback advances the view model's page and starts loading the next one. The
 * adapter, layout manager and scroll listener are created lazily and shared, so the RecyclerView,
 * its divider decoration and the paging listener all read the same adapter. onBindingReady must
 * run before scrollListener is first touched, because creating it reads binding.contentContainer.
 */
package realtime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailListItem
import com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailViewModel
import com.torlavia.stockplus.util.setupTitleView
import kotlinx.coroutines.launch
import databinding.ActivityDividendHistoryBinding
import o.LineDividerDecoration
import o.AppContextHolder
import o.DividendHistoryAdapter
import o.StickyHeaderAdapter.PagingScrollListener

class DividendHistoryActivity : BaseBindingActivity<ActivityDividendHistoryBinding>() {
    private val viewModel by viewModels<DividendHistoryDetailViewModel>()

    override fun layoutId() = R.layout.activity_dividend_history

    private val adapter by lazy {
        DividendHistoryAdapter(
            onLoadMore = {
                with(viewModel) {
                    // The flag is cleared before the page is bumped, so later load-more callbacks
                    // are ignored until something sets canLoadMore back to true, instead of
                    // launching duplicate requests.
                    if (canLoadMore) {
                        canLoadMore = false
                        page++

                        viewModelScope.launch { loadNextPage() }
                    }
                }
            }
        )
    }

    private val layoutManager by lazy { LinearLayoutManager(this) }

    private val scrollListener by lazy {
        PagingScrollListener(binding.contentContainer, layoutManager, adapter)
    }

    /**
     * Display density read from the app-wide context; with a density of 2.75 the item gap below
     * becomes 2 pixels after toInt truncates it.
     */
    private val density by lazy {
        AppContextHolder.get().resources.displayMetrics.density * 1f
    }

    override fun onBindingReady(dataBinding: ActivityDividendHistoryBinding, bundle: Bundle?) {
        setupTitleView(dataBinding.titleView)
        setupTopBar(dataBinding.topBar)

        dataBinding.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // The decoration maps each position's view type back to an enum entry by ordinal, so
            // the adapter's view type numbers must match the ViewType order; an out-of-range
            // number throws.
            recyclerView.addItemDecoration(
                LineDividerDecoration(
                    ContextCompat.getColor(this@DividendHistoryActivity, R.color.line_light),
                    { outRect, _, position ->
                        val viewType = DividendHistoryDetailListItem.ViewType.entries[
                            adapter.getItemViewType(position)
                        ]
                        // Only item rows get a bottom gap, and never the last row.
                        val bottomDp =
                            if (viewType != DividendHistoryDetailListItem.ViewType.Item || position == adapter.itemCount - 1) {
                                0
                            } else {
                                density.toInt()
                            }

                        outRect.bottom = bottomDp
                    }
                )
            )
            // With no animator, each submitted list is drawn directly without change animations.
            recyclerView.itemAnimator = null
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun observeViewModel() {
        observeLiveData(viewModel.uiState.asLiveData()) {
            binding.progressIndicator.isVisible = it.isLoading
            adapter.submitList(it.items)
        }
    }

    companion object {
        fun createIntent(context: Context, shortCode: String): Intent {
            return Intent(context, DividendHistoryActivity::class.java)
                .apply {
                    putExtra("shortCode", shortCode)
                }
        }
    }
}
