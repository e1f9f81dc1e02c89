/*
 * Shows a stock's financial details as one RecyclerView list fed by DetailFinanceViewModel. It
 * turns the list adapter's callbacks into view-model calls, dialogs, web pages and analytics
 * events. initViews wires up the list, its spacing, its scroll listeners and the info button, and
 * observeData then pushes the view model's item, loading, network-error and info-text flows into
 * the views. Section jumps come either from adapter clicks or from a one-shot scroll request held
 * by the activity-scoped DetailInfoViewModel, and both go through scrollToSection. Scroll depth is
 * logged once per section from pendingScrollLogs, which resetScrollLogLabels re-arms.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import android.content.res.Resources
import android.graphics.Rect
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.ui.detail.info.DetailInfoViewModel
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import com.torlavia.stockplus.util.TooltipType
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import o.AmplitudeTracker
import common.BaseBindingFragment
import o.CipherCursor
import common.ColoredSpacingDecoration
import common.DescriptionDialog
import common.DescriptionSections
import common.DetailFinanceBinding
import realtime.EventLogger
import common.FinanceGuideDialog
import o.DetailFinanceListAdapter as FinanceListAdapter
import common.Injected as InjectField
import common.QuarterLabels
import o.ReflectionCache
import common.WebIntentFactory
import common.observeLiveData
import realtime.setThrottledClickListener as setOnSingleClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zendesk.support.guide.ViewArticleActivity
import java.lang.reflect.Method

class DetailFinanceFragment : o.HiltBaseBindingFragment<DetailFinanceBinding>(), FinanceListAdapter.Listener {

    /**
     * Filled in by injection before use; the click handlers below call it directly, so it must be
     * set before any view callback fires.
     */
    @InjectField
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Holds the section scroll that is running now, so a new jump can cancel the old one before
     * starting.
     */
    private var scrollJob: Job? = null

    /**
     * Scoped to this fragment, unlike the two activity-scoped view models below, which are shared
     * with the other screens of the same activity.
     */
    internal val viewModel: DetailFinanceViewModel by viewModels()

    private val detailInfoViewModel: DetailInfoViewModel by activityViewModels()

    private val detailViewModel: DetailViewModel by activityViewModels()

    /**
     * Created on first use with this fragment as its listener, so every item callback in the list
     * lands in one of the overrides below.
     */
    private val financeAdapter by lazy {
        FinanceListAdapter(this)
    }

    /**
     * Assigned in initViews; logScrollDepth reads it, and that only runs from a scroll listener
     * attached after this assignment.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    // Vertical gap between list items, in pixels
    private val itemSpacing by lazy {
        (8 * Resources.getSystem().displayMetrics.density).toInt()
    }

    // Scroll-depth events that have not been logged yet, keyed by section index
    private val pendingScrollLogs = HashMap<Int, String>()

    /**
     * Lazy because requireContext needs the fragment to be attached. SNAP_TO_START makes the
     * target item's top edge line up with the top of the list instead of scrolling the least
     * distance.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }

    /** The scroller the section jumps use. */
    internal val scroller: LinearSmoothScroller get() = smoothScroller

    /**
     * Must run before observeData pushes items, because scrollToSection and logScrollDepth rely on
     * the adapter and layout manager set here.
     */
    override fun initViews() {
        // The throttled listener drops rapid repeat taps, so only one dialog is shown per burst of
        // taps.
        binding.infoLayout.setOnSingleClickListener {
            val title = viewModel.stockSummary?.displayName()
            val settlementMonth = viewModel.settlementMonth
            val currentQuarter = viewModel.currentQuarter
            val plusTips = viewModel.plusTips
            val currentQuarterLabel = QuarterLabels.label(currentQuarter, settlementMonth)
            val heading = StringBuilder().append(title).append("").append(currentQuarter).append("")
                .append(currentQuarterLabel).append("").toString()
            // Builds one line for each quarter 1 to 4, each labelled for the stock's settlement
            // month, so the dialog lists the whole year and not just the current quarter.
            val quarterLines = (1..4).map { quarter ->
                val quarterLabel = QuarterLabels.label(quarter, settlementMonth)
                StringBuilder().append(quarter).append("").append(quarterLabel).append("").toString()
            }
            DescriptionDialog.newInstance(
                "",
                listOf(
                    DescriptionSections.paragraph(heading, quarterLines),
                    DescriptionDialog.Section.Tips(plusTips)
                )
            ).show(childFragmentManager, null)
            amplitudeTracker.track("", "", AmplitudeTracker.EventProperties("", ""))
        }
        with(binding.recyclerView) {
            // Fixed size lets RecyclerView skip a full re-layout when items change but the list's
            // own bounds do not.
            setHasFixedSize(true)
            adapter = financeAdapter
            // With no item animator, diffs from submitList apply at once, so the positions that
            // scrollToSection reads match what is on screen.
            itemAnimator = null
            linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            // Every item except the last gets a gap above it of itemSpacing pixels, which is 8
            // times the system density. For example, at density 2.75 that is 22 px. The gap is
            // painted in the bg_ground colour.
            addItemDecoration(
                ColoredSpacingDecoration(
                    ContextCompat.getColor(requireContext(), R.color.bg_ground),
                    { rect: Rect, _: View, position: Int ->
                        rect.top = if (position == financeAdapter.itemCount - 1) 0 else itemSpacing
                    }
                )
            )
            // Runs on every scroll step, so each section's depth event fires as soon as that
            // section comes into view.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    logScrollDepth()
                }
            })
            // Reports only the direction of movement: a positive dy (content moving up) sends
            // true, a negative one sends false, and dy of 0 leaves the shared state unchanged.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        dy > 0 -> detailViewModel.updateScrollDirection(true)
                        dy < 0 -> detailViewModel.updateScrollDirection(false)
                    }
                }
            })
        }
        // A retry from the error layout reloads through the same path as a pull-to-refresh.
        binding.networkErrorLayout.setOnNetworkErrorLayoutListener { viewModel.reload() }
        // Re-arms all four depth events every time the views are built, so each new view logs
        // every section again.
        resetScrollLogLabels()
    }

    override fun observeData() {
        // The submitList callback runs only after the diff has been applied to currentList, so the
        // section lookup in scrollToSection sees the new items.
        observeLiveData(this, viewModel.items.asLiveData()) { list: List<DetailFinanceListItem> ->
            financeAdapter.submitList(list) {
                // The request lives in the activity-scoped view model. Setting handled makes it
                // fire only once, and an empty list leaves it pending for a later emission.
                val request = detailInfoViewModel.scrollRequest
                if (list.isNotEmpty() && request != null && !request.handled) {
                    request.handled = true
                    scrollToSection(request.section)
                }
            }
        }
        observeLiveData(this, viewModel.isLoading.asLiveData()) { isLoading: Boolean ->
            binding.progressIndicator.isVisible = isLoading
        }
        observeLiveData(this, viewModel.isNetworkError.asLiveData()) { isNetworkError: Boolean ->
            binding.networkErrorLayout.isVisible = isNetworkError
        }
        // A null or empty text hides both the info row and its divider together, so the divider
        // never shows on its own.
        observeLiveData(this, viewModel.infoText.asLiveData()) { text: String? ->
            with(binding) {
                infoLayout.isVisible = !text.isNullOrEmpty()
                infoTextView.text = text
                infoDivider.isVisible = !text.isNullOrEmpty()
            }
        }
    }

    /**
     * Only chart types 3, 4 and 5 are logged; any other type returns without sending an event. The
     * two handlers below follow the same rule.
     */
    override fun onChartInteraction(item: DetailFinanceListItem.Chart) {
        val eventLabel = when (item.type) {
            3 -> ""
            4 -> ""
            5 -> ""
            else -> return
        }
        EventLogger.logEvent("", "", eventLabel, viewModel.shortCode)
    }

    override fun onChartPageChanged(item: DetailFinanceListItem.Chart) {
        val eventLabel = when (item.type) {
            3 -> ""
            4 -> ""
            5 -> ""
            else -> return
        }
        EventLogger.logEvent("", "그래프_페이지전환_버튼클릭", eventLabel, viewModel.shortCode)
    }

    override fun onValueBoxToggled(item: DetailFinanceListItem.Chart) {
        val eventLabel = when (item.type) {
            3 -> ""
            4 -> ""
            5 -> ""
            else -> return
        }
        EventLogger.logEvent("", "수치박스_전환", eventLabel, viewModel.shortCode)
    }

    /**
     * The four sections describe how each value indicator is computed. The .also block only sends
     * the tracking event after show has been called.
     */
    override fun onValueIndicatorInfoClick() {
        DescriptionDialog.newInstance(
            "가치지표 표시 기준",
            listOf(
                DescriptionSections.paragraph(
                    "PER",
                    listOf(
                        "일간 갱신 지표",
                        "(보통주 + 우선주) 수정평균 발행주식수 X 전 영업일 수정주가 / 최근 4분기 지배주주지분 당기순이익의 합계"
                    )
                ),
                DescriptionSections.paragraph(
                    "",
                    listOf(
                        "일간 갱신 지표",
                        "(보통주 + 우선주) 수정평균 발행주식수 X 전 영업일 수정주가 / 최근 분기 지배주주지분 자본총계"
                    )
                ),
                DescriptionSections.paragraph(
                    "",
                    listOf(
                        "일간 갱신 지표",
                        "(시가총액 + 순차입금) / (영업이익 + 감가상각비)",
                        "시가총액 : (보통주 + 우선주) 수정평균 발행주식수 X 전 영업일 수정주가"
                    )
                ),
                DescriptionSections.note("우선주의 재무정보는 보통주와 동일한 기준으로 제공됩니다.")
            )
        ).show(childFragmentManager, null)
            .also {
                amplitudeTracker.track("", "", AmplitudeTracker.EventProperties("", ""))
            }
    }

    override fun onChartDetailClick(item: DetailFinanceListItem.Chart) {
        // Drops the first character of the short code, so a code "X1234" yields "1234".
        val stockNumber = viewModel.shortCode.drop(1)
        val decoded = arrayOfNulls<Any>(1)
        // The length, offset and key are computed from platform calls at run time; the decoded
        // string is written into decoded[0].
        decryptString(
            Process.getGidForName("") + 80,
            77 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (20135 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            decoded
        )
        // The decoded string is used as a format pattern with the stock number inserted. A pattern
        // with no matching placeholder would make String.format throw.
        val url = String.format((decoded[0] as String).intern(), stockNumber)
        // The page opens before the type check below, so charts of any type still open the page,
        // but only types 3 to 5 are logged.
        startActivity(StockPlusWebViewActivity.buildIntent(requireContext(), url, WebOptions("")))
        val eventLabel = when (item.type) {
            3 -> ""
            4 -> ""
            5 -> ""
            else -> null
        } ?: return
        EventLogger.logEvent("", "${eventLabel}_상세보기_버튼클릭", null, viewModel.shortCode)
    }

    /**
     * The when is exhaustive over the enum with no else branch, so any new bar chart type has to
     * be handled here before this compiles.
     */
    override fun onBarChartTypeSelected(type: FinancialInvestmentIndicatorData.BarChartType) {
        viewModel.messageSelectedBarChart(type)
        val eventLabel = when (type) {
            FinancialInvestmentIndicatorData.BarChartType.Per -> "PER"
            FinancialInvestmentIndicatorData.BarChartType.Pbr -> ""
            FinancialInvestmentIndicatorData.BarChartType.EvEbitda -> ""
        }
        EventLogger.logEvent("", "투자지표_선택", eventLabel, viewModel.shortCode)
    }

    /**
     * The indicator title click, this click and onMoreClick all open the same detail page through
     * openIndicatorDetail.
     */
    override fun onIndicatorDetailClick() {
        openIndicatorDetail()
    }

    /**
     * Same pattern as onValueIndicatorInfoClick: a dialog of formula paragraphs plus a closing
     * note, then a tracking event.
     */
    override fun onProfitabilityInfoClick() {
        DescriptionDialog.newInstance(
            "수익/안정성 지표 표시 기준",
            listOf(
                DescriptionSections.paragraph(
                    "",
                    listOf(
                        "최근 결산 기준",
                        "(영업이익 / 매출액) X 100(%)"
                    )
                ),
                DescriptionSections.paragraph(
                    "",
                    listOf(
                        "최근 결산 기준",
                        "(최근 결산 지배주주지분 당기순이익 / 최근 2개 결산 지배주주지분 자본총계의 평균) X 100(%)"
                    )
                ),
                DescriptionSections.paragraph(
                    "",
                    listOf(
                        "최근 결산 기준",
                        "지배주주지분 당기순이익 / (보통주 + 우선주) 수정평균 발행주식수"
                    )
                ),
                DescriptionSections.paragraph(
                    "",
                    listOf(
                        "최근 결산 기준",
                        "(부채총계 / 자본총계) X 100(%)"
                    )
                ),
                DescriptionSections.note("우선주의 재무정보는 보통주와 동일한 기준으로 제공됩니다.")
            )
        ).show(childFragmentManager, null)
            .also {
                amplitudeTracker.track("", "", AmplitudeTracker.EventProperties("", "수익/안정성 지표(?)"))
            }
    }

    /**
     * Like onBarChartTypeSelected, the view model is told first and the event is logged after;
     * this when is exhaustive over the enum too.
     */
    override fun onLineChartTypeSelected(type: FinancialInvestmentIndicatorData.LineChartType) {
        viewModel.messageSelectedLineChart(type)
        val eventLabel = when (type) {
            FinancialInvestmentIndicatorData.LineChartType.OpProfitRate -> ""
            FinancialInvestmentIndicatorData.LineChartType.Roe -> ""
            FinancialInvestmentIndicatorData.LineChartType.Debt -> ""
            FinancialInvestmentIndicatorData.LineChartType.Eps -> ""
        }
        EventLogger.logEvent("", "투자지표_선택", eventLabel, viewModel.shortCode)
    }

    override fun onStatementTermsSelected(item: DetailFinanceListItem.Statement, terms: FinancialTerms) {
        viewModel.messageSelectedTexts(item, terms)
    }

    override fun onIndicatorTitleClick() {
        openIndicatorDetail()
    }

    /**
     * Follows the same decode-then-format steps as onChartDetailClick, but opens the page through
     * WebIntentFactory and always logs, with no type filter.
     */
    private fun openIndicatorDetail() {
        val stockNumber = viewModel.shortCode.drop(1)
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val decoded = arrayOfNulls<Any>(1)
        decryptString(
            78 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
            KeyEvent.getModifierMetaStateMask().toByte() + 1,
            (42406 - MotionEvent.axisFromString("")).toChar(),
            decoded
        )
        val url = String.format((decoded[0] as String).intern(), stockNumber)
        startActivity(WebIntentFactory.create(requireContext(), "", url, false, false))
        EventLogger.logEvent("", "투자지표_상세보기_버튼클릭", null, viewModel.shortCode)
    }

    /**
     * Opens the help article with the contact button hidden. onZendeskTipClick does the same for
     * its own callback.
     */
    override fun onPlusTipClick(tip: PlusTip) {
        ViewArticleActivity.builder(tip.id).withContactUsButtonVisible(false).show(requireContext())
    }

    override fun onGuideClick() {
        FinanceGuideDialog.newInstance()
            .show(childFragmentManager, null)
        amplitudeTracker.track("", "", AmplitudeTracker.EventProperties("", ""))
    }

    /**
     * Tells the shared tooltip manager that the chart guide tooltip was closed, so it is handled
     * as dismissed.
     */
    override fun onChartGuideTooltipClosed() {
        viewModel.tooltipManager.dismiss(TooltipType.DETAIL_FINANCIAL_CHART_GUIDE)
    }

    override fun onChartTermsSelected(item: DetailFinanceListItem.Chart, terms: FinancialTerms) {
        viewModel.changeChartTerms(item, terms)
    }


    /**
     * Header, item and chart clicks on a section all jump to that section's first row in the list.
     */
    override fun onHeaderClick(item: DetailFinanceListItem.Section) {
        scrollToSection(item.sectionKey)
    }

    /**
     * Reuses the value indicator dialog whatever section was tapped; the item is not read.
     */
    override fun onInfoClick(item: DetailFinanceListItem.Section) {
        onValueIndicatorInfoClick()
    }

    /**
     * Section and sub-item term clicks both change the terms through one view-model call,
     * regardless of which item was tapped.
     */
    override fun onTermsClick(item: DetailFinanceListItem.Section, terms: FinancialTerms) {
        viewModel.selectTerms(terms)
    }

    override fun onSubItemTermsClick(item: DetailFinanceListItem.SubItem, terms: FinancialTerms) {
        viewModel.selectTerms(terms)
    }

    override fun onSettingsClick() {
        onGuideClick()
    }

    override fun onItemClick(item: DetailFinanceListItem.Section) {
        scrollToSection(item.sectionKey)
    }

    /** Shares the stock's name and code as plain text. */
    override fun onShareClick() {
        val name = viewModel.stockSummary?.displayName().orEmpty()
        // Empty parts are filtered out before joining. For example, name "Acme" and code "X1" give
        // "Acme X1", and with no summary only the code is shared.
        val text = listOf(name, viewModel.shortCode).filter { it.isNotEmpty() }.joinToString(" ")
        val share = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the app to receive the plain-text share.
        startActivity(android.content.Intent.createChooser(share, null))
    }

    override fun onChartClick(item: DetailFinanceListItem.Section) {
        scrollToSection(item.sectionKey)
    }

    override fun onMoreClick() {
        openIndicatorDetail()
    }

    override fun onZendeskTipClick(plusTip: PlusTip) {
        ViewArticleActivity.builder(plusTip.id).withContactUsButtonVisible(false).show(requireContext())
    }

    /**
     * Custom index updates, retries and refreshes all reload the whole screen through
     * viewModel.reload.
     */
    override fun onCustomInfoIndexUpdate() {
        viewModel.reload()
    }

    override fun onRetry() {
        viewModel.reload()
    }

    override fun onRefresh() {
        viewModel.reload()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_detail_finance

    private fun scrollToSection(section: String) {
        // Cancelling first means only the most recent jump ever reaches the layout manager.
        scrollJob?.cancel()
        scrollJob = lifecycleScope.launch {
            // Uses the first row whose sectionKey matches; if no row matches, the index is -1 and
            // no scroll happens.
            val position = financeAdapter.currentList.indexOfFirst { it.sectionKey == section }
            if (position >= 0) {
                // The one shared scroller is reused for every jump, with its target reset each
                // time.
                smoothScroller.targetPosition = position
                binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }

    private fun resetScrollLogLabels() {
        // Clearing first drops any keys left over before the four section slots 0 to 3 are
        // refilled.
        pendingScrollLogs.clear()
        pendingScrollLogs.also {
            it[0] = ""
            it[1] = ""
            it[2] = ""
            it[3] = ""
        }
    }

    // Logs each section once when it first scrolls into view
    private fun logScrollDepth() {
        // Prefers the last fully visible row. If no row is fully visible, it falls back to the row
        // just above the last partly visible one.
        val lastCompletelyVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val item = if (lastCompletelyVisible >= 0) {
            financeAdapter.currentList.getOrNull(lastCompletelyVisible)
        } else {
            // With an empty list this is -1, so the lookup index becomes -2, getOrNull returns
            // null and the method exits.
            val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
            financeAdapter.currentList.getOrNull(lastVisible - 1)
        } ?: return
        // Maps rows to slots: an Announcement is 0, a type 4 chart is 1, Indicators is 2 and a
        // type 5 chart is 3. Other rows log nothing.
        val section = when (item) {
            is DetailFinanceListItem.Chart -> when (item.type) {
                4 -> 1
                5 -> 3
                else -> return
            }
            is DetailFinanceListItem.Announcement -> 0
            is DetailFinanceListItem.Indicators -> 2
            else -> return
        }
        // A slot missing from the map has already been logged, so scrolling past that section
        // again sends nothing.
        val eventLabel = pendingScrollLogs[section] ?: return
        // Removed before logging, so each section fires at most once until resetScrollLogLabels
        // refills the map.
        pendingScrollLogs.remove(section)
        EventLogger.logEvent("", "", eventLabel, viewModel.shortCode)
    }

    companion object {
        /**
         * Passed unchanged into the combining method for every character that decryptString
         * produces.
         */
        private const val CIPHER_KEY = -2614772074610084487L
        private val cipherChars = charArrayOf()
        private val cipherBytes = byteArrayOf()

        /**
         * Stores the short code in the fragment's arguments under the "shortCode" key.
         */
        fun newInstance(shortCode: String) = DetailFinanceFragment()
            .apply {
                arguments = bundleOf(
                    "shortCode" to shortCode
                )
            }

        // Decodes an encrypted string through methods looked up by reflection
        private fun decryptString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The first loop turns each source character into a long value, and the second loop
            // turns those values into the result characters.
            try {
                val cursor = CipherCursor()
                // Holds one computed value per output position; the second loop narrows each one
                // to a Char.
                val values = LongArray(length)
                cursor.position = 0
                // The loop never changes cursor.position itself; it moves forward only through the
                // reflective advance call at the end of each pass.
                while (cursor.position < length) {
                    val index = cursor.position
                    val encoded = cipherChars[offset + cursor.position]
                    // Each reflective Method is looked up once and stored in
                    // ReflectionCache.methodCache under a fixed integer key; later characters
                    // reuse the cached one.
                    var charCode = ReflectionCache.methodCache.get(2033456071)
                    if (charCode == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val holder = ReflectionCache.loadClass(
                            452 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getTouchSlop() shr 8) + 33,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        // The method found here takes one Int, and the source character's code is
                        // passed to it.
                        charCode = holder.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(2033456071, charCode)
                    }
                    // The methods are called with a null receiver, so they must be static.
                    val code = (charCode as Method).invoke(null, encoded.code) as Long
                    val position = cursor.position.toLong()
                    var mix = ReflectionCache.methodCache.get(498817154)
                    if (mix == null) {
                        val holder = ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1342,
                            4 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (48 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        // The size of cipherBytes sets both the seed and the offset and length
                        // factors that decodeName uses for this method's name.
                        val size = cipherBytes.size.toByte()
                        val shift = (size - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The offset and length factors passed here are the same value.
                        decodeName(size.toShort(), shift.toInt(), shift.toInt(), name)
                        mix = holder.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methodCache.put(498817154, mix)
                    }
                    // Combines the character's value, its position, CIPHER_KEY and the key
                    // character's code into the value stored for this position.
                    values[index] = (mix as Method).invoke(null, code, position, CIPHER_KEY, key.code) as Long
                    // The advance method is looked up under the same cache key in both loops, so
                    // whichever loop runs first fills the cache.
                    var advance = ReflectionCache.methodCache.get(-2093452903)
                    if (advance == null) {
                        val holder = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1053,
                            27 - View.MeasureSpec.getMode(0),
                            (63876 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(3, 0, 0, name)
                        // Looked up with two Object parameters, and invoked with the cursor passed
                        // as both arguments.
                        advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // In the second pass only the low 16 bits of each long survive the conversion to
                // Char.
                val chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    var advance = ReflectionCache.methodCache.get(-2093452903)
                    if (advance == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cpuTime = Process.getElapsedCpuTime()
                        val holder = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1053,
                            28 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            (63876 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(3, 0, 0, name)
                        advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // The result is returned through out[0], not as a return value, and both callers
                // read it from there.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps any exception thrown by the target in an
                // InvocationTargetException. Rethrowing its cause shows callers the original
                // error, and an exception without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes a reflective method name from the cipher bytes
        private fun decodeName(seed: Short, offsetFactor: Int, lengthFactor: Int, out: Array<Any?>) {
            // The name length is 1 minus twice lengthFactor: a factor of 0 gives one character,
            // and a factor of -4 gives nine.
            val length = 1 - lengthFactor * 2
            // The first output byte is seed plus 112, truncated to a byte.
            var value = seed + 112
            // Reading starts at 3 minus three times offsetFactor and moves one step per character
            // produced.
            var index = 3 - offsetFactor * 3
            val source = cipherBytes
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte is read as unsigned (0 to 255) before becoming a Char, so bytes
                    // above 127 do not turn into negative code points.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later character is the previous running value minus the next source byte;
                // only the low 8 bits are kept when it is stored.
                value = -source[index] + value
                position = next
            }
        }
    }

}
