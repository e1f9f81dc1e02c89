/*
 * Shows one chart-analysis card in a recommendation list: a row of tag chips, a horizontal list of
 * stocks for the selected tag, a reference date and a more button. bind() stores the ChartAnalysis
 * data in chartData, and the inner StockAdapter reads chartData and selectedIndex directly, so
 * both always reflect the holder's current state. Tapping a tag changes selectedIndex, rebuilds
 * the chips and reloads the stock list. Each stock item draws two charts from its price arrays,
 * with the past series and the projected series placed on one shared x axis.
 */
package o

import common.AnalyticsLogger

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendUiState
import com.github.mikephil.charting.data.Entry

/**
 * Works only with ChartAnalysis states; bind() returns early for any other
 * InvestmentRecommendUiState.
 */
class ChartAnalysisViewHolder(
    private val binding: ViewholderChartAnalysisBinding,
    stockClickListener: InvestmentRecommendAdapter.StockClickListener,
    private val fragmentManager: FragmentManager
) : BindingViewHolder(binding) {

    /**
     * Built from the constructor listener, so stock taps go to the owner of this holder and are
     * not handled here.
     */
    private val stockAdapter = StockAdapter(stockClickListener)
    /**
     * Not reset by bind(), so a new data set keeps the previous tag index; getItemCount and
     * refreshTags both have to cope with it being out of range.
     */
    private var selectedIndex: Int = 0
    /**
     * Stays null until the first bind() that carries non-null chartData; the click handlers and
     * the adapter do nothing while it is null.
     */
    private var chartData: ChartAnalysisData? = null

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = stockAdapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                itemView.context,
                LinearLayoutManager.HORIZONTAL
            ).apply {
                // The !! makes construction throw if AppContextHolder has no context or the
                // divider drawable can't be loaded.
                setDrawable(AppContextHolder.getContext()?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.divider_for_investment_chart_remining
                    )
                }!!)
            }
        )

        // The date text and the info icon share one handler, which opens the dialog only after
        // data has been bound and passes the formatted date as the second argument to show().
        listOf(
            binding.dateText,
            binding.infoIcon
        ).forEach {
            it.setOnClickListener {
                chartData?.let {data ->
                    InfoDialogFragment().show(fragmentManager, DateFormatter.format(data.date))
                }
            }
        }

        binding.moreButton.setOnClickListener {
            AnalyticsLogger.logEvent(
                "종목발굴",
                "차트추천_더보기선택"
            )
            // Passes selectedIndex so the detail screen receives the tag index currently chosen on
            // this card.
            itemView.context.startActivity(
                InvestmentRecommendAIChartAnalysisDetailActivity.createIntent(itemView.context, selectedIndex)
            )
        }
    }

    /**
     * Rebuilds every chip from scratch rather than toggling one, so it is called again after each
     * selection to move the selected state.
     */
    private fun refreshTags() {
        binding.tagGroup.removeAllViews()
        // Each chip's listener captures its own index; with tags A, B, C, tapping B sets
        // selectedIndex to 1.
        chartData?.tags?.forEachIndexed { index, tag ->
            ViewholderChartTagBinding.inflate(LayoutInflater.from(binding.tagGroup.context), binding.tagGroup, true).apply {
                this.tagText.setOnClickListener {
                    selectedIndex = index
                    refreshTags()
                    stockAdapter.notifyDataSetChanged()
                    // Reloads the list for the new tag and scrolls back to the first stock, since
                    // the old scroll position belongs to another tag's list.
                    binding.recyclerView.smoothScrollToPosition(0)

                    AnalyticsLogger.logEvent(
                        "종목발굴",
                        "차트추천_태그선택",
                        tag.tag
                    )
                }
                this.tagText.text = "#${tag.tag}"
                // If selectedIndex is past the end of the new tags, no chip is marked selected.
                this.tagText.isSelected = index == selectedIndex
            }
        }
    }

    override fun bind(data: InvestmentRecommendUiState) {
        if (data !is InvestmentRecommendUiState.ChartAnalysis) {
            return
        }

        // A null chartData returns before assignment, so the previously bound data and chips stay
        // on screen.
        chartData = data.chartData ?: return

        // Chips are rebuilt before the adapter refresh, so the list and the selected chip both
        // come from the same chartData.
        refreshTags()
        stockAdapter.notifyDataSetChanged()
        // Falls back to empty text when no application context is available.
        binding.dateText.text = AppContextHolder.getContext()?.getString(
            R.string.common_standard_date,
            DateFormatter.format(chartData!!.date)
        ) ?: ""
    }

    /**
     * Inner class so it can read the holder's chartData and selectedIndex without copying them.
     */
    inner class StockAdapter(private val stockClickListener: InvestmentRecommendAdapter.StockClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The item is looked up when the tap happens, using the selectedIndex at that moment,
            // so a recycled view reports the stock now shown at that position.
            return ChartItemViewHolder.create(parent) { _, position ->
                chartData ?: return@create
                stockClickListener.onStockSelected(
                    chartData?.tags?.get(selectedIndex)?.data?.get(position) ?: return@create
                )
            }
        }

        override fun getItemCount(): Int {
            // the selected tag may no longer exist in the current data
            if ((chartData?.tags?.size ?: 0) <= selectedIndex) {
                // With 3 tags and selectedIndex 3, the size check 3 <= 3 holds and the list shows
                // nothing instead of reading a missing tag.
                return 0
            }
            return chartData?.tags?.get(selectedIndex)?.data?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ChartItemViewHolder -> {
                    // Uses the same tag-and-position lookup as the click handler, so the drawn
                    // item and the reported stock match.
                    val data = chartData?.tags?.get(selectedIndex)?.data?.get(position) ?: return
                    holder.binding.apply {
                        // Each chart gets a new data object before any sets are added, so lines
                        // from a previously bound item are not kept; the casts below assume
                        // printStackTrace() returns this object.
                        priceChart.m6aaa()
                        priceChart.setData(KTypeParameterImplupperBounds2())
                        futureChart.m6aaa()
                        futureChart.setData(KTypeParameterImplupperBounds2())

                        nameText.text = data.name
                        // Builds the label from half of patternLength, so a patternLength of 40
                        // gives 20.
                        periodText.text = "${data.patternLength / 2}일 후 예상수익"
                        avgYieldText.text = "${data.averageYield.toDecimal(2)}%"
                        maxYieldText.text = "${data.maxYield.toDecimal(2)}%"
                        probabilityText.text = "${data.upwardProbability.toRatio()}%"
                        // Uses commentDark when the view's configuration reports night mode; both
                        // variants are parsed as HTML.
                        commentText.text =
                            if ((holder.itemView.context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES)
                                HtmlCompat.fromHtml(data.commentDark, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            else HtmlCompat.fromHtml(data.comment, HtmlCompat.FROM_HTML_MODE_LEGACY)

                        // Sets 0 and 1 are set up the same way except for colour: upColor for the
                        // past prices and futureColor for the projection.
                        val lineDataSet0 = getDeclaredMemberExtensionFunctionsannotations(null, null).apply {
                            this.isValidPerfMetric(RgbExternalSyntheticLambda5.ProtoBufTypeBuilder.LEFT)
                            this.getPredefinedCategories = false
                            this.findIgnoreUnknownProperties(1.5f)
                            this.BuiltInFictitiousFunctionClassFactory(holder.upColor)

                            scheduleImpl()
                        }

                        val lineDataSet1 = getDeclaredMemberExtensionFunctionsannotations(null, null).apply {
                            this.isValidPerfMetric(RgbExternalSyntheticLambda5.ProtoBufTypeBuilder.LEFT)
                            this.getPredefinedCategories = false
                            this.findIgnoreUnknownProperties(1.5f)
                            this.BuiltInFictitiousFunctionClassFactory(holder.futureColor)

                            scheduleImpl()
                        }

                        // Sets 2 and 3 carry the same points, with set 2 on priceChart and set 3
                        // on futureChart.
                        val lineDataSet2 = getDeclaredMemberExtensionFunctionsannotations(null, null).apply {
                            this.getPredefinedCategories = false
                            this.BuiltInFictitiousFunctionClassFactory(holder.guideColor)
                            // A dash pattern of 10 on and 5 off, starting at phase 0.
                            this.TrieNode = DashPathEffect(floatArrayOf(10f, 5f), 0f)

                            scheduleImpl()
                        }

                        // Set 3 is transparent, so it shapes the futureChart's data without
                        // drawing a visible line.
                        val lineDataSet3 = getDeclaredMemberExtensionFunctionsannotations(null, null).apply {
                            this.getPredefinedCategories = false
                            this.BuiltInFictitiousFunctionClassFactory(Color.TRANSPARENT)

                            scheduleImpl()
                        }
                        // Sets 4 and 5 have the same transparent line, fill drawable and settings,
                        // and differ only in the object given to scheduleImpl, each built with
                        // this holder.
                        val lineDataSet4 = getDeclaredMemberExtensionFunctionsannotations(null, null).apply {
                            this.getPredefinedCategories = false
                            this.BuiltInFictitiousFunctionClassFactory(Color.TRANSPARENT)

                            scheduleImpl()

                            this.setViewTopMarginAndGravity = true
                            this.indexOfKeyframe = 12
                            this.updateCustomInfoIndex(holder.fillDrawable)
                            this.scheduleImpl = ElevationProvider(holder)
                        }
                        val lineDataSet5 = getDeclaredMemberExtensionFunctionsannotations(null, null).apply {
                            this.getPredefinedCategories = false
                            this.BuiltInFictitiousFunctionClassFactory(Color.TRANSPARENT)

                            scheduleImpl()

                            this.setViewTopMarginAndGravity = true
                            this.indexOfKeyframe = 12
                            this.updateCustomInfoIndex(holder.fillDrawable)
                            this.scheduleImpl = MicrosecondsFormatter(holder)
                        }

                        // Past prices take x positions 0 to n-1, where n is
                        // originalPriceArray.size; the array must be non-empty, because last()
                        // below throws on an empty one.
                        data.originalPriceArray.forEachIndexed { index, price ->
                            lineDataSet0.BuiltInFictitiousFunctionClassFactory(Entry(index.toFloat(), price.toFloat()))
                        }
                        // 연결위한 dummy 입력
                        lineDataSet1.BuiltInFictitiousFunctionClassFactory(
                            Entry(
                                (data.originalPriceArray.size - 1).toFloat(),
                                data.originalPriceArray.last().toFloat()
                            )
                        )
                        // Future points start at x = n, so with n = 20 and 10 future prices they
                        // fill x 20 to 29, after the bridge point at x 19.
                        data.futureAveragePriceArray.forEachIndexed { index, price ->
                            lineDataSet1.BuiltInFictitiousFunctionClassFactory(Entry(index + data.originalPriceArray.size.toFloat(), price.toFloat()))
                        }

                        // A flat line at the last past price from x 0 to n + m - 2, where m is the
                        // future array size; with n = 20 and m = 10 it ends at 28.
                        lineDataSet2.BuiltInFictitiousFunctionClassFactory(Entry(0f, data.originalPriceArray.last().toFloat()))
                        lineDataSet2.BuiltInFictitiousFunctionClassFactory(Entry((data.originalPriceArray.size + data.futureAveragePriceArray.size - 2).toFloat(), data.originalPriceArray.last().toFloat()))

                        // Same span and level as set 2, but placed on futureChart.
                        lineDataSet3.BuiltInFictitiousFunctionClassFactory(Entry(0f, data.originalPriceArray.last().toFloat()))
                        lineDataSet3.BuiltInFictitiousFunctionClassFactory(Entry((data.originalPriceArray.size + data.futureAveragePriceArray.size - 2).toFloat(), data.originalPriceArray.last().toFloat()))

                        // Sets 4 and 5 start at the last past point, x = n - 1 (19 in the example
                        // above), and end at x = n + m - 2, both at the last past price.
                        lineDataSet4.BuiltInFictitiousFunctionClassFactory(Entry((data.originalPriceArray.size - 1).toFloat(), data.originalPriceArray.last().toFloat()))
                        lineDataSet4.BuiltInFictitiousFunctionClassFactory(Entry((data.originalPriceArray.size + data.futureAveragePriceArray.size - 2).toFloat(), data.originalPriceArray.last().toFloat()))

                        lineDataSet5.BuiltInFictitiousFunctionClassFactory(Entry((data.originalPriceArray.size - 1).toFloat(), data.originalPriceArray.last().toFloat()))
                        lineDataSet5.BuiltInFictitiousFunctionClassFactory(Entry((data.originalPriceArray.size + data.futureAveragePriceArray.size - 2).toFloat(), data.originalPriceArray.last().toFloat()))

                        (priceChart.printStackTrace() as KTypeParameterImplupperBounds2).isCompatVectorFromResourcesEnabled(lineDataSet0)
                        (priceChart.printStackTrace() as KTypeParameterImplupperBounds2).isCompatVectorFromResourcesEnabled(lineDataSet1)
                        (priceChart.printStackTrace() as KTypeParameterImplupperBounds2).isCompatVectorFromResourcesEnabled(lineDataSet2)
                        (futureChart.printStackTrace() as KTypeParameterImplupperBounds2).isCompatVectorFromResourcesEnabled(lineDataSet3)
                        (futureChart.printStackTrace() as KTypeParameterImplupperBounds2).isCompatVectorFromResourcesEnabled(lineDataSet4)
                        (futureChart.printStackTrace() as KTypeParameterImplupperBounds2).isCompatVectorFromResourcesEnabled(lineDataSet5)

                        // Called once per chart, only after all six sets have been attached to
                        // their charts.
                        priceChart.getPredefinedCategories()
                        futureChart.getPredefinedCategories()
                    }
                }
            }
        }
    }
}
