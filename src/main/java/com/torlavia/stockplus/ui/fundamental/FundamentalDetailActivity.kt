/*
 * Shows a stock's fundamental diagnosis screen: score summaries, grade colours, a live price, and
 * one of three diagnosis fragments chosen by tab. Views wire every tap into activityOnClick by
 * numeric id, and that method either acts directly or routes into scrollToTab, the dropdown
 * helpers or dialogs. observeViewModel subscribes to the view model's streams first and only then
 * reads the intent extras and starts loading, finishing the screen when no stock code was passed.
 * Two tab bars (inline and sticky) mirror each other, and both feed showDiagnosis. showDiagnosis
 * tracks the current type in selectedType so that repeat selections are ignored unless forced.
 */
package com.torlavia.stockplus.ui.fundamental

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout
import com.torlavia.stockplus.ui.premium.PremiumServiceHistoryActivity
import com.torlavia.stockplus.view.activity.detail.AIFinderActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment
import kotlinx.coroutines.launch
import databinding.ActivityFundamentalDetailBinding
import o.AmplitudeTracker
import o.ContextProvider as AppContext
import shared.GrowthDiagnosisFragment
import common.Injected as Inject
import shared.RelatedStock
import o.FundamentalMomentumFragment as SectorDiagnosisFragment
import o.ViewBindingActivity as StockWhiteBaseActivity
import shared.SubscriptionPopup
import shared.TopTabListener
import common.TradeSecuritiesRepository
import o.FundamentalDetailValueFragment as ValueDiagnosisFragment
import realtime.changeColorRes
import shared.financialStatusColor
import common.formatDecimal
import shared.fundamentalScoreColor
import shared.gradeColor
import shared.logButtonClick
import shared.logScreenView
import common.observe
import shared.observeBaseEvents
import shared.sectorScoreColor
import shared.setChangeIcon
import shared.valueScoreColor

/**
 * Opened through createIntent, whose three extras are read back at the end of observeViewModel.
 */
class FundamentalDetailActivity : StockWhiteBaseActivity<ActivityFundamentalDetailBinding>() {
    /**
     * Injected and not read by any code in this class.
     */
    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Injected and not read by any code in this class.
     */
    @Inject
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    companion object {
        /** The update-info button's click, as [o.UpdateCustomInfoClickListener] hands it on. */
        @JvmStatic
        fun handleClick(activity: FundamentalDetailActivity) = activity.activityOnClick(5)

        /**
         * The code extra must be non-empty or the screen finishes right after observers are set
         * up; the related title and list may be null and are passed through to the view model as
         * they are.
         */
        fun createIntent(context: Context, code: String, relatedTitle: String?, relatedList: String?): Intent {
            return Intent(context, FundamentalDetailActivity::class.java).apply {
                putExtra("code", code)
                putExtra("related_title", relatedTitle)
                putExtra("related_list", relatedList)
            }
        }
    }

    /**
     * Shared with the fragments and binding through its diagnosis type, score streams and load
     * state.
     */
    internal val viewModel by viewModels<FundamentalDetailViewModel>()

    /**
     * Starts as GROWTH, so selecting tab 0 before the stock loads is a no-op in showDiagnosis
     * until stockLoaded forces a redraw.
     */
    private var selectedType = EntryDiagnosisType.GROWTH

    /**
     * Tab positions index into this list, so its order must match the tab order in both tab bars
     * and in scrollToTab.
     */
    private val tabTypes = listOf(
        EntryDiagnosisType.GROWTH,
        EntryDiagnosisType.VALUE,
        EntryDiagnosisType.SECTOR,
    )

    override fun getLayoutId(): Int = R.layout.activity_fundamental_detail

    /**
     * Every button funnels into activityOnClick with a fixed id, so adding a button means adding
     * both an id here and a branch there.
     */
    override fun onBindView(binding: ActivityFundamentalDetailBinding, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { activityOnClick(0) }
        binding.toolbar.titleText.setOnClickListener { activityOnClick(1) }
        binding.growthButton.setOnClickListener { activityOnClick(2) }
        binding.valueButton.setOnClickListener { activityOnClick(3) }
        binding.sectorButton.setOnClickListener { activityOnClick(4) }
        binding.updateInfoButton.setOnClickListener(o.UpdateCustomInfoClickListener(this))
        binding.companyInfoText.apply {
            // Keeps the existing paint flags and adds an underline so the company summary link
            // reads as tappable.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.companyInfoText.setOnClickListener { activityOnClick(6) }
        binding.scoreTrendButton.setOnClickListener { activityOnClick(7) }
        binding.premiumHistoryButton.setOnClickListener { activityOnClick(8) }
        binding.stockDetailButton.setOnClickListener { activityOnClick(9) }

        // Each bar's listener moves the other bar without its flag set and then shows the matching
        // diagnosis, so the two bars stay on the same position.
        binding.tabLayout.setTabs(
            object : TopTabListener {
                override fun onTabSelected(position: Int) {
                    binding.stickyTabLayout.setCurrentTab(position, false)
                    showDiagnosis(tabTypes[position])
                }
            },
            tabTypes.size,
        )
        binding.tabLayout.setCurrentTab(0, true)
        binding.stickyTabLayout.setTabs(
            object : TopTabListener {
                override fun onTabSelected(position: Int) {
                    binding.tabLayout.setCurrentTab(position, false)
                    showDiagnosis(tabTypes[position])
                }
            },
            tabTypes.size,
        )
        binding.stickyTabLayout.setCurrentTab(0, true)

        // The sticky tab bar appears once the inline tab bar has scrolled out of view
        binding.scrollView.viewTreeObserver
            .addOnScrollChangedListener {
                // tabLayout.y is in the scroll content's coordinates, so the comparison is true
                // once the scroll has passed the top of the inline bar.
                binding.stickyTabLayout.isVisible = binding.scrollView.scrollY > binding.tabLayout.y
            }
        binding.dDayButton.setOnClickListener { activityOnClick(10) }

        binding.dropdownLayout.apply {
            // Page label handed to the dropdown; its use is inside DetailDropdownAssetLayout.
            setPage("종목진단")
            setCallback(
                object : DetailDropdownAssetLayout.Callback {
                    fun onItemSelected(item: RelatedStock) {
                        hideDropdown()
                        viewModel.onRelatedStockSelected(item)
                    }

                    // Selection passes only the item's code to the view model; the dropdown is
                    // closed first so the header is restored before the new stock loads.
                    override fun onItemSelected(item: realtime.DropdownItem, index: Int, group: DetailDropdownAssetLayout.GroupItem) {
                        hideDropdown()
                        viewModel.onRelatedStockSelected(item.code)
                    }

                    override fun onRefresh() {
                        // A tap on the open dropdown's background closes it.
                        hideDropdown()
                    }

                    override fun onGroupSelected(id: Long, index: Int) {
                        // The screen shows a single related group, so there is nothing to switch.
                    }
                },
            )
        }
    }

    /**
     * Dispatches by id: 0 back, 1 dropdown toggle, 2 to 4 tab jumps, 5 update popup, 6 company
     * summary, 7 score trend, 8 premium history, 9 stock detail, 10 finder.
     */
    private fun activityOnClick(id: Int) {
        when(id) {
            0 -> finish()
            // The title only toggles the dropdown when there are related stocks; with a null or
            // empty list the tap does nothing.
            1 -> {
                val items = viewModel.relatedStocks.value
                if (!items.isNullOrEmpty()) {
                    // The state before toggling is captured so the view model is told what was
                    // open, not what is now open.
                    val wasVisible = isDropdownVisible()
                    if (wasVisible) {
                        hideDropdown()
                    } else {
                        // Opening flips the arrow up and elevates the header; hideDropdown
                        // reverses both.
                        binding.toolbar.arrowImage.setImageResource(R.drawable.ic12_s_arrow_up_fill)
                        binding.headerLayout.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.bg_content_elevated)
                        )
                        binding.dropdownLayout.animateShow {
                            binding.dropdownLayout.isVisible = true
                        }
                    }
                    lifecycleScope.launch {
                        viewModel.onDropdownToggled(wasVisible)
                    }
                }
            }
            2 -> scrollToTab(EntryDiagnosisType.GROWTH)
            3 -> scrollToTab(EntryDiagnosisType.VALUE)
            4 -> scrollToTab(EntryDiagnosisType.SECTOR)
            5 -> {
                // Each string falls back to empty when the context provider returns null, so the
                // popup still opens with blank text.
                val title = AppContext.get()
                    ?.getString(R.string.fundamental_detail_update_dialog_title) ?: ""
                val content = AppContext.get()
                    ?.getString(R.string.fundamental_detail_update_dialog_content) ?: ""
                val buttonText = AppContext.get()
                    ?.getString(R.string.close) ?: ""

                CommonPopupDialogFragment.newInstance(
                    title = title,
                    content = content,
                    rightButtonText = buttonText
                ).show(supportFragmentManager, "summary_update")
            }
            6 -> {
                // Silently does nothing until the summary has loaded and carries a company
                // summary.
                val value = viewModel.scoreSummary.value ?: return
                val summary = value.companySummary ?: return
                val title = viewModel.stock?.name + " " + "기업 개요"
                // Blank line between paragraphs for readability in the popup
                val content = summary
                    .trim()
                    .replace("\n", "\n\n")
                val buttonText = AppContext.get()
                    ?.getString(R.string.close) ?: ""

                CommonPopupDialogFragment.newInstance(
                    title = title,
                    content = content,
                    rightButtonText = buttonText,
                    footerText = "제공: 에프앤가이드"
                ).show(supportFragmentManager, "company_info")
            }
            7 -> {
                // An empty code is passed when no stock is loaded yet.
                FundamentalScoreTrendDialogFragment.newInstance(viewModel.stock?.code ?: "")
                    .show(supportFragmentManager, null)
            }
            8 -> {
                startActivity(PremiumServiceHistoryActivity.createIntent(this))
            }
            9 -> {
                // Navigation needs the full code and is skipped without it, while the click below
                // is logged in either case with the short code or an empty string.
                viewModel.stock?.fullCode?.let {
                    startActivity(DetailActivity.createIntent(this, it))
                }

                logButtonClick("종목진단_상세", "종목상세_버튼클릭", null, viewModel.stock?.code ?: "")
            }
            10 -> {
                // The dropdown is closed first so it is not left open when the user returns from
                // the finder.
                if (isDropdownVisible()) {
                    hideDropdown()
                }

                val diagnosisType = AIFinderType.Fundamental

                val intent = AIFinderActivity.createIntent(this, diagnosisType)

                startActivity(intent)

                logButtonClick("종목진단_상세", "검색기_버튼클릭", null, viewModel.stock?.code ?: "")
            }
        }
    }

    /**
     * Observers are registered before load is called, so the first emissions of the load reach the
     * views.
     */
    override fun observeViewModel() {
        observe(viewModel.scoreSummary) { summary ->
            binding.fundamentalScoreView.setProgressBarColor(
                summary.fundamentalScore?.let { fundamentalScoreColor(it, this) } ?: 0
            )
            binding.financialStatusText.text = summary.financialStatusScore?.displayName
            binding.financialStatusText.setTextColor(
                summary.financialStatusScore?.let { financialStatusColor(it, this) } ?: 0
            )
            binding.valueScoreText.text = summary.valueScore?.displayName
            binding.valueScoreText.setTextColor(
                summary.valueScore?.let { valueScoreColor(it, this) } ?: 0
            )
            binding.sectorScoreText.text = summary.sectorScore?.displayName
            binding.sectorScoreText.setTextColor(
                summary.sectorScore?.let { sectorScoreColor(it, this) } ?: 0
            )
        }

        observe(viewModel.scoreGrades) { grades ->
            binding.growthGrade.gradeText.setTextColor(
                grades.growth?.grade?.let { gradeColor(it, this) } ?: 0
            )
            binding.profitGrade.gradeText.setTextColor(
                grades.profit?.grade?.let { gradeColor(it, this) } ?: 0
            )
            binding.stabilityGrade.gradeText.setTextColor(
                grades.stability?.grade?.let { gradeColor(it, this) } ?: 0
            )
            binding.valueGrade.gradeText.setTextColor(
                grades.value?.grade?.let { gradeColor(it, this) } ?: 0
            )
            binding.sectorGrade.gradeText.setTextColor(
                grades.sector?.grade?.let { gradeColor(it, this) } ?: 0
            )
        }

        observe(viewModel.stockTitle) { name ->
            val titleView = binding.toolbar.titleText
            // Clearing the text before re-applying auto-size lets the new title be measured from scratch
            titleView.text = ""
            // Auto-size shrinks the title in whole-dip steps between 12 and 20 dip.
            titleView.setAutoSizeTextTypeUniformWithConfiguration(12, 20, 1, TypedValue.COMPLEX_UNIT_DIP)
            binding.toolbar.titleText.text = name
        }

        observe(viewModel.relatedTitle) { title ->
            if (title != null) {
                // Only a non-null title replaces the dropdown's group list, always as one group
                // selected at index 0.
                binding.dropdownLayout.setGroupList(
                    listOf(DetailDropdownAssetLayout.GroupItem(name = title)),
                    0,
                )
            }
        }

        observe(viewModel.relatedStocks) { list ->
            if (list.isEmpty()) {
                binding.toolbar.arrowImage.isVisible = false
                return@observe
            }
            binding.toolbar.arrowImage.setImageResource(R.drawable.ic12_s_arrow_down_fill)
            binding.toolbar.arrowImage.isVisible = true
            // indexOfFirst yields -1 when the current stock is not in the list, and that index is
            // passed to the dropdown unchanged.
            val index = list.indexOfFirst { it.code == (viewModel.stock?.code ?: "") }
            binding.dropdownLayout.setItemList(list, index)
        }

        observe(viewModel.remainingDays) { days ->
            // Int.MAX_VALUE means there is no active subscription period
            binding.dDayButton.text = if (days == Int.MAX_VALUE) {
                getString(R.string.fundamental_detail_d_day_subscribe)
            } else {
                getString(R.string.fundamental_detail_d_day, days)
            }
        }

        observe(viewModel.showSubscriptionPopup) {
            SubscriptionPopup.newInstance().show(supportFragmentManager, null)
        }

        // A load forces the diagnosis to be rebuilt for the current type, even if unchanged, and
        // resets the scroll to the top.
        observe(viewModel.stockLoaded) {
            logScreenView("화면진입_종목진단_상세", "화면진입", null, viewModel.stock?.fullCode ?: "")
            showDiagnosis(selectedType, true)
            binding.scrollView.scrollTo(0, 0)
        }

        observe(viewModel.finishEvent) {
            finish()
        }

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and restarts if it drops
            // below and returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.recentStockData.collect { data -> updatePrice(data) }
            }
        }
        observeBaseEvents(viewModel, this)

        val code = intent?.getStringExtra("code")
        val relatedTitle = intent?.getStringExtra("related_title")
        val relatedList = intent?.getStringExtra("related_list")
        // binding gets the view model before loading so bound views observe it from the start; a
        // missing or empty code ends the screen.
        if (!code.isNullOrEmpty()) {
            binding.setViewModel(viewModel)
            viewModel.load(code, relatedTitle, relatedList)
            return
        }
        finish()
    }

    /**
     * Back closes an open dropdown first and only leaves the screen when none is showing.
     */
    override fun onBackPressed() {
        if (isDropdownVisible()) {
            hideDropdown()
            return
        }
        super.onBackPressed()
    }

    /**
     * Reads the layout's current visibility, which the show and hide animation callbacks set.
     */
    private fun isDropdownVisible(): Boolean = binding.dropdownLayout.isVisible

    private fun hideDropdown() {
        binding.toolbar.arrowImage.setImageResource(R.drawable.ic12_s_arrow_down_fill)
        binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_content))
        // Visibility is cleared in the animation callback, so isDropdownVisible stays true until
        // the hide callback has run.
        binding.dropdownLayout.animateHide {
            binding.dropdownLayout.isGone = true
        }
    }

    /**
     * Scrolls so the inline bar sits at the top and moves both bars to the type's index; this
     * method does not call showDiagnosis itself, so any fragment change must come through a tab
     * listener.
     */
    private fun scrollToTab(type: EntryDiagnosisType) {
        val index = tabTypes.indexOf(type)

        binding.scrollView.scrollTo(0, binding.tabLayout.y.toInt())
        binding.tabLayout.setCurrentTab(index, false)
        binding.stickyTabLayout.setCurrentTab(index, true)

        val code = viewModel.stock?.code ?: ""
        // Only types whose hasDetail is true are logged.
        if (type.hasDetail) {
            logButtonClick("종목진단_상세", "요약_버튼클릭", type.typeName.toString(), code)
        }
    }

    /**
     * gravity forces a rebuild even for the already selected type; otherwise a repeat selection
     * returns at once.
     */
    private fun showDiagnosis(type: EntryDiagnosisType, gravity: Boolean = false) {
        if (selectedType == type && !gravity) return
        // selectedType and the view model's type are updated before the branch below, so the four
        // non-tab types still record the selection while leaving the current fragment in place.
        selectedType = type

        viewModel.setDiagnosisType(type)

        val fragment = when(type) {
            EntryDiagnosisType.GROWTH -> GrowthDiagnosisFragment()
            EntryDiagnosisType.VALUE -> ValueDiagnosisFragment()
            EntryDiagnosisType.SECTOR -> SectorDiagnosisFragment()
            EntryDiagnosisType.FINANCIAL_STATUS,
            EntryDiagnosisType.FUNDAMENTAL,
            EntryDiagnosisType.PROFIT,
            EntryDiagnosisType.STABILITY -> return
        }
        // replace swaps out whatever diagnosis fragment is in the frame, so only one of them is
        // attached at a time.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame_layout, fragment)
        }.commit()
    }

    /** A live price of the stock, from the screen's realtime collector. */
    internal fun applyRecentStockData(data: RecentStockData) = updatePrice(data)

    /**
     * All three texts share the colour from changeColorRes for the same change value; price and
     * change use no decimals, while the rate is a fraction scaled to percent with two decimals, so
     * 0.0123 shows as "1.23%".
     */
    private fun updatePrice(data: RecentStockData) {
        binding.tradePriceText.text = formatDecimal(data.tradePrice, 0)
        binding.tradePriceText.setTextColor(ContextCompat.getColor(this, changeColorRes(data.change)))
        binding.changePriceText.text = formatDecimal(data.changePrice, 0)
        binding.changePriceText.setTextColor(ContextCompat.getColor(this, changeColorRes(data.change)))
        binding.changeRateText.text = formatDecimal(data.changeRate * 100.0, 2) + "%"
        binding.changeRateText.setTextColor(ContextCompat.getColor(this, changeColorRes(data.change)))
        setChangeIcon(binding.changeRateText, data.change)
    }
}
