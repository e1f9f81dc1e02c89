/*
 * Shows one stock theme: its header image, description, overall rate, a line chart comparing the
 * theme with two market indexes, and the list of its member stocks. handleIntent reads the theme
 * id and entry source from a deep-link URI or from intent extras. refresh() then asks
 * ThemeDetailViewModel to load the theme and its rate, and the LiveData observers push each result
 * into the binding, the chart and a ConcatAdapter. The period tabs set viewModel.period and
 * request chart data, and ChartView also asks for data through requestChartData. Realtime quotes
 * patch list rows in place, and an EventBus subscription, held from initViews until onDestroy,
 * redraws the list when favorites change.
 */
package com.torlavia.stockplus.ui.theme.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.widget.MoreLessTextView
import com.torlavia.stockplus.util.setupTitleView as setupView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartView
import app.garnetec.library.MaxMinLabelType
import fcl.garnetec.overlay.CustomLineChart
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import databinding.ActivityThemeDetailBinding
import realtime.AddAllDialog
import o.AmplitudeTracker
import realtime.AnalyticsClickHelper
import o.ContextProvider as AppContext
import common.BaseActivity
import o.BrazeAnalytics as BrazeTracker
import realtime.ChartClickHandlers
import realtime.ChartHeaderAdapter
import fcl.garnetec.extension.DensityUtils
import org.greenrobot.eventbus.Subscribe
import realtime.FooterAdapter
import realtime.FooterClickHandlers
import common.Injected
import o.LiveDataObserver
import realtime.PeriodOption
import realtime.ThemeDetailRateHelpDialog as RateHelpDialog
import realtime.StockListClickHandlers
import app.TabLayoutUtils
import realtime.ThemeClickHandlers
import realtime.ThemeCountryMapper
import o.ThemeDetailTopInfoAdapter as ThemeStockAdapter
import realtime.ThemeStockListAdapter
import common.ToastUtil as Toaster
import realtime.ViewModelBinder
import realtime.observeSharedFlow

@Suppress("SameParameterValue")
class ThemeDetailActivity : o.HiltCommonBaseActivity<ActivityThemeDetailBinding>(), ChartCandleDataManager.DataDelegate {

    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    private lateinit var chartView: ChartView
    /**
     * Pixel height of 40dp. The app bar listener uses one and a half of this as the fade band for
     * the toolbar and the collapsed title.
     */
    private val headerHeight = DensityUtils.dpToPx(40f)
    private val layoutId = R.layout.activity_theme_detail

    /**
     * Top-info adapter. It shows the theme's rate, country and price performances in item 0, which
     * is why every observer that changes those values calls notifyItemChanged(0).
     */
    private val stockAdapter: ThemeStockAdapter by lazy {
        ThemeStockAdapter(viewModel = viewModel, listener = object : ThemeClickHandlers.StockItemClick {
            override fun onShare(vararg items: ThemeStockEntity) {
            }

            override fun onFavorite(vararg items: ThemeStockEntity) {
            }

            override fun onClick(vararg items: ThemeStockEntity) {
            }

            override fun onChart(vararg item: ThemeStockEntity) {
            }

            override fun onMenu(vararg item: ThemeStockEntity) {
            }

            override fun onHeaderClick() {
            }

            override fun onDislike(vararg item: ThemeStockEntity) {
            }
        })
    }

    private val stockListAdapter: ThemeStockListAdapter by lazy {
        ThemeStockListAdapter(listener = object : StockListClickHandlers.StockListItemClick {
            override fun onFavorite(vararg items: ThemeStockEntity, isFavorite: Boolean) {
            }

            override fun onClick(vararg item: ThemeStockEntity) {
            }

            override fun onDislike(vararg item: ThemeStockEntity) {
            }
        })
    }

    /**
     * Tapping "see all" hides the footer for good and switches the stock list to show every item.
     * Nothing in this screen turns either flag back.
     */
    private val footerAdapter: FooterAdapter by lazy {
        FooterAdapter(listener = object : FooterClickHandlers.AllSeeClick {
            override fun onSeeAll() {
                footerAdapter.visible = false
                stockListAdapter.isAllSee = true
            }
        })
    }

    private val chartAdapter: ChartHeaderAdapter by lazy {
        ChartHeaderAdapter(object : ChartClickHandlers.ChartSelect {
            override fun onChartViewType(chartType: Int) {
            }

            override fun onChartViewInterval(chartInterval: Int) {
            }
        })
    }

    /**
     * Rows appear in this order: top info, stock list, footer, chart header. Each child adapter's
     * positions are local, and ConcatAdapter maps them to recycler positions.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(stockAdapter, stockListAdapter, footerAdapter, chartAdapter)
    }

    /**
     * Holds theme id, period and source across configuration changes. handleIntent and the tab
     * listener write them directly.
     */
    internal val viewModel: ThemeDetailViewModel by viewModels()

    /** The layout's description view is a [MoreLessTextView]; the binding types it as a TextView. */
    private val descriptionView: MoreLessTextView get() = binding.descriptionView as MoreLessTextView

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var brazeTracker: BrazeTracker

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViews(binding: ActivityThemeDetailBinding, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy, so onEvent only receives favorite updates while
        // the activity exists.
        EventBus.getDefault().register(this)

        // Must run before the id check and before refresh(), because both read viewModel.themeId,
        // which this call sets.
        handleIntent(intent)

        if (viewModel.themeId < 0) {
            Toaster.show(getString(R.string.theme_not_found_toast))
            finish()
        }

        // A missing "period" extra falls back to DAY_1, which also selects the first tab further
        // down.
        viewModel.period = intent.getStringExtra("period") ?: "DAY_1"

        setupView(binding.headerTitleText)

        binding.rateHelpButton.setOnClickListener {
            RateHelpDialog.newInstance().show(supportFragmentManager, "theme_detail_rate_help")
        }

        binding.stockCountButton.setOnClickListener {
            val theme = viewModel.theme.value
            // When the theme is not loaded yet, the analytics label falls back to Korea.
            val country = theme?.let { ThemeCountryMapper.countryOf(it) } ?: ThemeCountry.KOREA
            AnalyticsClickHelper.track(
                "토픽종목", "관심종목전체추가_버튼클릭", viewModel.themeId.toString(), "총개수버튼_${country.title}"
            )
            showAddAllDialog()
        }

        binding.networkErrorView.setOnNetworkErrorLayoutListener {
            binding.networkErrorView.visibility = View.GONE

            refresh()
        }

        binding.themeImage.setImageResource(R.drawable.default_placeholder_m)

        // The chart is created in code and put at index 0 of the container, so it sits beneath any
        // views the layout already places there. Setting this activity as delegate lets the chart
        // call requestChartData.
        chartView = ChartView(this)
        chartView.setDelegate(this)
        binding.chartContainer.addView(chartView, 0)

        // Configures a bare comparison chart. Date, value, grid and date-change lines are hidden,
        // every candle is shown, overlay values get two decimals and a percent suffix, and the
        // toolbox button is off.
        chartView.defaultChartType = 12
        chartView.defaultChartInterval = 0
        chartView.defaultChartList.clear()
        chartView.instantFenvoZa = true
        chartView.layoutSetting.overlayNumberFractionDigit = 2
        chartView.layoutSetting.hideDateLayout = true
        chartView.layoutSetting.hideValueLayout = true
        chartView.layoutSetting.hideGridLine = true
        chartView.layoutSetting.showAllCandle = true
        chartView.layoutSetting.primaryInvisible = true
        chartView.layoutSetting.overlayValueSuffix = "%"
        chartView.layoutSetting.showToolBoxButton = false
        chartView.layoutSetting.maxMinLabelType = MaxMinLabelType.PRICE
        chartView.layoutSetting.hideDateChangeLine = true
        chartView.forceCrosshairBoxStateToNormal()
        chartView.setThemeKey("chart_key_theme_detail")

        // i is the AppBarLayout offset, 0 when fully expanded and more negative as it collapses.
        // The fade starts when 1.5 × headerHeight of scroll range is left.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            val expandedHeight = binding.appBar.totalScrollRange
                .minus(headerHeight * 1.5)
            // Example: totalScrollRange 600px and headerHeight 120px give a threshold of 600 - 180
            // = 420. An offset of -510 passes, because 510 > 420.
            if (abs(i) > expandedHeight) {
                binding.toolbar.visibility = View.VISIBLE
                // Continuing the example, (510 - 420) / 180 = 0.5, so the toolbar fades in to 0.5
                // while the collapsed title fades out to 0.5. At full collapse the values reach 1
                // and 0.
                val alpha =
                    (abs(i) - expandedHeight).toFloat() / (headerHeight * 1.5).toFloat()
                binding.toolbar.alpha = alpha
                binding.collapsedTitle.alpha = 1 - alpha
            } else {
                binding.collapsedTitle.alpha = 1f
                binding.toolbar.visibility = View.INVISIBLE
            }
            // True only when the offset exactly cancels the space left after the header content
            // and toolbar. Example: app bar 800, header 150, toolbar 100 gives 0 at i = -550. The
            // scroll-to-top button is shown only then.
            if ((binding.appBar.height - binding.headerContent.height - binding.toolbar.height + i) == 0) {
                binding.scrollTopButton.visibility = View.VISIBLE
            } else {
                binding.scrollTopButton.visibility = View.GONE
            }
        })

        binding.favoriteButton.setOnClickListener {
            val theme = viewModel.theme.value
            val country = theme?.let { ThemeCountryMapper.countryOf(it) } ?: ThemeCountry.KOREA
            AnalyticsClickHelper.track(
                "토픽종목", "관심종목전체추가_버튼클릭", viewModel.themeId.toString(), "플러스버튼_${country.title}"
            )
            showAddAllDialog()
        }

        // Only requests the text here. The shareText observer opens the chooser once the view
        // model publishes it.
        binding.shareButton.setOnClickListener {
            viewModel.requestShareText()
            val theme = viewModel.theme.value
            val country = theme?.let { ThemeCountryMapper.countryOf(it) } ?: ThemeCountry.KOREA
            AnalyticsClickHelper.track("테마상세", "공유하기클릭", country.title)
        }

        // The description collapses to three lines with an ellipsis. The count view appears only
        // after the full text has been shown.
        descriptionView.setEllipsisText(R.dimen.theme_info_text_size, R.color.g50)
        descriptionView.setMoreLines(3)
        descriptionView.setOnMoreLessTextCallback(object :
            MoreLessTextView.OnMoreLessTextCallback {
            override fun onMoreText() {
            }

            override fun onLessText() {
            }

            override fun onAllText() {
                binding.descriptionCount.visibility = View.VISIBLE
            }
        })

        binding.recyclerView.apply {
            layoutManager = this@ThemeDetailActivity.layoutManager
            adapter = concatAdapter
            // With no item animator, the frequent notifyItemChanged calls from realtime quotes
            // redraw rows without animating each change.
            itemAnimator = null
        }

        val tabLayout = binding.tabLayout
        // One tab per entry of periodList, in its order. The position-to-period mapping in
        // onTabSelected and the when block below rely on this order.
        periods().forEach { period ->
            tabLayout.addTab(
                binding.tabLayout.newTab().apply {
                    text = period.label
                }
            )
        }
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabTextView = TabLayoutUtils.getTabTextView(tabLayout, it.position)
                    tabTextView.setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabTextView = TabLayoutUtils.getTabTextView(tabLayout, it.position)
                    tabTextView.setTypeface(null, Typeface.BOLD)

                    // Positions 0 to 3 map to the same period strings as periodList. Any other
                    // position falls back to DAY_1. The chart is then refetched for the new
                    // period.
                    viewModel.period = when (it.position) {
                        0 -> "DAY_1"
                        1 -> "WEEK_1"
                        2 -> "MONTH_1"
                        3 -> "MONTHS_3"
                        else -> "DAY_1"
                    }
                    viewModel.fetchChartData()
                }
            }
        })
        // TabLayout selects the first added tab itself, before this listener was attached, so tab
        // 0 is bolded by hand here.
        tabLayout.getTabAt(0)?.let {
            val tabTextView = TabLayoutUtils.getTabTextView(tabLayout, it.position)
            tabTextView.setTypeface(null, Typeface.BOLD)
        }
        binding.scrollTopButton.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
            binding.appBar.setExpanded(true, true)
        }

        // Selecting the tab for the requested period fires onTabSelected, which sets the period
        // and fetches the chart. Unknown period strings select tab 0.
        when (viewModel.period) {
            "DAY_1" -> {
                binding.tabLayout.getTabAt(0)?.select()
            }
            "WEEK_1" -> {
                binding.tabLayout.getTabAt(1)?.select()
            }
            "MONTH_1" -> {
                binding.tabLayout.getTabAt(2)?.select()
            }
            "MONTHS_3" -> {
                binding.tabLayout.getTabAt(3)?.select()
            }
            else -> {
                binding.tabLayout.getTabAt(0)?.select()
            }
        }

        brazeTracker.track("enter_theme", null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.theme_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Deep links carry "key" and "country" as query parameters, while in-app starts use the "key"
     * and "from" extras. Either way, -1 marks a missing id.
     */
    private fun handleIntent(intent: Intent) {
        val data = intent.data
        if (data != null) {
            val country = data.getQueryParameter("country")
            // Example: country matching a ThemeCountry gives "scheme_" plus its title. An empty
            // parameter, or a code fromCode does not resolve, gives just "scheme".
            if (country.isNullOrEmpty()) {
                viewModel.source = "scheme"
            } else {
                viewModel.source = "scheme" + (ThemeCountry.fromCode(country)?.let { "_" + it.title } ?: "")
            }
            val themeId = data.getQueryParameter("key")
            // Only an all-digit key is parsed. For example, "123" becomes 123, while "12a" or an
            // empty key becomes -1.
            if (!themeId.isNullOrEmpty() && TextUtils.isDigitsOnly(themeId)) {
                viewModel.themeId = themeId.toLong()
            } else {
                viewModel.themeId = -1
            }
        } else {
            viewModel.source = intent.getStringExtra("from")
            viewModel.themeId = intent.getLongExtra("key", -1)
        }
    }

    /**
     * Does nothing until the theme has loaded. The dialog's result callback is left empty here.
     */
    private fun showAddAllDialog() {
        val stocks = viewModel.theme.value ?: return
        val title = getString(R.string.theme_stocks_add_all_new_group)
        val dialog = AddAllDialog.create(title, stocks.name, 12) { _, _ ->
        }
        dialog.show(supportFragmentManager, "add_all")
    }

    /**
     * Each observer maps one view-model stream onto the UI. The final refresh() starts the first
     * load, so the observers are registered before any data is requested.
     */
    override fun initObservers() {
        LiveDataObserver.observe(this, viewModel.theme) {
            if (it == null) return@observe
            amplitudeTracker.logEvent(
                "화면진입_테마상세",
                "테마상세",
                sourceOf(),
                ThemeCountryMapper.countryOf(it).title,
                null,
                it.key.toString()
            )

            // Sets the binding's theme variable first, so layout expressions update before the
            // views set by hand below.
            binding.setTheme(it)

            Glide.with(this)
                .load(it.imageUrl)
                .placeholder(R.drawable.default_placeholder_m)
                .into(binding.themeImage)

            descriptionView.setRealText(it.desc ?: "")

            // lastModifiedAt is treated as epoch milliseconds and shown as year.month.day in the
            // default locale. When it is null, the previous text stays.
            it.lastModifiedAt?.let { time ->
                binding.updateTimeText.text =
                    getString(
                        R.string.theme_detail_update_time,
                        SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(time))
                    )
            }

            // Uses the stock list's current size, or 0 before it arrives. The stocks observer
            // rewrites this text once the list loads.
            binding.stockCountText.text = getString(
                R.string.theme_detail_shortcut_name_stock_count,
                it.name,
                viewModel.stocks.value?.size ?: 0
            )

            stockAdapter.country = ThemeCountryMapper.countryOf(it)
            stockAdapter.notifyItemChanged(0)

            // Every branch draws three rate lines: the theme as a solid brand-colored line and two
            // indexes as dotted lines. USA compares against Dow Jones and Nasdaq. Korea and any
            // other country compare against KOSPI and KOSDAQ. The two index labels follow the same
            // choice.
            when (ThemeCountryMapper.countryOf(it)) {
                ThemeCountry.USA -> {
                    chartView.customLine.clearInfo()
                    chartView.customLine.addInfo(
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.brand),
                            3f,
                            CustomLineChart.LineType.SOLID,
                            "테마"
                        ).setShowAsRate(true),
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.gray50),
                            3f,
                            CustomLineChart.LineType.DOT,
                            "다우존스"
                        ).setShowAsRate(true),
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.blue50),
                            3f,
                            CustomLineChart.LineType.DOT,
                            "나스닥"
                        ).setShowAsRate(true)
                    )
                    chartView.customLine.addMaxMinLabel(0)
                    binding.firstIndexLabel.text = getString(R.string.dowjones)
                    binding.secondIndexLabel.text = getString(R.string.nasdaq)
                }
                ThemeCountry.KOREA -> {
                    chartView.customLine.clearInfo()
                    chartView.customLine.addInfo(
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.brand),
                            3f,
                            CustomLineChart.LineType.SOLID,
                            "테마"
                        ).setShowAsRate(true),
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.gray50),
                            3f,
                            CustomLineChart.LineType.DOT,
                            "코스피"
                        ).setShowAsRate(true),
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.blue50),
                            3f,
                            CustomLineChart.LineType.DOT,
                            "코스닥"
                        ).setShowAsRate(true)
                    )
                    chartView.customLine.addMaxMinLabel(0)
                    binding.firstIndexLabel.text = getString(R.string.kospi)
                    binding.secondIndexLabel.text = getString(R.string.kosdaq)
                }
                else -> {
                    chartView.customLine.clearInfo()
                    chartView.customLine.addInfo(
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.brand),
                            3f,
                            CustomLineChart.LineType.SOLID,
                            "테마"
                        ).setShowAsRate(true),
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.gray50),
                            3f,
                            CustomLineChart.LineType.DOT,
                            "코스피"
                        ).setShowAsRate(true),
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(this, R.color.blue50),
                            3f,
                            CustomLineChart.LineType.DOT,
                            "코스닥"
                        ).setShowAsRate(true)
                    )
                    chartView.customLine.addMaxMinLabel(0)
                    binding.firstIndexLabel.text = getString(R.string.kospi)
                    binding.secondIndexLabel.text = getString(R.string.kosdaq)
                }
            }
        }

        LiveDataObserver.observe(this, viewModel.chartData) {
            chartView.refreshChart()
        }

        // An empty list leaves both the previous rows and the count text unchanged. The list is
        // replaced wholesale and fully redrawn.
        LiveDataObserver.observe(this, viewModel.stocks) { list ->
            if (list.isNotEmpty()) {
                binding.stockCountText.text = getString(
                    R.string.theme_detail_shortcut_name_stock_count,
                    viewModel.theme.value?.name ?: "",
                    list.size
                )
                stockListAdapter.items.clear()
                stockListAdapter.items.addAll(list)
                stockListAdapter.notifyDataSetChanged()
            }
        }
        LiveDataObserver.observe(this, viewModel.rate) {
            stockAdapter.rate = it!!
            stockAdapter.notifyItemChanged(0)

            // The view model's rate is a fraction. Example: 0.01234 becomes 1.234, rounds half up
            // to 1.23, and is shown as "1.23%" on an increase-colored toolbar.
            val rate = BigDecimal.valueOf(it.rate).times(BigDecimal.valueOf(100))
                .setScale(2, BigDecimal.ROUND_HALF_UP)

            // The toolbar color follows the sign of the rounded value. A rate that rounds to 0.00
            // gets the neutral color.
            if (rate.toDouble() > 0) {
                binding.toolbar.setBackgroundResource(R.color.increase)
            } else if (rate.toDouble() < 0) {
                binding.toolbar.setBackgroundResource(R.color.decrease)
            } else {
                binding.toolbar.setBackgroundResource(R.color.btn_normal)
                binding.rateText.text = "0.00%"
            }

            binding.rateText.text = rate.toPlainString() + "%"
        }
        // The new sort type goes to the stock list, and the top info is redrawn as well, since
        // item 0 is also notified.
        LiveDataObserver.observe(this, viewModel.sortChange) {
            stockAdapter.notifyItemChanged(0)
            stockListAdapter.sortType = it!!.sortType
            stockListAdapter.notifyDataSetChanged()
        }
        LiveDataObserver.observe(this, viewModel.pricePerformances) {
            stockAdapter.prices.clear()
            stockAdapter.prices.addAll(it)
            stockAdapter.notifyItemChanged(0)
        }
        LiveDataObserver.observe(this, viewModel.listUpdates) {
            stockListAdapter.notifyDataSetChanged()
        }

        // The 200 ms post defers the redraw to a later frame on the chart's own message queue.
        LiveDataObserver.observe(this, viewModel.chartRedraw) {
            chartView.postDelayed({
                chartView.refreshChart()
            }, 200)
        }

        LiveDataObserver.observe(this, viewModel.notFound) {
            showNotFoundAndFinish()
        }
        LiveDataObserver.observe(this, viewModel.loading) {
            binding.networkErrorView.visibility = View.VISIBLE
        }
        // Empty or null text is ignored. Otherwise a plain-text send intent goes through a
        // chooser, and a toast replaces the crash if no activity can handle it.
        LiveDataObserver.observe(this, viewModel.shareText) { text ->
            if (text.isNullOrEmpty()) return@observe
            val share = Intent(Intent.ACTION_SEND)
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            share.putExtra(Intent.EXTRA_TEXT, text)
            share.type = "text/plain"

            val sendIntent = Intent.createChooser(share, getString(R.string.share))

            try {
                startActivity(sendIntent)
            } catch (e: ActivityNotFoundException) {
                Toaster.show(getString(R.string.error_message_share_failed))
            }
        }

        // Realtime quotes from the view model are applied while the activity is at least CREATED.
        viewModel.events.observeSharedFlow(this, Lifecycle.State.CREATED) {
            updateStockPrice(it)
        }

        ViewModelBinder.bind(viewModel, this)

        refresh()
    }

    /**
     * Resets scroll and description height before reloading, so a retry or a new intent starts at
     * the top with the collapsed description.
     */
    private fun refresh() {
        scrollToTop(false)

        descriptionView.setMoreLines(3)
        viewModel.loadTheme()
        viewModel.fetchRate()
    }

    /**
     * Always scrolls without animation and expands the app bar instantly.
     */
    private fun scrollToTop(smooth: Boolean) {
        binding.recyclerView.scrollToPosition(0)
        binding.appBar.setExpanded(true, false)
    }

    private fun showNotFoundAndFinish() {
        Toaster.show(getString(R.string.theme_not_found_toast))
        finish()
    }

    // Applies a realtime quote to the matching stock row and refreshes it.
    /** A live price of one of the listed stocks, from the screen's realtime collector. */
    internal fun updateRecentStock(data: ShortRecentStockData) = updateStockPrice(data)

    /**
     * Finds the first row whose code matches the quote and updates it in place, then notifies that
     * position inside stockListAdapter. ConcatAdapter maps it to the recycler position.
     */
    private fun updateStockPrice(data: ShortRecentStockData) {
        val adapter = stockListAdapter
        var index = 0
        // index counts the rows skipped before the match, so at the break it is the matched row's
        // local position.
        for (stock in adapter.items) {
            if (stock.code != data.code) {
                index++
                continue
            }
            stock.change = data.change
            // changeRate arrives as a fraction. For example, 0.0456 is stored as "4.56%", rounded
            // half up to two places.
            stock.changeRate = BigDecimal.valueOf(data.changeRate)
                .multiply(BigDecimal.valueOf(100L))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "%"
            stock.tradePrice = data.tradePrice
            // Market cap is recomputed from the new trade price times the stock's listed share
            // count.
            stock.marketCap = data.tradePrice * stock.listedSharesCount
            break
        }
        adapter.notifyItemChanged(index)
    }

    /**
     * Analytics source: a fixed scheme label when opened from a URI, else the "from" extra, which
     * may be null.
     */
    private fun sourceOf(): String? {
        return if (intent.data != null) {
            "스킴"
        } else {
            intent.getStringExtra("from")
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * A new intent reuses this instance, so the theme id and source are read again and the screen
     * reloads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent?.let {
            handleIntent(it)
            refresh()
        }
    }

    /**
     * Only additions and deletions redraw the list. This assumes the rows read their favorite
     * state when bound.
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
        when (event.type) {
            FavoriteAssetManager.ModifiedType.Add, FavoriteAssetManager.ModifiedType.Delete -> {
                stockListAdapter.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }

    /**
     * ChartView calls this when it needs data. The type, interval and extra arguments are ignored,
     * and the view model fetches for its current period.
     */
    override fun requestChartData(typeEntity: Int, interval: Int, extra: Any?) {
        viewModel.fetchChartData()
    }

    /**
     * Two ways to build the launch intent. newActivity omits "period", which initViews reads as
     * DAY_1. The createIntent functions always set it.
     */
    companion object {

        /** Opens a theme by its id; from names the screen it was opened from (read as "from"). */
        @JvmStatic
        fun newActivity(context: Context, themeId: Long, from: String?): Intent =
            Intent(context, ThemeDetailActivity::class.java)
                .putExtra("key", themeId)
                .putExtra("from", from)

        /**
         * Labels are resolved once, when the companion is first used. If no context is available
         * then, they stay empty strings.
         */
        private val periodList: List<PeriodOption> = run {
            val dayLabel = AppContext.get()?.getString(R.string.day_1) ?: ""
            val weekLabel = AppContext.get()?.getString(R.string.week_1) ?: ""
            val monthLabel = AppContext.get()?.getString(R.string.month_1) ?: ""
            val monthsLabel = AppContext.get()?.getString(R.string.months_3) ?: ""

            listOf(
                PeriodOption(dayLabel, "DAY_1"),
                PeriodOption(weekLabel, "WEEK_1"),
                PeriodOption(monthLabel, "MONTH_1"),
                PeriodOption(monthsLabel, "MONTHS_3")
            )
        }

        fun periods(): List<PeriodOption> {
            return periodList
        }

        /**
         * Shortcut that opens the theme on the one-day period.
         */
        fun createIntent(context: Context, key: Long, from: String): Intent {
            return createIntentWithPeriod(context, key, from, "DAY_1")
        }

        @JvmStatic
        fun createIntentWithPeriod(context: Context, key: Long, from: String, period: String): Intent {
            val intent = Intent(context, ThemeDetailActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("from", from)
            intent.putExtra("period", period)
            return intent
        }
    }
}
