/*
 * Runs a chart-prediction detail screen with a header chart of future pattern data, a detail chart
 * whose highlighted range follows the chosen analysis period, and a ViewPager2 of period fragments
 * tied to a tab strip and a vertical period list. The view model drives it. The first periods list
 * builds the pager, chartLoaded fills both charts, and each page selection runs selectRange, which
 * moves and marks the detail chart and writes the period to viewModel.selectedRange. Chart touches
 * write single-point or whole-period ranges to that same field. Scroll offset and layout changes
 * decide whether registered PinnedStateListeners are told the pager is pinned or unpinned. The
 * EventBus subscription is opened in onBindingReady and closed in onDestroy.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.model.response.ChartAnalysisResponse
import com.torlavia.stockplus.ui.chart.BaseChart
import com.torlavia.stockplus.ui.chart.ChartAvailable
import com.torlavia.stockplus.ui.chart.ChartLayout
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.util.setupTitleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ValueInfo
import fcl.garnetec.overlay.CustomMarkChart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import databinding.ActivityChartAnalysisBinding
import shared.AnalysisPeriod
import shared.AnalysisPeriodAdapter
import shared.AnalysisTabView
import common.BaseBindingActivity
import org.greenrobot.eventbus.Subscribe
import realtime.MainThreadHandler
import common.TradeAppLauncher as OrderNavigator
import shared.PinnedStateListener
import shared.PinnedStateOwner
import shared.SelectedRange
import common.dpToPx
import o.AppContextHolder.getContext as getAppContext
import shared.logEvent
import common.observeLiveData
import org.greenrobot.eventbus.EventBus

/**
 * Receives value and touch callbacks from a BaseChart and hands out pinned and unpinned notices to
 * listeners that register through PinnedStateOwner.
 */
class ChartAnalysisActivity : o.HiltBaseBindingActivity<ActivityChartAnalysisBinding>(), BaseChart.OnValueSelectListener,
    PinnedStateOwner {
    override val layoutRes = R.layout.activity_chart_analysis
    private val viewModel by viewModels<ChartAnalysisViewModel>()
    /**
     * Filled and emptied only through add/removePinnedStateListener, and each one is called by
     * notifyListeners.
     */
    private val listeners = mutableListOf<PinnedStateListener>()
    /**
     * One candle data manager held for the whole activity, and handed to every Config built by
     * showChartLayout.
     */
    private val chartDataManager = ChartCandleDataManager()
    /**
     * Both chart getters look the chart up through the binding on every access, so they must not
     * be read before the binding exists.
     */
    private val chart: BaseChart get() = binding.header.chartLayout.getChart()
    private val sideChart: BaseChart get() = binding.detail.chartLayout.getChart()

    /**
     * Stays null until the first periods emission, so setupPager runs once and later lists only
     * refresh the period list.
     */
    private var pagerAdapter: PeriodPagerAdapter? = null

    private val adapter by lazy { AnalysisPeriodAdapter(viewModel) }
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    /**
     * Holds the last pager height that was applied, so the layout listener can skip passes where
     * nothing changed.
     */
    private var contentHeight = 0

    /**
     * Pixel height kept above the pager. It is used both to size the pager and to test the pinned
     * position.
     */
    private val topOffset = dpToPx(315F)

    /**
     * Registers for EventBus here, and onDestroy unregisters, so ScrollToTopVisibilityEvent
     * reaches only a live activity.
     */
    override fun onBindingReady(binding: ActivityChartAnalysisBinding, bundle: Bundle?) = with(binding) {
        EventBus.getDefault().register(this@ChartAnalysisActivity)

        setupTitleView(this@ChartAnalysisActivity, titleView)

        header.backButton.setOnClickListener { viewModel.requestClose() }
        header.infoButton.setOnClickListener { showInfoDialog(this@ChartAnalysisActivity) }
        expandButton.setOnClickListener {
            // At step 0 the expand button closes the screen instead of expanding it.
            if (viewModel.state.value.step == 0) {
                viewModel.requestClose()
                return@setOnClickListener
            }
            // Updates the state flow atomically, setting the expanded flag and resetting the
            // offset in one step.
            viewModel.state.update { it.copy(isExpanded = true, offset = 0) }
            // Posting waits until the expanded layout has been measured, so fullScroll reaches the
            // new bottom.
            scrollView.post {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
        orderButton.setOnClickListener {
            OrderNavigator.getInstance().launchByCode(this@ChartAnalysisActivity, viewModel.code)
            logEvent("차트예측 상세", "주문클릭")
        }

        // The pager fills the scroll view below the chart header
        scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            // For example, a 2000 px scroll view with topOffset at 945 px gives the pager 1055 px.
            val height = scrollView.height - topOffset

            // Setting layoutParams asks for another layout pass, and this guard keeps that pass
            // from resizing the pager again in a loop.
            if (contentHeight != height) {
                contentHeight = height

                viewPager.layoutParams = viewPager.layoutParams.apply {
                    this.height = height
                }
            }
        }
        scrollView.setOnScrollChangeListener(o.ChartAnalysisScrollListener(this@ChartAnalysisActivity))

        with(recyclerView) {
            layoutManager = this@ChartAnalysisActivity.layoutManager
            // Animations are off, so new lists from submitList replace the rows without item
            // animations.
            itemAnimator = null
            adapter = this@ChartAnalysisActivity.adapter
        }

        scrollToTopButton.setOnClickListener {
            // Sends the index of the page currently shown through scrollToTopEvent.
            viewModel.scrollToTopEvent.value = viewPager.currentItem
        }
        Unit
    }

    override fun onBindingBound() {
        binding.setChartAnalysisViewModel(viewModel)
        observeLiveData(this, viewModel.closeEvent) { finish() }
        observeLiveData(this, viewModel.chartLoaded) {
            applyChartData()
        }

        // requireNotNull throws on a null list. The first list builds the pager, and every list is
        // submitted to the period adapter.
        observeLiveData(this, viewModel.periods) {
            requireNotNull(it)
            if (pagerAdapter == null) setupPager(it)
            adapter.submitList(it)
        }

        lifecycleScope.launch {
            // Each layoutState emission reruns the pinned check, because the pager's top may have
            // moved.
            viewModel.layoutState.collect {
                notifyListeners()
            }
        }

        observeLiveData(this, viewModel.bannerParams) {
            // A null banner value shows nothing.
            it ?: return@observeLiveData
            StockPlusBannerHelper.show(
                this@ChartAnalysisActivity,
                it,
                binding.bannerView
            )
        }

        observeLiveData(this, viewModel.selectedTab) {
            // The !! throws on a null tab index. The indicator and the pager are moved to the same
            // position.
            binding.tabLayout.setScrollPosition(it!!, 0f, true)
            binding.viewPager.setCurrentItem(it)
        }

        // Any error event shows a short toast and then closes the screen.
        observeLiveData(this, viewModel.errorEvent) {
            Toast.makeText(this@ChartAnalysisActivity, "일시적인 문제가 발생하였습니다.", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun addPinnedStateListener(response: PinnedStateListener) {
        listeners.add(response)
    }

    override fun removePinnedStateListener(response: PinnedStateListener) {
        listeners.remove(response)
    }

    override fun onDestroy() {
        // Both chart layouts are taken off the lifecycle as observers, and the bus is unregistered
        // before super.onDestroy runs.
        lifecycle.removeObserver(binding.header.chartLayout)
        lifecycle.removeObserver(binding.detail.chartLayout)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // At step 0, back goes through requestClose, just as the header back button does, instead
        // of the default finish.
        if (viewModel.state.value.step != 0) super.onBackPressed()
        else viewModel.requestClose()
    }

    /**
     * Holds the scroll view's last scrollY, written by handleScrollY. It is not a page index.
     */
    private var selectedIndex = 0

    // Tells listeners whether the pager has been scrolled up to the top of the scroll view
    private fun notifyListeners() = with(binding) {
        // Pinned only on an exact match. If topOffset is 945 and the pager's top is 1000, onPinned
        // fires only when scrollY is 55, and every other value gives onUnpinned.
        if (viewPager.top - topOffset == selectedIndex) listeners.forEach { it.onPinned() }
        else listeners.forEach { it.onUnpinned() }
    }

    private fun selectRange(it: AnalysisPeriod) {
        // The detail chart is only moved to the period when the header chart already holds future
        // data, and it uses the header's guide length.
        val futureDataInfoList = chart.customMark.futureDataInfoList.size

        if (futureDataInfoList > 0)
            sideChart.moveChartIndex(
                it.beginTimestamp,
                it.endTimestamp,
                chart.customMark.getGuideLength()
            )

        // Clears the marked areas and adds this period's span, so only one marked area stays on
        // the detail chart.
        sideChart.customMark.additionalAreaInfoList.clear()
        sideChart.customMark.additionalAreaInfoList.add(
            CustomMarkChart.SelectedAreaInfo(it.beginTimestamp, it.endTimestamp)
        )

        sideChart.refreshLayout(false)
        // Keeps the period so that onTouchStateChanged can publish it again after a single-point
        // selection.
        beginTimestamp = it.beginTimestamp
        endTimestamp = it.endTimestamp
        publishRange(it.beginTimestamp, it.endTimestamp, true)
    }

    private var beginTimestamp = 0L
    private var endTimestamp = 0L

    /**
     * Tags the range with the page currently shown. updateAll tells a whole period (true) apart
     * from a single touched point (false).
     */
    private fun publishRange(begin: Long, end: Long, updateAll: Boolean) {
        viewModel.selectedRange.value =
            SelectedRange(binding.viewPager.currentItem, begin, end, updateAll)
    }

    class ScrollToTopVisibilityEvent(val visibility: Int)

    /**
     * With EventBus's default posting mode this runs on the poster's thread, and it sets view
     * visibility directly, so the event should come from the main thread.
     */
    @Subscribe
    fun onEvent(event: ScrollToTopVisibilityEvent) = with(binding) {
        scrollToTopButton.visibility = event.visibility
    }

    override fun onValueSelected(selectedData: ValueInfo, totalScale: Float) {
        // A touched candle publishes a zero-width range, where begin and end both equal its time.
        publishRange(selectedData.timeMs, selectedData.timeMs, false)
    }

    override fun onTouchStateChanged(isEnd: Boolean) {
        // When the touch state changes with isEnd false, the stored period is published again in
        // place of the touched point.
        if (!isEnd) publishRange(beginTimestamp, endTimestamp, true)
    }

    private fun setupPager(items: List<AnalysisPeriod>) = with(binding) {
        pagerAdapter = PeriodPagerAdapter(this@ChartAnalysisActivity, items)
        with(viewPager) {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Rechecks the pinned state on every page change, then moves the range only
                    // for an available period. An unavailable page leaves the last range in place.
                    notifyListeners()

                    items[position].let {
                        if (it.isAvailable) selectRange(it)
                    }
                }
            })
            adapter = pagerAdapter
        }

        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )
        // Each tab shows the period's index plus one, padded to two digits, so index 0 shows "01",
        // index 11 shows "12" and index 99 shows "100".
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val view = AnalysisTabView(this@ChartAnalysisActivity)
            with(items[position]) {
                view.apply(
                    String.format("%02d", index + 1),
                    title,
                    isAvailable,
                )
            }
            tab.setCustomView(view)
        }.attach()

        // Posted so the jump happens after the mediator has been attached. It skips the move when
        // the pager already shows initialPosition.
        MainThreadHandler.post {
            if (viewModel.initialPosition != viewPager.currentItem)
                viewPager.setCurrentItem(viewModel.initialPosition)
        }
    }

    /**
     * Builds a non-live, predicting chart config whose data key and tag come from the default
     * setting type at the given index.
     */
    private fun showChartLayout(index: Int): ChartLayout.Config {
        val settingType = ChartAvailable.SettingType.getDefault()
        return ChartLayout.Config(
            title = "차트예측 상세",
            candleDataManager = chartDataManager,
            dataKey = settingType.getKey(index),
            timestamp = settingType.getTag(index),
            createTime = 2500,
            live = false,
            adjust = false,
            record = false,
            predict = true,
        )
    }

    private fun applyChartData() {
        // Does nothing until the view model holds analysis data.
        val meta = viewModel.chartAnalysisData ?: return
        val data = ChartAnalysisHelper.createFutureDataList(this, meta)
        val chart = chart

        // The header marks the view model's own begin and end range, which is separate from the
        // period range on the detail chart.
        chart.customMark.selectedAreaInfo = (
            CustomMarkChart.SelectedAreaInfo(
                viewModel.beginTimestamp,
                viewModel.endTimestamp
            )
        )
        chart.customMark.closeValueOnResult = viewModel.closeValueOnResult
        chart.customMark.setFutureDataInfoList(ArrayList(data), true)
        chart.refreshLayout(false)
        // Both charts are redrawn after the header's marks and future data change.
        binding.detail.chartLayout.getChart().refreshLayout(false)

        // Sets the first range once the charts hold data. With 5 periods, an initialPosition of 0
        // selects the first here, an initialPosition of 2 does nothing because the pager callback
        // handles it, and -1 falls back to the first. An empty or null list selects nothing.
        viewModel.periods.value?.also { news ->
            when (viewModel.initialPosition in news.indices) {
                true -> {
                    if (viewModel.initialPosition == 0) selectRange(news[0])
                }
                else -> if (news.isNotEmpty()) selectRange(news[0])
            }
        }
    }

    /**
     * Inner, so each fragment can read the activity's intent extras.
     */
    inner class PeriodPagerAdapter(
        activity: FragmentActivity,
        private val items: List<AnalysisPeriod>,
    ) : FragmentStateAdapter(
        activity
    ) {

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            return ChartAnalysisNewsFragment().apply {
                // Starts from the activity's extras, or from an empty Bundle when there are none,
                // and then writes this page's position and its period timestamps over the intent's
                // values stored under the same keys.
                arguments = (intent.extras ?: Bundle()).apply {
                    putInt("position", position)
                    putLong("bigin_timestamp", items[position].beginTimestamp)
                    putLong("end_timestamp", items[position].endTimestamp)
                }
            }
        }
    }

    companion object {
        /** The header back button's click, as [o.ChartAnalysisClickListener] hands it on. */
        @JvmStatic
        fun handleClick(activity: ChartAnalysisActivity) = activity.viewModel.requestClose()

        /** The scroll view's scroll change, as [o.ChartAnalysisScrollListener] hands it on. */
        @JvmStatic
        fun handleScrollY(activity: ChartAnalysisActivity, scrollY: Int) {
            // Stores the scroll offset first, so the pinned check that follows compares against
            // it.
            activity.selectedIndex = scrollY
            activity.notifyListeners()
        }

        fun createIntent(
            context: Context,
            data: ChartAnalysisResponse.Data,
            code: String,
            shortCode: String,
            name: String,
            candleType: String,
            patternLength: Int,
            beginTimestamp: Long,
            endTimestamp: Long,
            closeValueOnResult: Double?
        ) = createIntentWithOptions(
            context,
            data,
            code,
            shortCode,
            name,
            candleType,
            patternLength,
            beginTimestamp,
            endTimestamp,
            closeValueOnResult,
            null
        )

        fun createIntentWithOptions(
            context: Context,
            data: ChartAnalysisResponse.Data,
            code: String,
            shortCode: String,
            name: String,
            candleType: String,
            patternLength: Int,
            beginTimestamp: Long,
            endTimestamp: Long,
            closeValueOnResult: Double?,
            selectedIndex: Int?
        ): Intent {
            // The extra keys must match the keys the fragments and the view model read back,
            // including "bigin_timestamp", which the pager adapter overwrites for each page.
            return Intent(context, ChartAnalysisActivity::class.java).apply {
                putExtra("data", data)
                putExtra("code", code)
                putExtra("shortCode", shortCode)
                putExtra("name", name)
                putExtra("candle_type", candleType)
                putExtra("pattern_length", patternLength)
                putExtra("bigin_timestamp", beginTimestamp)
                putExtra("end_timestamp", endTimestamp)
                putExtra("selected_index", selectedIndex)
                putExtra("close_value_on_result", closeValueOnResult)
            }
        }

        /**
         * The detail chart's form: the asset's code (also its short code), name and market, and
         * the highlighted future pattern (-1: none).
         */
        fun newIntent(
            context: Context,
            data: ChartAnalysisResponse.Data,
            code: String,
            name: String?,
            marketType: String,
            candleType: String,
            patternLength: Int,
            beginTimestamp: Long,
            endTimestamp: Long,
            closeValueOnResult: Double?,
            selectedIndex: Int
        ): Intent = createIntentWithOptions(
            context, data, code, code, name.orEmpty(), candleType, patternLength,
            beginTimestamp, endTimestamp, closeValueOnResult, selectedIndex
        )

        private fun showInfoDialog(it: ChartAnalysisActivity) {
            // Each string falls back to empty when the app context holder returns null, so the
            // dialog still opens, though with blank text.
            val title = getAppContext()?.getString(R.string.chart_analysis_info_title).orEmpty()
            val message = getAppContext()?.getString(R.string.chart_analysis_info_content).orEmpty()
            val button = getAppContext()?.getString(R.string.confirm).orEmpty()

            CommonPopupDialogFragment.newInstance(
                title,
                message,
                button,
            ).show(it.supportFragmentManager, "chart_analysis_info")
        }
    }
}

/** The header's chart as the chart layout it is. */
private val ActivityChartAnalysisBinding.Header.chartLayout: ChartLayout get() = chartView as ChartLayout

/** The detail's chart as the chart layout it is. */
private val ActivityChartAnalysisBinding.Detail.chartLayout: ChartLayout get() = chartView as ChartLayout
