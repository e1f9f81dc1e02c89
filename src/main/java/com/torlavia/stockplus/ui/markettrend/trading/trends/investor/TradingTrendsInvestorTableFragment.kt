package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.TradingTrendsInvestorTableItem
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout
import common.BaseBindingFragment as BindingFragment
import common.Injected
import common.MarketLabels
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.FragmentTradingTrendsInvestorTableBinding as TradingTrendsInvestorTableBinding
import o.TradingTrendsInvestorItemBinding
import o.TradingTrendsInvestorTableFrontItem
import o.TradingTrendsInvestorTimeFrontBinding
import o.formatNumber
import realtime.changeColorRes

/**
 * 투자자별 매매동향의 시간별/일별 표 화면입니다: market chips, the amount/quantity switch and a table
 * whose fixed column is the time (or date) and whose rows are the twelve investor groups' net buys.
 */
class TradingTrendsInvestorTableFragment : o.HiltBaseBindingFragment<TradingTrendsInvestorTableBinding>() {
    companion object {
        fun newInstance(row: String, option: TradingTrendsInvestorMarket?): TradingTrendsInvestorTableFragment =
            TradingTrendsInvestorTableFragment().apply {
                arguments = bundleOf(
                    TradingTrendsInvestorTableViewModel.KEY_PERIOD to row,
                    TradingTrendsInvestorTableViewModel.KEY_MARKET to option,
                )
            }

        @JvmStatic
        fun viewModelOf(fragment: TradingTrendsInvestorTableFragment): TradingTrendsInvestorTableViewModel = fragment.viewModel

        @JvmStatic
        fun screenName(fragment: TradingTrendsInvestorTableFragment): String = fragment.tabLabel()

        @JvmStatic
        fun markets(fragment: TradingTrendsInvestorTableFragment): List<TradingTrendsInvestorMarket> = fragment.viewModel.markets

        @JvmStatic
        fun bindingOf(fragment: TradingTrendsInvestorTableFragment): TradingTrendsInvestorTableBinding = fragment.binding

        /** Puts the table rows (and their time column) into the table; the chart rows stay in the state. */
        @JvmStatic
        fun applyState(
            fragment: TradingTrendsInvestorTableFragment,
            chartData: List<TradingTrendsInvestorTableItem>,
            tableData: List<TradingTrendsInvestorTableItem>,
        ) {
            fragment.adapter.submitList(fragment.viewModel.uiState.value.frontData, tableData)
        }

        /** The investor groups' column titles, in the order of the item layout's text views. */
        private val COLUMNS = listOf(
            "개인", "외국인", "기관", "금융투자", "보험", "투신",
            "은행", "기타금융", "연기금", "사모펀드", "기타법인", "기타외국인",
        )
    }

    override val layoutResId: Int = R.layout.fragment_trading_trends_investor_table

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    internal val viewModel by viewModels<TradingTrendsInvestorTableViewModel>()
    internal val adapter by lazy {
        InvestorTableAdapter(
            rowHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt(),
            loadMoreAction = { viewModel.loadMore() },
        )
    }

    override fun initViews() {
        binding.chipPanel.setChipItems(viewModel.markets.map { MarketLabels.label(it) })
        val onSelectMarket = TradingTrendsInvestorMarketSelectHandler(this)
        binding.chipPanel.setOnClickChip { index -> onSelectMarket(viewModel.markets[index]) }
        binding.chipPanel.setVisibleFilter(false)
        binding.chipPanel.setOnClickChart {
            viewModel.setShowChart(!viewModel.uiState.value.showChart)
        }
        binding.settingButton.setOnClickListener {
            viewModel.setAmount(!viewModel.uiState.value.isAmount)
        }
        binding.tableLayout.setAdapter(adapter)
        val onRetry = TradingTrendsInvestorRefreshCallback(this)
        binding.errorLayout.setOnNetworkErrorLayoutListener { onRetry() }
    }

    override fun observeViewModel() {
        val stateFlow = viewModel.uiState
        lifecycleScope.launch {
            collectStateOnLifecycle(this@TradingTrendsInvestorTableFragment, Lifecycle.State.CREATED, stateFlow, 0L)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                stateFlow.collect { state ->
                    binding.errorLayout.visibility = if (state.isError) View.VISIBLE else View.GONE
                    if (state.isError) binding.tableLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        amplitudeTracker.logEvent("", "", AmplitudeTracker.EventProperties(tabLabel()))
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    internal fun tabLabel(): String =
        if (viewModel.period == TradingTrendsInvestorTableViewModel.PERIOD_TIME) {
            "\ud22c\uc790\uc790\ud0ed_\uc2dc\uac04\ubcc4\ud0ed"
        } else {
            "\ud22c\uc790\uc790\ud0ed_\uc77c\ubcc4\ud0ed"
        }

    /**
     * The table's adapter: the fixed column shows each row's time, the scrolled part the twelve
     * investor groups' net buys (amount in millions, quantity in thousands of shares or contracts).
     */
    internal class InvestorTableAdapter(
        private val rowHeightPx: Int,
        private val loadMoreAction: () -> Unit,
    ) : ScrollableTableLayout.Adapter<TradingTrendsInvestorTableFrontItem, TradingTrendsInvestorTableItem>() {

        private class FrontHolder(val binding: TradingTrendsInvestorTimeFrontBinding) : RecyclerView.ViewHolder(binding.root)

        private class ItemHolder(val binding: TradingTrendsInvestorItemBinding) : RecyclerView.ViewHolder(binding.root)

        override val frontItemCallback = object : DiffUtil.ItemCallback<TradingTrendsInvestorTableFrontItem>() {
            override fun areItemsTheSame(oldItem: TradingTrendsInvestorTableFrontItem, newItem: TradingTrendsInvestorTableFrontItem) =
                oldItem.market == newItem.market && oldItem.timestamp == newItem.timestamp

            override fun areContentsTheSame(oldItem: TradingTrendsInvestorTableFrontItem, newItem: TradingTrendsInvestorTableFrontItem) =
                oldItem == newItem
        }

        override val itemCallback = object : DiffUtil.ItemCallback<TradingTrendsInvestorTableItem>() {
            override fun areItemsTheSame(oldItem: TradingTrendsInvestorTableItem, newItem: TradingTrendsInvestorTableItem) =
                oldItem.market == newItem.market && oldItem.timestamp == newItem.timestamp

            override fun areContentsTheSame(oldItem: TradingTrendsInvestorTableItem, newItem: TradingTrendsInvestorTableItem) =
                oldItem == newItem
        }

        override fun createHeaderView(parent: ViewGroup): View =
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                COLUMNS.forEach { title ->
                    addView(TextView(parent.context).apply {
                        text = title
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        layoutParams = LinearLayout.LayoutParams(dp(parent, 72), ViewGroup.LayoutParams.MATCH_PARENT)
                    })
                }
            }

        override fun createFrontViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            FrontHolder(TradingTrendsInvestorTimeFrontBinding.inflateTimeFront(LayoutInflater.from(parent.context), parent).also { fixHeight(it.root) })

        override fun bindFrontViewHolder(holder: RecyclerView.ViewHolder, item: TradingTrendsInvestorTableFrontItem, position: Int) {
            (holder as FrontHolder).binding.textView.text = item.text
            if (position >= frontAdapter.itemCount - 5) {
                loadMoreAction()
            }
        }

        override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ItemHolder(TradingTrendsInvestorItemBinding.inflateItem(LayoutInflater.from(parent.context), parent).also { fixHeight(it.root) })

        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, item: TradingTrendsInvestorTableItem) {
            val b = (holder as ItemHolder).binding
            val divider = when {
                item.showPrice -> 1_000_000.0
                item.market == TradingTrendsInvestorMarket.KOSPI || item.market == TradingTrendsInvestorMarket.KOSDAQ -> 1_000.0
                else -> 1.0
            }
            val values = if (item.showPrice) {
                listOf(
                    item.individual, item.foreign, item.institution, item.financialInvestor, item.insurance, item.mutualFund,
                    item.bank, item.etcFinancialInstitution, item.pensionFund, item.privateEquityFund, item.etcCorporation, item.etcForeign,
                )
            } else {
                listOf(
                    item.individualVolume, item.foreignVolume, item.institutionVolume, item.financialInvestorVolume,
                    item.insuranceVolume, item.mutualFundVolume, item.bankVolume, item.etcFinancialInstitutionVolume,
                    item.pensionFundVolume, item.privateEquityFundVolume, item.etcCorporationVolume, item.etcForeignVolume,
                )
            }
            val views = listOf(
                b.textView1, b.textView2, b.textView3, b.textView4, b.textView5, b.textView6,
                b.textView7, b.textView8, b.textView9, b.textView10, b.textView11, b.textView12,
            )
            views.forEachIndexed { index, view ->
                val value = values[index]
                view.text = (value / divider).roundToLong().formatNumber()
                view.setTextColor(ContextCompat.getColor(view.context, value.changeColorRes(divider)))
            }
        }

        // The fixed column, the spacer column and the scrolled rows share one height so they stay in line.
        override fun rowHeight(): Int = rowHeightPx

        private fun fixHeight(root: View) {
            root.layoutParams = (root.layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeightPx))
                .apply { height = rowHeightPx }
        }

        private fun dp(parent: ViewGroup, value: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), parent.resources.displayMetrics).toInt()
    }
}
