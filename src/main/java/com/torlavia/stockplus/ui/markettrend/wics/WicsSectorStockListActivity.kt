/*
 * Shows the stocks of one sector, chosen by the "code" extra, under a header with the sector's
 * title and rate. onBindingReady checks the extra and sets up the list, and observeViewModel feeds
 * the view model's header state into the views and its paging data into the adapter. Scrolling
 * calls scheduleRefresh, which throttles refreshVisibleCodes. That method hands the codes of the
 * visible rows, plus a margin, to the view model's realtime subscriber. Tapping a row opens the
 * detail screen with every loaded row's code.
 */
package com.torlavia.stockplus.ui.markettrend.wics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.markettrend.SectorStockViewItem
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import databinding.ActivityWicsSectorStockListBinding
import common.LineItemDecoration
import o.SectorStockAdapter
import o.SectorStockViewHolder
import common.StockActionLauncher
import o.Hilt_WicsSectorStockListActivity
import common.bind
import common.colorOf
import common.dpToPx
import common.formatDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class WicsSectorStockListActivity : Hilt_WicsSectorStockListActivity<ActivityWicsSectorStockListBinding>() {

	companion object {
		const val PAGE_SIZE = 8

		@JvmStatic
		fun createIntent(context: Context, code: String) = Intent(
			context, WicsSectorStockListActivity::class.java
		).also { intent ->
			intent.putExtra("code", code)
		}
	}

	override val layoutId: Int = R.layout.activity_wics_sector_stock_list

	private val viewModel by viewModels<WicsSectorStockViewModel>()
	private val adapter: SectorStockAdapter by lazy {
		SectorStockAdapter(object : SectorStockViewHolder.Listener {
			override fun onItemClick(item: SectorStockViewItem) {
				val title = viewModel.headerState.value.title.orEmpty()
				// Codes come from the rows loaded so far, so the detail screen can page through
				// the same list. indexOf gives the first row with a matching short code.
				val codes = adapter.snapshot().items.map { item -> item.shortCode }
				val index = codes.indexOf(item.shortCode)
				startActivity(DetailActivity.createListIntent(this@WicsSectorStockListActivity, title, codes, index))
			}

			override fun onItemTrack(item: SectorStockViewItem) {
				// 화면과 종목 코드를 StockActionLauncher 인스턴스에 넘겨 호출한다.
				val launcher = StockActionLauncher.getInstance()
				StockActionLauncher.dispatch(
					arrayOf<Any?>(launcher, this@WicsSectorStockListActivity, item.shortCode),
					-348747758, 348747758, System.identityHashCode(launcher)
				)
			}
		})
	}

    override fun onBindingReady(binding: ActivityWicsSectorStockListBinding, savedInstanceState: Bundle?) {
		overrideScreenName = "업종 상세"
        setupTitleView(R.id.toolbar_title_only_title_textview)

        val code = intent.getStringExtra("code")
        // Returning early skips the list setup, so nothing is loaded for an invalid launch.
        if (code.isNullOrEmpty()) {
            Toast.makeText(this, "올바르지 않은 접근입니다.", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

		// Gives each row after the first a gap of topOffset above it, painted in the light line
		// color.
		val dividerDecoration = LineItemDecoration({ outRect, _, position ->
			// 첫 항목을 제외한 항목 위에 간격을 둔다.
			outRect.top = if (position > 0) topOffset else 0
		}, { drawColor, _ ->
			drawColor.color = ContextCompat.getColor(this, R.color.line_light)
		})

		// With no item animator, rows changed by realtime updates are redrawn in place without
		// animation.
		binding.recyclerView.itemAnimator = null
		binding.recyclerView.addItemDecoration(dividerDecoration)
		binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			// A call with dy of 0 counts as stopped scrolling and refreshes at once. Other calls
			// refresh after a delay.
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
				scheduleRefresh(dy == 0)
		})
		binding.recyclerView.adapter = adapter
    }

	override fun observeViewModel() {
		val headerState = viewModel.headerState
		lifecycleScope.launch {
			// Collection runs from CREATED until the activity is destroyed, so it continues while
			// the screen is stopped.
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				headerState.debounce(0).collect { header ->
					binding.titleText.text = header.title
					if (header.rate != null) {
						// The rate is scaled by 100 before formatting, e.g. 0.0123 becomes 1.23,
						// and it is colored by its Change.
						binding.rateText.text = "${header.rate.times(100).formatDecimal(2, false)}%"
						val change = Change.fromRate(header.rate)
						binding.rateText.setTextColor(ContextCompat.getColor(this@WicsSectorStockListActivity, change.colorOf()))
					} else {
						binding.rateText.text = null
					}
				}
			}
		}

		val pagingData = viewModel.pagingData
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				pagingData.debounce(0).collect { data ->
					lifecycleScope.launch { adapter.submitData(data) }
				}
			}
		}

		viewModel.bind(this)
	}

	private var refreshJob: Job? = null

	/**
	 * This is a 1dp gap, converted to pixels on first use.
	 */
	private val topOffset by lazy { 1f.dpToPx() }

	private fun refreshVisibleCodes() = synchronized(this) {
		val items = adapter.snapshot().items

		val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
		val firstVisible = layoutManager.findFirstVisibleItemPosition()
		val lastVisible = layoutManager.findLastVisibleItemPosition()

		// Two rows beyond each visible edge are included, clamped to the list. With rows 0–5
		// visible and 10 items, the range is 0 to 7 (exclusive), or 7 codes.
		val firstCache = firstVisible - 2
		val lastCache = lastVisible + 2
		val cacheFrom = if (firstCache < 0) 0 else firstCache
		val cacheTo = if (lastCache > items.size) items.size else lastCache
		val codesToUpdate = items.subList(cacheFrom, cacheTo).map { item -> item.code }
		viewModel.realtimeSubscriber.subscribe(codesToUpdate)
	}

	private fun scheduleRefresh(scrollStopped: Boolean) {
		if (scrollStopped)
			refreshJob?.cancel()
		// While scrolling, a pending job is kept, so at most one refresh starts per second of
		// scrolling.
		if (refreshJob?.isActive == true)
			return

		refreshJob = lifecycleScope.launch {
			if (!scrollStopped) delay(1_000)
			refreshVisibleCodes()
		}
	}
}
