/*
 * Shows one stock's investor-flow diagnosis screen. It has a toolbar with a related-stocks
 * dropdown, a score section, lead-investor scores, a short-selling gauge and three charts.
 * bindContent wires the click listeners and builds the type and period tabs. observeViewModel
 * subscribes to the view model's LiveData and flows and pushes each emission into the bound
 * sections. User actions either go back to the view model (period selection, the accumulated
 * toggle) or open other screens and info dialogs, and new chart data is rebuilt from scratch by
 * the update*Chart methods. The dropdown's open state exists only as its view visibility, which
 * onBackPressed, the search button and the title click all read.
 */
package com.torlavia.stockplus.ui.leadinvestor

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.ChartSummary
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout
import com.torlavia.stockplus.ui.premium.PremiumServiceHistoryActivity
import com.torlavia.stockplus.util.AndroidUtilsKt.setBackButton
import com.torlavia.stockplus.view.activity.detail.AIFinderActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.widget.chart.KSLineChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import databinding.ActivityLeadInvestorDetailBinding
import o.AmplitudeTracker
import common.AnalyticsLogger
import o.AppContextHolder
import o.BaseBindingActivity
import o.LeadInvestorBaseActivity
import o.ChartAxis
import o.CombinedTrendChart
import o.Dimens
import common.WebDialogFragment as ImageInfoBottomSheet
import common.Injected
import common.InvestorTrendItem
import o.LeadInvestorStyle
import common.LiveDataObservers
import o.NoDataDialogFactory
import o.ShortSellingTrendItem
import app.StockMaster as StockItem
import app.TabLayoutUtils as TabLayoutHelper
import common.UrlFormatter as ThemedImageUrl
import common.TradeSecuritiesRepository
import o.ViewModelEventObserver
import realtime.DropdownItem

/**
 * The binding type comes from the base activity's generic parameter, and the layout it inflates is
 * chosen by layoutRes.
 */
class LeadInvestorDetailActivity : LeadInvestorBaseActivity<ActivityLeadInvestorDetailBinding>() {

    /**
     * Receives dropdown open and close events from the title click, always from inside a
     * lifecycleScope coroutine.
     */
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    /**
     * Activity-scoped view model obtained through viewModels(), so it outlives configuration
     * changes while this activity and its views are recreated.
     */
    internal val viewModel: LeadInvestorDetailViewModel by viewModels()

    override val layoutRes: Int = R.layout.activity_lead_investor_detail

    /**
     * Only attaches listeners and builds tabs. No data is drawn here; that happens when the
     * observers set up in observeViewModel receive values.
     */
    override fun bindContent(binding: ActivityLeadInvestorDetailBinding, intent: Bundle?) {
        binding.run {
            setBackButton(toolbar.btnBack) { onBackPressed() }
            toolbar.titleDropdown.layoutTitle.setOnClickListener {
                // With zero or one related stock the title click does nothing, so the dropdown can
                // only open when there is another stock to switch to.
                if (viewModel.relatedStocks.size > 1) {
                    // Captured before toggling, so !isOpen below is the state after this click:
                    // true means the dropdown was just opened.
                    val isOpen = isDropdownVisible()
                    if (!isOpen) {
                        toolbar.titleDropdown.ivArrow.setImageResource(R.drawable.ic12_s_arrow_up_fill)
                        toolbar.layoutToolbar.setBackgroundColor(
                            ContextCompat.getColor(this@LeadInvestorDetailActivity, R.color.bg_content_elevated)
                        )
                        // The arrow and toolbar background change before expanding so the toolbar
                        // matches the elevated dropdown; closeDropdown reverses both changes.
                        dropdown.expandOpen(ShowLayoutAction(this@LeadInvestorDetailActivity))
                    } else {
                        closeDropdown()
                    }
                    // Launched in lifecycleScope, so the tracking call is cancelled if the
                    // activity is destroyed first.
                    lifecycleScope.launch {
                        amplitudeTracker.trackDropdownToggle(!isOpen)
                    }
                }
            }
            dropdown.run {
                // Starts with a single group titled by the related title, or a fixed fallback
                // string, selected at index 0. The selectedStockIndex observer later rebuilds the
                // same group with the real index.
                setGroupList(
                    listOf(
                        DetailDropdownAssetLayout.Group(
                            title = viewModel.relatedTitle ?: "\uc218\uae09\uc9c4\ub2e8"
                        )
                    ),
                    0
                )
                page = "\uc218\uae09\uc9c4\ub2e8"
                callback = object : DetailDropdownAssetLayout.Callback {
                    // Every selection path ends here and only closes the dropdown; the chosen
                    // index is not acted on in this activity.
                    override fun onSelected(position: Int) {
                        closeDropdown()
                    }

                    override fun onItemSelected(item: DropdownItem, index: Int, group: DetailDropdownAssetLayout.GroupItem) =
                        onSelected(index)

                    // Left empty, so a refresh request from the dropdown has no effect on this
                    // screen.
                    override fun onRefresh() {
                    }

                    override fun onGroupSelected(id: Long, index: Int) = onSelected(index)
                }
            }
            // Closing first keeps the dropdown from still being open when the user returns from
            // the search screen.
            toolbar.btnSearch.setOnClickListener {
                if (isDropdownVisible()) {
                    closeDropdown()
                }
                startActivity(
                    AIFinderActivity.createIntent(this@LeadInvestorDetailActivity, AIFinderType.LeadInvestor)
                )
                AnalyticsLogger.logEvent(
                    "\uc218\uae09\uc9c4\ub2e8_\uc0c1\uc138",
                    "\uac80\uc0c9\uae30_\ubc84\ud2bc\ud074\ub9ad",
                    null,
                    viewModel.analyticsContent
                )
            }
            // All the info dialogs in this method share one fragment tag and are built by
            // showDialog.
            baseDate.btnInfo.setOnClickListener {
                showDialog(
                    "\uc218\uae09\uc694\uc57d",
                    "\uc218\uae09\uc9c4\ub2e8\uc758 \ub370\uc774\ud130\ub294 \ub9e4 \uac70\ub798\uc77c \uc800\ub141 1\ud68c \uc5c5\ub370\uc774\ud2b8\ub418\uba70, \ub2f9\uc77c \ud604\ud669\uc740 \uc2e4\uc2dc\uac04 \ubc18\uc601\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. (\ub2e8, \ud604\uc7ac\uac00\ub294 \ud604\uc7ac \uc2dc\uc810 \ub370\uc774\ud130\uc785\ub2c8\ub2e4.)",
                    tag = "dialog_base_date"
                )
            }
            // Opens the stock detail screen. A single related stock gets a plain detail intent;
            // any other count, including an empty list, gets a list intent named by the related
            // title.
            stockHeader.layoutStock.setOnClickListener {
                val relatedTitle = viewModel.relatedTitle
                val detailIntent: Intent
                if (viewModel.relatedStocks.size == 1) {
                    detailIntent = DetailActivity.createIntent(
                        this@LeadInvestorDetailActivity,
                        viewModel.relatedStocks[0].shortCode
                    )
                } else {
                    // Without a related title the click is dropped entirely: the detail screen
                    // does not open and the analytics event below is not logged.
                    val listName = relatedTitle ?: return@setOnClickListener
                    detailIntent = DetailActivity.createListIntent(
                        this@LeadInvestorDetailActivity,
                        listName,
                        viewModel.relatedStocks.map { it.shortCode },
                        viewModel.relatedListType
                    )
                }
                startActivity(detailIntent)
                AnalyticsLogger.logEvent(
                    "\uc218\uae09\uc9c4\ub2e8_\uc0c1\uc138",
                    "\uc885\ubaa9\uc0c1\uc138_\ubc84\ud2bc\ud074\ub9ad",
                    null,
                    viewModel.analyticsContent
                )
            }
            // The info image URL is a template whose %s is left for ThemedImageUrl.resolve, which
            // receives this activity as context.
            scoreSection.scoreView.setOnClickListener {
                val bottomSheetFragment = ImageInfoBottomSheet.newInstance(
                    "\uc218\uae09\ubcc4\uc810 \uc548\ub0b4",
                    ThemedImageUrl.resolve(
                        "https://static.app.example/quant/lead_investor_score%s.png",
                        this@LeadInvestorDetailActivity
                    )
                )
                bottomSheetFragment.show(
                    supportFragmentManager,
                    "dialog_score_information"
                )
            }
            leadingInvestor.btnInfo.setOnClickListener {
                showDialog(
                    "\uc8fc\ub3c4\uc8fc\uccb4 \uc2a4\ucf54\uc5b4",
                    "\ucd5c\uadfc 20\uac70\ub798\uc77c \ub0b4 \uc8fc\uccb4\ubcc4(\uae30\uad00/\uc678\uad6d\uc778/\uac1c\uc778) \uc21c\ub9e4\uc218\uc640 \uc8fc\uac00 \ubcc0\ud654 \uc0ac\uc774\uc758 \uad00\uacc4\ub97c \ubd84\uc11d\ud574 \uc810\uc218\ub97c \uc0b0\ucd9c\ud569\ub2c8\ub2e4. \uac00\uc7a5 \uc810\uc218\uac00 \ub192\uc740 \uc8fc\uccb4\ub97c \ud574\ub2f9 \uc885\ubaa9\uc758 \uc8fc\uac00 \ubcc0\ud654\uc5d0 \uac00\uc7a5 \ud070 \uc601\ud5a5\uc744 \uc8fc\ub294 '\uc8fc\ub3c4\uc8fc\uccb4'\ub85c \ud310\ub2e8\ud569\ub2c8\ub2e4.",
                    tag = "dialog_base_date"
                )
            }
            // The three no-data buttons (here, investorData and investorTrend) all show the same
            // message built by getLeadInvestorNoDataMessage.
            leadingInvestor.btnNoData.setOnClickListener {
                showDialog(
                    "\ub370\uc774\ud130 \uc81c\uacf5 \uc548\ub0b4",
                    getLeadInvestorNoDataMessage(),
                    tag = "dialog_base_date"
                )
            }
            investorData.btnInfo.setOnClickListener {
                showDialog(
                    "\ud22c\uc790\uc790 \ub370\uc774\ud130",
                    "\ud22c\uc790\uc790 \ub370\uc774\ud130\ub294 \ub9e4 \uac70\ub798\uc77c \uc800\ub141 1\ud68c \uc5c5\ub370\uc774\ud2b8\ub418\uba70, \ub2f9\uc77c \ud604\ud669\uc740 \uc2e4\uc2dc\uac04 \ubc18\uc601\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n'\ube44\uc911'\uc740 \ub204\uc801\uc21c\ub9e4\uc218/\ubc1c\ud589\uc8fc\uc2dd\uc218 \ub97c \uc758\ubbf8\ud569\ub2c8\ub2e4.",
                    tag = "dialog_base_date"
                )
            }
            investorData.btnNoData.setOnClickListener {
                showDialog(
                    "\ub370\uc774\ud130 \uc81c\uacf5 \uc548\ub0b4",
                    getLeadInvestorNoDataMessage(),
                    tag = "dialog_base_date"
                )
            }
            shortSelling.btnInfo.setOnClickListener {
                showDialog(
                    "\uacf5\ub9e4\ub3c4 \ucde8\uc57d\uc810\uc218",
                    "\ucd5c\uadfc 20\uac70\ub798\uc77c \ub0b4 \uacf5\ub9e4\ub3c4\ub7c9\uacfc \uc8fc\uac00 \ubcc0\ud654 \uc0ac\uc774\uc758 \uad00\uacc4\ub97c \ubd84\uc11d\ud574 \uc810\uc218\ub97c \uc0b0\ucd9c\ud569\ub2c8\ub2e4. \uc810\uc218\uac00 \ub192\uc744\uc218\ub85d \uacf5\ub9e4\ub3c4\uac00 \ud574\ub2f9 \uc885\ubaa9\uc758 \uc8fc\uac00 \ud750\ub984\uc5d0 \ubbf8\uce58\ub294 \ubd80\uc815\uc801 \uc601\ud5a5\uc774 \ud06c\ub2e4\uace0 \uc774\ud574\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                    tag = "dialog_base_date"
                )
            }
            shortSelling.btnPremium.setOnClickListener {
                startActivity(PremiumServiceHistoryActivity.createIntent(this@LeadInvestorDetailActivity))
            }
            // The flag is flipped before createChartState runs, so the rebuilt state uses the new
            // value together with the currently selected period.
            investorTrend.btnToggle.setOnClickListener {
                viewModel.showAccumulated = !viewModel.showAccumulated
                viewModel.chartState.update {
                    viewModel.createChartState(viewModel.selectedPeriod, viewModel.showAccumulated)
                }
            }
            investorTrend.btnNoData.setOnClickListener {
                showDialog(
                    "\ub370\uc774\ud130 \uc81c\uacf5 \uc548\ub0b4",
                    getLeadInvestorNoDataMessage(),
                    tag = "dialog_base_date"
                )
            }

            // Type tabs are added in LeadInvestorType.entries order minus UNKNOWN, so a tab
            // position counts only the remaining entries. The typeTabPosition collector selects
            // tabs by that position.
            val typeTabs = investorType.tabType
            LeadInvestorType.entries
                .filter { it != LeadInvestorType.UNKNOWN }
                .forEach { type ->
                    typeTabs.addTab(typeTabs.newTab().setText(type.displayName))
                }

            val periodTabs = investorTrend.tabPeriod
            // Period tabs mirror LeadInvestorPeriod.entries exactly, which is what lets
            // onTabSelected map tab.position straight back to an entry.
            LeadInvestorPeriod.entries.forEach { period ->
                periodTabs.addTab(periodTabs.newTab().setText(period.displayText))
            }
            // TabLayout selects the first tab added, and that happened before the listener below
            // was attached, so its bold text has to be applied here by hand.
            val firstTab = periodTabs.getTabAt(0)
            if (firstTab != null && firstTab.isSelected) {
                TabLayoutHelper.getTabTextView(periodTabs, firstTab.position).setTypeface(null, Typeface.BOLD)
            }
            periodTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    TabLayoutHelper.getTabTextView(periodTabs, tab.position).setTypeface(null, Typeface.BOLD)
                    // Bold is applied before notifying the view model; the period change then
                    // reaches the charts through the view model's own state.
                    viewModel.selectPeriod(LeadInvestorPeriod.entries[tab.position])
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    TabLayoutHelper.getTabTextView(periodTabs, tab.position).setTypeface(null, Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    /**
     * Flow sources are collected inside repeatOnLifecycle(STARTED). Their collection therefore
     * stops when the activity drops below STARTED and restarts when it is started again, while the
     * LiveData sources go through LiveDataObservers.
     */
    override fun observeViewModel() {
        // The arrow appears whenever any related stock exists, even a single one, although the
        // title click opens the dropdown only for more than one.
        LiveDataObservers.observe(this, viewModel.relatedStockList) { stocks ->
            if (stocks.isNotEmpty()) {
                binding.toolbar.titleDropdown.ivArrow.isVisible = true
            } else {
                binding.toolbar.titleDropdown.ivArrow.isVisible = false
            }
        }
        // Rebuilding the group list is how the dropdown learns which related stock is selected;
        // the title is re-read from the view model on each emission.
        LiveDataObservers.observe(this, viewModel.selectedStockIndex) { index ->
            binding.dropdown.setGroupList(
                listOf(
                    DetailDropdownAssetLayout.Group(
                        title = viewModel.relatedTitle ?: "\uc218\uae09\uc9c4\ub2e8"
                    )
                ),
                index
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission carries both the items and the investor type, so the chart can
                // pick which accumulated and daily series to draw.
                viewModel.investorTypeTrend.collect { trend ->
                    updateInvestorChart(binding.investorType.chart, trend.items, trend.type)
                }
            }
        }
        lifecycleScope.launch {
            // Feeds the all-investor accumulated chart in the investor trend section,
            // independently of the type chart above.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.accumulatedTrend.collect { items ->
                    updateAccumulatedChart(binding.investorTrend.chart, items)
                }
            }
        }
        LiveDataObservers.observe(this, viewModel.stockInfo) { stockInfo ->
            binding.stockHeader.setStock(stockInfo)
        }
        // Fills every section that depends on lead-investor data in one pass, so a new emission
        // repaints scores, colours, the short-selling gauge and its label together.
        LiveDataObservers.observe(this, viewModel.leadInvestorInfo) { leadInvestor ->
            binding.scoreSection.setLeadInvestor(leadInvestor)
            binding.scoreSection.ratingBar.rating = leadInvestor.rating
            binding.leadingInvestor.setLeadInvestor(leadInvestor)
            LeadInvestorStyle.setInvestorIcon(binding.leadingInvestor.ivLeadInvestor, leadInvestor.leadInvestorType)
            binding.leadingInvestor.tvLeadInvestor.setTextColor(
                LeadInvestorStyle.getInvestorColor(leadInvestor.leadInvestorType, this)
            )
            binding.leadingInvestor.tvInstitutionScore.setTextColor(
                LeadInvestorStyle.getScoreColor(this, leadInvestor.institution.score)
            )
            binding.leadingInvestor.tvForeignerScore.setTextColor(
                LeadInvestorStyle.getScoreColor(this, leadInvestor.foreigner.score)
            )
            binding.leadingInvestor.tvIndividualScore.setTextColor(
                LeadInvestorStyle.getScoreColor(this, leadInvestor.individual.score)
            )
            binding.leadingInvestor.tvOtherScore.setTextColor(
                LeadInvestorStyle.getScoreColor(this, leadInvestor.other.score)
            )
            binding.investorData.setLeadInvestor(leadInvestor)
            binding.shortSelling.setLeadInvestor(leadInvestor)
            // The trend colour is used for the label text and the indicator tint, and for one of
            // the three bars below.
            binding.shortSelling.tvTrend.setTextColor(leadInvestor.shortSellingTrend.getColor(this))
            binding.shortSelling.ivIndicator.imageTintList =
                ColorStateList.valueOf(leadInvestor.shortSellingTrend.getColor(this))
            // Only the bar matching the current short-selling trend takes the trend colour. The
            // others stay in this neutral colour, so at most one of the three bars is highlighted.
            val color = ContextCompat.getColor(this, R.color.g40)
            binding.shortSelling.barSafe.setBackgroundColor(
                if (leadInvestor.shortSellingTrend == ShortSellingTrendType.SAFE)
                    leadInvestor.shortSellingTrend.getColor(this)
                else
                    color
            )
            binding.shortSelling.barCautious.setBackgroundColor(
                if (leadInvestor.shortSellingTrend == ShortSellingTrendType.CAUTIOUS)
                    leadInvestor.shortSellingTrend.getColor(this)
                else
                    color
            )
            binding.shortSelling.barWeak.setBackgroundColor(
                if (leadInvestor.shortSellingTrend == ShortSellingTrendType.WEAK)
                    leadInvestor.shortSellingTrend.getColor(this)
                else
                    color
            )
            // Both placements read the root view width, so they use the layout size at the moment
            // the data arrives.
            moveTrendLabel(leadInvestor.shortSellingScore)
            moveIndicator(leadInvestor.shortSellingScore)
        }
        LiveDataObservers.observe(this, viewModel.scoreList) { scoreList ->
            binding.scoreSection.scoreView.setScoreList(scoreList)
        }
        // getTabAt returns null for a position outside the tabs, and the safe call then skips the
        // selection.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.typeTabPosition.collect { position ->
                    binding.investorType.tabType.getTabAt(position)?.select()
                }
            }
        }
        // The section text and its chart are refreshed from the same emission.
        LiveDataObservers.observe(this, viewModel.shortSellingState) { shortSelling ->
            binding.shortSellingTrend.setShortSelling(shortSelling)
            updateShortSellingChart(binding.shortSellingTrend.chart, shortSelling.items)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Selecting a different period tab here fires the listener from bindContent, which
                // passes that period back to selectPeriod.
                viewModel.periodTabPosition.collect { position ->
                    binding.investorTrend.tabPeriod.getTabAt(position)?.select()
                }
            }
        }
        // noDataEvent and finishEvent are one-shot signals whose payload is ignored.
        LiveDataObservers.observe(this, viewModel.noDataEvent) {
            NoDataDialogFactory.create().show(supportFragmentManager, "no_data")
        }
        LiveDataObservers.observe(this, viewModel.finishEvent) {
            finish()
        }
        ViewModelEventObserver.bind(viewModel, this)
    }

    /**
     * The first back press only collapses an open dropdown; a second one reaches the default
     * behaviour.
     */
    override fun onBackPressed() {
        if (isDropdownVisible()) {
            closeDropdown()
            return
        }
        super.onBackPressed()
    }

    // Amounts of 100 million or more are shown in 억원, smaller ones in 백만원
    private fun netBuySummary(title: String, value: Double, colorType: Int): ChartSummary {
        // Worked: 250,000,000 is at least 1e8, so it becomes 2.5; 35,000,000 becomes 35.0. The
        // sign survives because abs is used only for the threshold, so -250,000,000 gives -2.5.
        val scaledValue = value / (if (abs(value) >= 1.0E8) 100000000 else 1000000)
        val unit = if (abs(value) >= 1.0E8) "\uc5b5\uc6d0" else "\ubc31\ub9cc\uc6d0"
        return ChartSummary(title, scaledValue, 1, unit, colorType = colorType)
    }

    /**
     * The dropdown's open state is not stored anywhere else; it is read from the view's
     * visibility.
     */
    private fun isDropdownVisible(): Boolean {
        val view = binding.dropdown
        return view.isVisible
    }

    private fun closeDropdown() {
        binding.toolbar.titleDropdown.ivArrow.setImageResource(R.drawable.ic12_s_arrow_down_fill)
        binding.toolbar.layoutToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_content))
        // Visibility is set to GONE only when expandClose invokes this callback, so
        // isDropdownVisible keeps returning true until then.
        binding.dropdown.expandClose {
            binding.dropdown.isVisible = false
        }
    }

    private fun showDialog(
        title: String,
        content: String,
        tag: String
    ) {
        // The text comes from the app-wide context holder rather than this activity; if it has no
        // context, the button text is empty.
        val closeText = AppContextHolder.getContext()?.getString(R.string.close) ?: ""
        val dialogInstance = CommonPopupDialogFragment.newInstance(title, content, closeText)

        dialogInstance.show(
            supportFragmentManager,
            tag
        )
    }

    /**
     * Yields two dash-prefixed lines; a missing context leaves each line as a bare dash.
     */
    private fun getLeadInvestorNoDataMessage(): String {
        val info1 = AppContextHolder.getContext()?.getString(R.string.lead_investor_no_data_info_1) ?: ""
        val info2 = AppContextHolder.getContext()?.getString(R.string.lead_investor_no_data_info_2) ?: ""
        return "- $info1\n- $info2"
    }

    // Places the indicator along the score bar, kept inside the side margins
    private fun moveIndicator(score: Int) {
        // Worked: suppose dpToPx gives a margin of 39 and a width of 18 and the root is 1080 wide,
        // so barWidth is 1002. Score 50 gives 501 - 9 + 39 = 531, which is within bounds. Score 0
        // gives 30, which is raised to 39. Score 100 gives 1032, which is capped at 1002 + 39 - 18
        // = 1023. The indicator's centre follows the score while its box stays between the
        // margins.
        val view: View = binding.shortSelling.ivIndicator
        val margin = Dimens.dpToPx(13.0f)
        val indicatorWidth = Dimens.dpToPx(6.0f)
        val barWidth = view.rootView.width - margin * 2
        val leftMargin = max(
            margin,
            min(
                barWidth + margin - indicatorWidth,
                (score * barWidth / 100.0f - indicatorWidth / 2.0f + margin).toInt()
            )
        )
        // The cast requires RelativeLayout parameters; only the left margin is changed to move the
        // view.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = leftMargin
        view.layoutParams = params
    }

    // Places the trend label above the score, aligning its text to the edge it touches
    private fun moveTrendLabel(score: Int) {
        // Worked with a margin of 39, a label width of 150 and a barWidth of 1002: maxLeft is 891.
        // Score 50 gives 501 - 75 + 39 = 465, which keeps centred text. Score 2 gives -54 + 39 =
        // -15, below the margin, so the label is clamped to 39 with left-aligned text. Score 98
        // gives 945, which is clamped to 891 with right-aligned text.
        val view: TextView = binding.shortSelling.tvTrend
        val margin = Dimens.dpToPx(13.0f)
        val labelWidth = Dimens.dpToPx(50.0f)
        val barWidth = view.rootView.width - margin * 2
        val maxLeft = barWidth + margin - labelWidth
        // barWidth * score is an integer product that is divided as a float before the half label
        // width is subtracted.
        val left = (barWidth * score / 100.0f - labelWidth / 2.0f).toInt() + margin
        view.gravity = if (left < margin) {
            Gravity.LEFT
        } else if (left > maxLeft) {
            Gravity.RIGHT
        } else {
            Gravity.CENTER_HORIZONTAL
        }
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = max(margin, min(maxLeft, left))
        view.layoutParams = params
    }

    /**
     * Draws price as a line, the selected investor's daily net buying as bars and its accumulated
     * net buying as a line.
     */
    private fun updateInvestorChart(
        chart: CombinedTrendChart,
        list: List<InvestorTrendItem>,
        type: LeadInvestorType
    ) {
        // An empty list returns early and leaves whatever the chart last showed.
        if (list.isEmpty()) return

        val xValueList = ArrayList<String>()
        val priceList = ArrayList<Entry>()
        val accNetPriceList = ArrayList<Entry>()
        val netPriceList = ArrayList<BarEntry>()

        // Only items with net-price data count toward the maxima; with none, the accumulated
        // maximum is 0 and maxNetPrice is null.
        val maxAccNetPrice = list.filter { it.investorNetPrice != null }
            .maxOfOrNull { abs(it.investorNetPrice.getAccNetPrice(type)) } ?: 0L
        val maxNetPrice = list.filter { it.investorNetPrice != null }
            .maxOfOrNull { abs(it.investorNetPrice.getNetPrice(type)) }
        // Daily bars are scaled to the range of the accumulated line
        val ratio = maxAccNetPrice.toFloat() / (maxNetPrice ?: 1L)

        // Worked ratio: with a largest accumulated magnitude of 5e9 and a largest daily magnitude
        // of 1e9, ratio is 5. A daily -4e8 is then plotted at -2e9 while its summary still reports
        // the unscaled -4e8. Without any net-price data the divisor falls back to 1.
        for (i in 0 until list.size) {
            val item = list[i]
            xValueList.add(item.date)
            // x is the list index, so dates, price points and both investor series share positions
            // and the date labels line up with them.
            val x = i.toFloat()
            priceList.add(
                Entry(
                    x,
                    item.price.toFloat(),
                    ChartSummary("\uc8fc\uac00", item.price, 0, "\uc6d0", item.priceChange(), colorType = 0)
                )
            )
            val investorNetPrice = item.investorNetPrice
            val accNetPrice: Long
            val netPrice: Long
            // Days without net-price data, and any type other than the three handled, contribute
            // zeros so every series keeps one entry per date.
            if (investorNetPrice != null) {
                when (type) {
                    LeadInvestorType.INSTITUTION -> {
                        accNetPrice = investorNetPrice.institutionAccNetPrice
                        netPrice = investorNetPrice.institutionNetPrice
                    }
                    LeadInvestorType.FOREIGNER -> {
                        accNetPrice = investorNetPrice.foreignAccNetPrice
                        netPrice = investorNetPrice.foreignNetPrice
                    }
                    LeadInvestorType.INDIVIDUAL -> {
                        accNetPrice = investorNetPrice.individualAccNetPrice
                        netPrice = investorNetPrice.individualNetPrice
                    }
                    else -> {
                        accNetPrice = 0L
                        netPrice = 0L
                    }
                }
            } else {
                accNetPrice = 0L
                netPrice = 0L
            }
            accNetPriceList.add(
                Entry(x, accNetPrice.toFloat(), netBuySummary("\ub204\uc801 \uc21c\ub9e4\uc218", accNetPrice.toDouble(), 2))
            )
            netPriceList.add(
                BarEntry(x, netPrice * ratio, netBuySummary("\ub2f9\uc77c \uc21c\ub9e4\uc218", netPrice.toDouble(), 1))
            )
        }

        // Clearing all data sets and the legend first keeps series from earlier emissions from
        // stacking under the new ones.
        chart.chartData.lineData.clearValues()
        chart.lineDataSets.clear()
        chart.barDataSets.clear()
        chart.legendItems.clear()
        chart.setXValueList(xValueList)
        // Price sits on the right axis, whose labels are hidden below. The net-buy bars and line
        // share the left axis, which is why the bars were scaled by ratio.
        chart.addLineData("\uc8fc\uac00", priceList, ChartAxis.Side.RIGHT, R.color.g60)
        chart.addBarData(
            "\ub2f9\uc77c \uc21c\ub9e4\uc218",
            netPriceList,
            ChartAxis.Side.LEFT,
            R.color.increase,
            R.color.decrease
        )
        // The accumulated line's colour follows the investor type; for any other type no
        // accumulated line is added.
        when (type) {
            LeadInvestorType.INSTITUTION ->
                chart.addLineData("\ub204\uc801 \uc21c\ub9e4\uc218", accNetPriceList, ChartAxis.Side.LEFT, R.color.invest_company)
            LeadInvestorType.FOREIGNER ->
                chart.addLineData("\ub204\uc801 \uc21c\ub9e4\uc218", accNetPriceList, ChartAxis.Side.LEFT, R.color.invest_foreign)
            LeadInvestorType.INDIVIDUAL ->
                chart.addLineData("\ub204\uc801 \uc21c\ub9e4\uc218", accNetPriceList, ChartAxis.Side.LEFT, R.color.invest_person)
            else -> {
            }
        }
        chart.setShowYLabel(ChartAxis.Side.RIGHT, false)
        chart.setShowOnlyZero(ChartAxis.Side.LEFT, false, true)
        chart.setChartSummaryViewWidth(170.0f)
        chart.invalidate()
    }

    /**
     * Draws the three investors' accumulated net buying together with price, with the axes
     * reversed from updateInvestorChart. The investor lines share the right axis and price goes on
     * the left axis, whose labels are hidden.
     */
    private fun updateAccumulatedChart(chart: KSLineChart, listDataList: List<InvestorTrendItem>) {
        // An empty list returns early and leaves the previous lines in place.
        if (listDataList.isEmpty()) return

        val xValueList = ArrayList<String>()
        val priceList = ArrayList<Entry>()
        val instListAcc = ArrayList<Entry>()
        val foreignListAcc = ArrayList<Entry>()
        val individualListAcc = ArrayList<Entry>()
        var idx = 0

        // idx advances in step with the ignored index and gives each date its x position.
        listDataList.forEachIndexed { _, bar ->
            xValueList.add(bar.date)
            priceList.add(
                Entry(
                    idx.toFloat(),
                    bar.price.toFloat(),
                    ChartSummary("\uc8fc\uac00", bar.price, 0, "\uc6d0", bar.priceChange())
                )
            )

            // Each day's three accumulated amounts become one point per line, and netBuySummary
            // scales their summaries.
            val inst = bar.investorNetPrice.institutionAccNetPrice
            val frgn = bar.investorNetPrice.foreignAccNetPrice
            val person = bar.investorNetPrice.individualAccNetPrice

            instListAcc.add(
                Entry(
                    idx.toFloat(), inst.toFloat(),
                    netBuySummary("\uae30\uad00 \uc21c\ub9e4\uc218", inst.toDouble(), -1)
                )
            )
            foreignListAcc.add(
                Entry(
                    idx.toFloat(), frgn.toFloat(),
                    netBuySummary("\uc678\uad6d\uc778 \uc21c\ub9e4\uc218", frgn.toDouble(), -1)
                )
            )
            individualListAcc.add(
                Entry(
                    idx.toFloat(), person.toFloat(),
                    netBuySummary("\uac1c\uc778 \uc21c\ub9e4\uc218", person.toDouble(), -1)
                )
            )
            idx++
        }
        // Same clear-then-add sequence as the investor chart, so an emission replaces the lines
        // instead of adding to them.
        chart.run {
            lineData.clearValues()
            lineDataSets.clear()
            legendItems.clear()
            setXValueList(xValueList)
            addLineData(
                "\uac1c\uc778 \uc21c\ub9e4\uc218",
                individualListAcc,
                ChartAxis.Side.RIGHT,
                R.color.invest_person,
                0
            )
            addLineData(
                "\uc678\uad6d\uc778 \uc21c\ub9e4\uc218",
                foreignListAcc,
                ChartAxis.Side.RIGHT,
                R.color.invest_foreign,
                0
            )
            addLineData(
                "\uae30\uad00 \uc21c\ub9e4\uc218",
                instListAcc,
                ChartAxis.Side.RIGHT,
                R.color.invest_company,
                0
            )
            addLineData(
                "\uc8fc\uac00",
                priceList,
                ChartAxis.Side.LEFT,
                R.color.g60,
                0
            )
            setShowYLabel(ChartAxis.Side.LEFT, false)
            setShowOnlyZero(ChartAxis.Side.RIGHT, false, true)
            setChartSummaryViewWidth(170.0f)
            invalidate()
        }
    }

    /**
     * Draws price as a line and, for each day, short-selling volume and rate as bars on the right
     * axis.
     */
    private fun updateShortSellingChart(chart: CombinedTrendChart, values: List<ShortSellingTrendItem>) {
        if (values.isEmpty()) return

        val xValueList = ArrayList<String>()
        val priceList = ArrayList<Entry>()
        val volumeList = ArrayList<BarEntry>()
        val rateList = ArrayList<BarEntry>()

        var idx = 0

        values.forEachIndexed { _, bar ->
            xValueList.add(bar.date)
            priceList.add(
                Entry(
                    idx.toFloat(), bar.price.toFloat(),
                    ChartSummary("\uc8fc\uac00", bar.price, 0, "\uc6d0", bar.priceChange())
                )
            )
            // A day without short-selling data still gets zero bars, so both bar lists stay
            // index-aligned with the dates and prices.
            bar.shortSelling?.run {
                volumeList.add(
                    BarEntry(
                        idx.toFloat(), tradeVolume.toFloat(),
                        ChartSummary("\uacf5\ub9e4\ub3c4\ub7c9", tradeVolume.toDouble(), 0, "\uc8fc", Change.UNKNOWN)
                    )
                )
                // The bar height uses the raw tradeRate while the summary multiplies it by 100;
                // for example, 0.0345 is reported as 3.45 with a percent unit.
                rateList.add(
                    BarEntry(
                        idx.toFloat(), tradeRate.toFloat(),
                        ChartSummary("\uacf5\ub9e4\ub3c4\ube44\uc911", 100.0 * tradeRate, 2, "%", Change.UNKNOWN)
                    )
                )
            } ?: run {
                volumeList.add(BarEntry(idx.toFloat(), 0.0f, ChartSummary("\uacf5\ub9e4\ub3c4\ub7c9", 0.0, 0, "\uc8fc")))
                rateList.add(BarEntry(idx.toFloat(), 0.0f, ChartSummary("\uacf5\ub9e4\ub3c4\ube44\uc911", 0.0, 2, "%")))
            }
            idx++
        }

        chart.run {
            chartData.lineData.clearValues()
            lineDataSets.clear()
            barDataSets.clear()
            legendItems.clear()
            setXValueList(xValueList)
            addLineData(
                "\uc8fc\uac00",
                priceList,
                ChartAxis.Side.LEFT,
                R.color.g60
            )
            addBarData(
                "\uacf5\ub9e4\ub3c4\ub7c9",
                volumeList,
                ChartAxis.Side.RIGHT,
                R.color.slategray30,
                R.color.slategray30
            )
            // The rate bars are drawn in transparent colours, so only the volume bars are visible
            // while the rate entries still carry their summaries.
            addBarData(
                "\uacf5\ub9e4\ub3c4\ube44\uc911",
                rateList,
                ChartAxis.Side.RIGHT,
                android.R.color.transparent,
                android.R.color.transparent
            )
            setShowYLabel(ChartAxis.Side.LEFT, false)
            setShowYLabel(ChartAxis.Side.RIGHT, false)
            // The right axis never extends below zero, and both axes have their labels hidden.
            setAxisMinimum(ChartAxis.Side.RIGHT, 0.0f)
            setChartSummaryViewWidth(140.0f)
            invalidate()
        }
    }

    companion object {
        /**
         * Both overloads write the same three extras under the same keys and differ only in the
         * stock type they take the short code from.
         */
        @JvmStatic
        fun createIntent(context: Context?, stock: StockItem, relatedTitle: String?, relatedList: String?): Intent {
            return Intent(context, LeadInvestorDetailActivity::class.java).apply {
                // A null title or list is stored as a null extra under its key.
                putExtra("shortCode", stock.shortCode)
                putExtra("related_list", relatedList)
                putExtra("related_title", relatedTitle)
            }
        }

        /** The same screen for a stock of the detail pages; [contextTitle] and [shortCodeList] are the related stocks' title and codes. */
        @JvmStatic
        fun createIntent(context: Context?, stock: com.torlavia.stockplus.core.model.stock.Stock, contextTitle: String?, shortCodeList: String?): Intent =
            Intent(context, LeadInvestorDetailActivity::class.java).apply {
                putExtra("shortCode", stock.shortCode)
                putExtra("related_list", shortCodeList)
                putExtra("related_title", contextTitle)
            }
    }
}
