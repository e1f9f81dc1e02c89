/*
 * Shows the AI chart prediction detail. The view model loads a dated list of tags, each tag is
 * drawn as a chip, and the chosen tag's data is handed to a stock list adapter as its chart URL.
 * The chosen index lives in the view model's selectedTagIndex and is seeded from the launching
 * intent only on a fresh start, so a recreated screen keeps its choice. Two observers, one on the
 * tag response and one on the index, both push the chosen tag's data into the adapter, so either a
 * reload or a chip click refreshes the list. Tapping a stock sends unsubscribed users to the
 * premium information screen. Subscribed users go to the chart analysis screen once the stock
 * info, pattern data and accuracy have been fetched.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.premium.ChartAnalysisService
import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisStockData
import com.torlavia.stockplus.network.param.ChartCandleType
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import common.BaseActivity
import common.AssetFinder as ChartAnalysisRepository
import o.ChipItemBinding
import o.ContextProvider as AppContextProvider
import o.DateUtils
import o.EventLogger
import javax.inject.Inject as InjectField
import common.InfoDialogFragment
import databinding.ActivityInvestmentRecommendAiChartAnalysisDetailBinding as InvestmentRecommendAiChartAnalysisDetailBinding
import o.LiveDataObserver
import o.StockDetailAdapter
import common.StockInfo
import o.StockSelectCallbacks
import realtime.AnalysisClickListener

/**
 * AI 차트 분석 예측 상세 화면
 */
class InvestmentRecommendAIChartAnalysisDetailActivity: o.HiltCommonBaseActivity<InvestmentRecommendAiChartAnalysisDetailBinding>() {
    companion object {
        /** The info button's click, as [o.AIChartAnalysisDetailClickListener] hands it on. */
        @JvmStatic
        fun handleClick(activity: InvestmentRecommendAIChartAnalysisDetailActivity) = activity.showInfoDialog()

        /** A tag chip's click, as [realtime.AnalysisClickListener] hands it on. */
        @JvmStatic
        fun loadAnalysis(activity: InvestmentRecommendAIChartAnalysisDetailActivity, index: Int, tags: List<String>) =
            activity.selectTag(index, tags)

        /**
         * Puts tagIndex in the "tag_index" extra, which onBindingReady reads with -1 as the
         * default; an index of -1 means the first tag is shown.
         */
        fun createIntent(context: Context, tagIndex: Int): Intent {
            return Intent(
                context,
                InvestmentRecommendAIChartAnalysisDetailActivity::class.java
            ).putExtra("tag_index", tagIndex)
        }
    }

    /**
     * Used here only to turn a stock's short code into a StockInfo before the chart analysis
     * screen is opened.
     */
    @InjectField
    lateinit var assetFinder: ChartAnalysisRepository

    private val viewModel: InvestmentRecommendAIChartAnalysisDetailViewModel by viewModels()
    /**
     * Set in onBindingReady before either observer is registered, because both observers write to
     * it.
     */
    private lateinit var adapter: StockDetailAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_investment_recommend_ai_chart_analysis_detail
    }

    override fun onBindingReady(binding: InvestmentRecommendAiChartAnalysisDetailBinding, savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // On recreation the view model already holds the chosen index, and reading the intent
        // again would overwrite it.
        if (savedInstanceState == null) {
            viewModel.selectedTagIndex.value = intent.getIntExtra("tag_index", -1)
        }

        arrayOf(
            this.binding.dateText,
            this.binding.infoIcon,
        ).onEach {
            // The date text and the info icon share one listener, which reaches showInfoDialog
            // through handleClick.
            it.setOnClickListener(o.AIChartAnalysisDetailClickListener(this))
        }

        // The refresh spinner is stopped by the tag response observer once any response arrives,
        // not here.
        this.binding.swipeRefresh.setOnRefreshListener {
            viewModel.viewModelScope.launch(block = viewModel.loadTagsCoroutine())
            // Hiding the empty layout during the reload lets the observer decide again from the
            // new response.
            this.binding.emptyLayout.visibility = View.GONE
        }

        this.binding.helpButton.setOnClickListener { reloadTags() }

        this.binding.toolbar.titleText.text = "인공지능 차트 예측"
        setupTitleView(this, this.binding.toolbar.titleText)

        adapter = StockDetailAdapter(
            object : StockSelectCallbacks.Listener {
                override fun onStockSelected(stockData: AIChartAnalysisStockData) {
                    lifecycleScope.launch {
                        // The subscription check runs first, so users without the service cause no
                        // stock lookup or network call; they get the premium screen and a logged
                        // event instead.
                        if (!viewModel.isSubscribed) {
                            startActivity(
                                PremiumServiceInformationActivity.createIntent(
                                    this@InvestmentRecommendAIChartAnalysisDetailActivity,
                                    ChartAnalysisService
                                )
                            )

                            EventLogger.logEvent(
                                "종목발굴_차트추천",
                                "차트추천_종목선택",
                                "미구독"
                            )

                            return@launch
                        }
                        try {
                            // If the lookup yields no StockInfo, the click ends silently with no
                            // toast.
                            val stockInfo = assetFinder.fetchStockInfo(stockData.shortCode) as? StockInfo
                            stockInfo ?: return@launch

                            // Pattern data is fetched for daily candles over the stock's pattern
                            // length, which matches the "days" string passed to the next screen.
                            val patternResponse = viewModel.chartAnalysisApi.fetchChartAnalysis(
                                stockInfo.code,
                                ChartCandleType.days,
                                stockData.patternLength
                            )
                            val accuracy = viewModel.fetchAccuracy(stockInfo.code).toDouble()

                            // Both pattern dates are parsed here and passed on through their time
                            // values.
                            val patternFirstDate = DateUtils.parseDate(stockData.patternFirstDate)
                            val patternLastDate = DateUtils.parseDate(stockData.patternLastDate)
                            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)

                            // A missing category is sent to the next screen as an empty string,
                            // while the event below logs it unchanged.
                            startActivity(
                                ChartAnalysisActivity.createIntent(
                                    this@InvestmentRecommendAIChartAnalysisDetailActivity,
                                    patternResponse.data,
                                    stockInfo.code,
                                    stockInfo.name,
                                    stockInfo.category ?: "",
                                    "days",
                                    stockData.patternLength,
                                    patternFirstDate.time,
                                    patternLastDate.time,
                                    accuracy
                                )
                            )

                            EventLogger.logEvent(
                                "종목발굴_차트추천",
                                "차트추천_종목선택",
                                stockInfo.category
                            )
                        }
                        catch (e: Exception) {
                            // A failure in any lookup or fetch above ends in a short toast that
                            // carries the exception message; nothing is retried.
                            Toast.makeText(
                                this@InvestmentRecommendAIChartAnalysisDetailActivity,
                                "일시적인 문제가 발생하였습니다. ${e.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        )

        this.binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        this.binding.recyclerView.adapter = adapter

        // Every response, including an empty one, stops the refresh spinner.
        LiveDataObserver.observe(this, viewModel.tagListResponse) { response ->
            this.binding.swipeRefresh.isRefreshing = false

            val tags = response?.tags
            // A missing or empty tag list, as from a failed load, hides the list and shows the
            // empty layout; the help button on it reloads.
            if (tags == null || tags.isEmpty()) {
                this.binding.swipeRefresh.visibility = View.INVISIBLE
                this.binding.emptyLayout.visibility = View.VISIBLE
                return@observe
            }

            this.binding.swipeRefresh.visibility = View.VISIBLE
            this.binding.emptyLayout.visibility = View.GONE

            // If no context is available, the date text is left blank instead of failing.
            val date = DateUtils.formatDisplayDate(response.date)
            this.binding.dateText.text =
                AppContextProvider.getContext()?.getString(R.string.common_standard_date, date) ?: ""

            // The chips are rebuilt on every response so their selected state follows the current
            // index.
            setTags(tags.map { it.tag })

            // A stored -1 means no tag chosen yet, so the first tag is used; the index is capped
            // at the last tag in case the list shrank after a refresh. An empty tag list never
            // reaches this point.
            val index = (viewModel.selectedTagIndex.value.takeIf { it != -1 } ?: 0).coerceAtMost(tags.size - 1)
            // For example, a stored index of 5 with three tags selects tags[2], and a stored -1
            // selects tags[0].
            adapter.chartUrl = tags[index].data
            adapter.apply { notifyDataSetChanged() }
        }

        // This follows the same fallback and cap as the response observer; it does nothing until a
        // non-empty tag list has loaded.
        LiveDataObserver.observe(this, viewModel.selectedTagIndex) { index ->
            viewModel.tagListResponse.value?.tags?.takeIf { it.isNotEmpty() }?.let { tags ->
                val selectIndex =
                    (if (viewModel.selectedTagIndex.value == -1) 0 else viewModel.selectedTagIndex.value
                        ?: 0).coerceAtMost(tags.size - 1)
                adapter.chartUrl = tags[selectIndex].data
                adapter.apply { notifyDataSetChanged() }
            }
        }

        // The first load starts only after both observers are in place, so its response is not
        // missed.
        viewModel.viewModelScope.launch(block = viewModel.loadTagsCoroutine())

        EventLogger.logEvent("종목발굴_차트추천", "화면진입_차트추천_상세")
    }

    override fun onAfterBinding() { // nop
    }

    /**
     * Called from a chip click. The index is stored before the chips are rebuilt so that setTags
     * marks the clicked chip as selected. Storing the index also fires the index observer, which
     * updates the adapter.
     */
    private fun selectTag(index: Int, tags: List<String>) {
        viewModel.selectedTagIndex.value = index
        setTags(tags)
    }

    private fun setTags(tags: List<String>) {
        // Without clearing first, each call would add a second full set of chips.
        binding.tagGroup.removeAllViews()

        tags.forEachIndexed { index, tag ->
            val itemBinding = ChipItemBinding.inflate(
                LayoutInflater.from(binding.tagGroup.context), binding.tagGroup, true
            )
            // Each chip captures its own index and the full tag list, so a click can rebuild the
            // same set of chips.
            itemBinding.chip.setOnClickListener(AnalysisClickListener(this, index, tags))
            itemBinding.chip.text = "#$tag"
            // A stored -1 matches no chip, so no chip shows as selected until one is clicked, even
            // though the list already shows the first tag's data.
            itemBinding.chip.isSelected = index == viewModel.selectedTagIndex.value
        }
    }

    private fun reloadTags() {
        viewModel.viewModelScope.launch(block = viewModel.loadTagsCoroutine())
    }

    private fun showInfoDialog() {
        // Without a loaded response there is no date, so no dialog is shown. Otherwise the
        // formatted date is passed as show's second argument.
        viewModel.tagListResponse.value?.date?.let {
            InfoDialogFragment()
                .show(supportFragmentManager, DateUtils.formatDisplayDate(it))
        }
    }
}
