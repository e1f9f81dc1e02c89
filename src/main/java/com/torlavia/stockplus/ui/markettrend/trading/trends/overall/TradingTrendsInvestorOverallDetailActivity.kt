/*
 * Shows a per-market table of investor trading figures: a fixed front column of market labels
 * beside scrolling rows of sell, buy and net buy values for twelve investor groups. The activity
 * collects the view model's UI state, builds one front label per item, and hands both lists to the
 * table adapter. An error state swaps the table for a retry layout. Tapping the front header flips
 * every item between amounts and quantities by rewriting the state, and the change flows back
 * through the same collector. The adapter divides each value by a divisor chosen for the current
 * mode, rounds it, and colours only the net buy row.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.overall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback

import kotlin.math.roundToLong

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import databinding.ActivityTradingTrendsInvestorOverallDetailBinding
import o.AmplitudeTracker
import common.BaseActivity
import o.Hilt_TradingTrendsInvestorOverallDetailActivity
import common.Injected
import common.OverallDetailFrontItemBinding
import common.OverallDetailHeaderBinding
import common.OverallDetailItemBinding
import common.OverallDetailRowBinding
import shared.InvestorOverallItem as TradingTrendsInvestorOverallItem
import o.isCompatVectorFromResourcesEnabled as displayName
import common.dpToPx
import common.formatWithComma
import o.findIgnoreUnknownProperties as quantityUnit
import common.valueColorRes

/**
 * Screen activity that wires the close button, the scrollable table and the error layout in
 * onBindingReady, then renders the view model's state in initObservers.
 */
class TradingTrendsInvestorOverallDetailActivity : Hilt_TradingTrendsInvestorOverallDetailActivity<ActivityTradingTrendsInvestorOverallDetailBinding>() {

    /**
     * The view model comes from viewModels, so it is scoped to this activity and outlives
     * configuration changes; both the observer and the header listener read and write its state.
     */
    private val viewModel by viewModels<TradingTrendsInvestorOverallDetailViewModel>()

    /**
     * A single adapter per activity instance, given to the table in onBindingReady and fed again
     * on every state emission.
     */
    private val adapter = Adapter()

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun getLayoutResId(): Int {
        return R.layout.activity_trading_trends_investor_overall_detail
    }

    override fun onBindingReady(binding: ActivityTradingTrendsInvestorOverallDetailBinding, savedInstanceState: Bundle?) {
        // finish() only schedules the close, so the analytics event after it is still logged.
        binding.closeButton.setOnClickListener {
            finish()
            amplitudeTracker.logEvent(
                eventName = "닫기_클릭",
                screenName = "매매동향",
                properties = AmplitudeTracker.EventProperties("투자자별탭_종합탭_상세")
            )
        }
        binding.closeButton
            .setOnLongClickListener(o.TradingTrendsOverallLongClickListener(this))
        // The front column is 126dp wide, while the adapter's data columns are 120dp.
        binding.tableLayout.setAdapter(adapter)
        binding.tableLayout
            .setFrontViewWidth(126f.dpToPx())
        binding.tableLayout
            .setListener(FrontHeaderClickListener())
        // Retrying after a network error only asks the view model to load again; the table becomes
        // visible once a state with isError false arrives.
        binding.networkErrorLayout.setOnNetworkErrorLayoutListener {
            viewModel.loadData()
        }
    }

    override fun initObservers() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, stops when it is destroyed,
            // and restarts if it is created again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.debounce(0L).collect { uiState ->
                    val frontItems = uiState.items.map {
                        // The two mini option markets get fixed two-line labels; every other
                        // market uses its displayName().
                        when (it.market) {
                            TradingTrendsInvestorMarket.KOSPI_200_MINI_CALL_OPTION -> "미니\n콜옵션"
                            TradingTrendsInvestorMarket.KOSPI_200_MINI_PUT_OPTION -> "미니\n풋옵션"
                            else -> it.market.displayName()
                        }
                    }
                    // Both lists are submitted together so the front column and the data rows stay
                    // the same length.
                    adapter.submitList(frontItems, uiState.items)
                    binding.tableLayout
                        .setFrontHeaderText(if (uiState.isAmount) "금액(백만)" else "수량")
                    binding.tableLayout
                        .isVisible = uiState.isError.not()
                    binding.networkErrorLayout
                        .isVisible = uiState.isError
                }
            }
        }
    }

    /**
     * Runs on every resume, so the screen-entry event is logged again each time the user returns
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        amplitudeTracker.logEvent(
            eventName = "화면진입_매매동향_투자자별탭_종합탭_상세",
            screenName = "매매동향",
            properties = AmplitudeTracker.EventProperties("투자자별탭_종합탭_상세")
        )
    }

    /**
     * Handles taps on the table's front header.
     */
    private inner class FrontHeaderClickListener : ScrollableTableLayout.Listener {
        override fun onHeaderClick() {
            // isUnitPrice holds the new value of isAmount, which is the negation of the current
            // one.
            val isUnitPrice = viewModel.uiState.value.isAmount.not()
            // The flag is copied into every item as well as the state, because bindItemViewHolder
            // reads item.isAmount rather than the screen state.
            viewModel.mutableUiState.update {
                it.copy(isAmount = isUnitPrice, items = it.items.map {
                    it.copy(isAmount = isUnitPrice)
                })
            }
            // The label names the direction of the switch; for example, going from quantity to
            // amount gives "수량to금액".
            val label = if (isUnitPrice) "수량to금액" else "금액to수량"
            amplitudeTracker.logEvent(
                eventName = "선택_클릭",
                screenName = "매매동향",
                properties = AmplitudeTracker.EventProperties("투자자별탭_종합탭_상세", label)
            )
        }
    }

    /**
     * Adapter that pairs a String front cell with an item cell for each market.
     */
    private class Adapter : ScrollableTableLayout.Adapter<String, TradingTrendsInvestorOverallItem>() {

        override val itemCallback = object : DiffUtil.ItemCallback<TradingTrendsInvestorOverallItem>() {

            // Rows are matched by market, so a market keeps its row across updates and its cells
            // are rebound only when the equality check finds a change.
            override fun areItemsTheSame(oldItem: TradingTrendsInvestorOverallItem, newItem: TradingTrendsInvestorOverallItem): Boolean =
                oldItem.market == newItem.market

            override fun areContentsTheSame(oldItem: TradingTrendsInvestorOverallItem, newItem: TradingTrendsInvestorOverallItem): Boolean =
                oldItem == newItem
        }

        override val frontItemCallback = object : DiffUtil.ItemCallback<String>() {

            // Every pair of front labels counts as the same item, so a label change is handled as
            // a content change in place.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = true

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
        }

        /**
         * Data column width in pixels, computed from 120dp.
         */
        fun getItemWidth(): Int = 120f.dpToPx()

        // A market's three rows (sell, buy, net buy) of 36dp each; the front column's cells are as tall.
        override fun rowHeight(): Int = 108f.dpToPx()

        override fun createHeaderView(parent: ViewGroup): View {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The header, front and item bindings are all inflated from the parent's context by
            // the same pattern.
            val binding = OverallDetailHeaderBinding.inflate(layoutInflater, parent)
            return binding.root
        }

        override fun createFrontViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = OverallDetailFrontItemBinding.inflate(layoutInflater, parent)
            return FrontViewHolder(binding)
        }

        override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = OverallDetailItemBinding.inflate(layoutInflater, parent)
            return ItemViewHolder(binding)
        }

        override fun bindFrontViewHolder(holder: RecyclerView.ViewHolder, frontItem: String, position: Int) {
            // The cast holds because createFrontViewHolder only ever returns FrontViewHolder.
            holder as FrontViewHolder
            holder.binding.marketNameText.text = frontItem
        }

        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, item: TradingTrendsInvestorOverallItem) {
            holder as ItemViewHolder
            // Amounts are shown in millions, quantities in the market's own unit
            val stroke = if (item.isAmount) 1_000_000.0 else item.market.quantityUnit()
            bindRow(holder.binding.sellRow,
                if (item.isAmount) item.sellAmount else item.sellQuantity, stroke)
            bindRow(holder.binding.buyRow,
                if (item.isAmount) item.buyAmount else item.buyQuantity, stroke)
            // Only the net buy row passes true, so only its cells are recoloured.
            bindRow(holder.binding.netBuyRow,
                if (item.isAmount) item.netBuyAmount else item.netBuyQuantity, stroke, true)
        }

        /**
         * Fills one row binding with the twelve investor-group values, all scaled by the same
         * divisor.
         */
        private fun bindRow(
            row: OverallDetailRowBinding,
            values: TradingTrendsInvestorOverallItem.InvestorValues,
            stroke: Double,
            colorVisibility: Boolean = false
        ) {
            setRatioText(row.individualText, values.individual, stroke, colorVisibility)
            setRatioText(row.foreignerText, values.foreigner, stroke, colorVisibility)
            setRatioText(row.institutionText, values.institution, stroke, colorVisibility)
            setRatioText(row.financialInvestmentText, values.financialInvestment, stroke, colorVisibility)
            setRatioText(row.insuranceText, values.insurance, stroke, colorVisibility)
            setRatioText(row.investmentTrustText, values.investmentTrust, stroke, colorVisibility)
            setRatioText(row.privateEquityText, values.privateEquity, stroke, colorVisibility)
            setRatioText(row.bankText, values.bank, stroke, colorVisibility)
            setRatioText(row.otherFinanceText, values.otherFinance, stroke, colorVisibility)
            setRatioText(row.pensionFundText, values.pensionFund, stroke, colorVisibility)
            setRatioText(row.otherCorporationText, values.otherCorporation, stroke, colorVisibility)
            setRatioText(row.otherForeignerText, values.otherForeigner, stroke, colorVisibility)
        }

        private fun setRatioText(view: TextView, value: Double, stroke: Double, colorVisibility: Boolean = false) {
            // The value is divided first and rounded afterwards; for example, 499,999 / 1,000,000
            // rounds to 0.
            view.text = (value / stroke).roundToLong().formatWithComma()
            if (colorVisibility) {
                // The colour resource comes from valueColorRes, using the unscaled value and the
                // divisor.
                val colorRes = valueColorRes(value, stroke)
                view.setTextColor(ContextCompat.getColor(view.context, colorRes))
            }
        }
    }

    /**
     * Holds the front-cell binding so the market label can be set without a view lookup.
     */
    private class FrontViewHolder(val binding: OverallDetailFrontItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the item binding, which contains the three rows: sell, buy and net buy.
     */
    private class ItemViewHolder(val binding: OverallDetailItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** The close button's long click, as [o.TradingTrendsOverallLongClickListener] hands it on. */
        @JvmStatic
        fun handleLongClick(activity: TradingTrendsInvestorOverallDetailActivity): Boolean =
            defaultBackLongClickCallback.invoke(activity)


        /**
         * The intent carries no extras, so the screen's content depends entirely on what the view
         * model loads.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TradingTrendsInvestorOverallDetailActivity::class.java)
        }

        /** The same screen under the name the investor overview opens it by. */
        fun newIntent(context: Context): Intent = createIntent(context)
        /** The close button's click, as [o.InvestorOverallDetailClickListener] hands it on. */
        @JvmStatic
        fun onInvestorOverallClick(activity: TradingTrendsInvestorOverallDetailActivity) {
            // Follows the same order as the close button's own listener: the activity finishes
            // first, then the close event is logged.
            activity.finish()
            activity.amplitudeTracker.logEvent(
                eventName = "닫기_클릭",
                screenName = "매매동향",
                properties = AmplitudeTracker.EventProperties("투자자별탭_종합탭_상세")
            )
        }
    }
}
