package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.network.param.TrendType
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailViewModel
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter.StockViewHolderType
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailContract
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailFragmentViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One page of a market trend detail screen: the paged list of the contract's collection for one
 * market (or one foreign country), with realtime prices for the rows loaded. Its arguments are
 * the ones [MarketTrendDetailFragmentViewModel] reads.
 */
class MarketTrendListFragment : o.BaseFragment(), MarketTrendDetailAdapter.CollectionItemListener {
    /** A period choice of the interval lists: its label and interval. */
    data class IntervalItem(val label: String, val intervalType: IntervalType)


    /** A price-direction choice of the index list: its label and trend type. */
    data class TrendItem(val title: String, val trendType: TrendType)

    private val viewModel: MarketTrendDetailFragmentViewModel by viewModels()
    private val screenViewModel: MarketTrendDetailViewModel by activityViewModels()

    private lateinit var pagingAdapter: MarketTrendDetailAdapter
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contract = viewModel.contract
        pagingAdapter = MarketTrendDetailAdapter(rowTypeOf(contract), this, todayRowTypeOf(contract))
        recyclerView = (view as RecyclerView).also { it.adapter = pagingAdapter }

        // Realtime prices follow the rows loaded so far.
        pagingAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = viewModel.updateStockList(loadedCodes())

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = viewModel.updateStockList(loadedCodes())

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = viewModel.updateStockList(loadedCodes())
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pages.collectLatest { pagingAdapter.submitData(it) }
        }
        // The screen's header shows the list's base date, update time and delay.
        viewModel.contentStateLiveData().observe(viewLifecycleOwner) { info ->
            screenViewModel.toolbarInfo.value =
                MarketTrendDetailViewModel.ToolbarInfo(info.date, info.updateAt, info.delay)
        }
        // Re-selecting this page's tab scrolls the list back to the top.
        screenViewModel.reselectedTabKey.observe(viewLifecycleOwner) { key ->
            if (key == viewModel.market) recyclerView?.scrollToPosition(0)
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.refresh() }
    }

    override fun onDestroyView() {
        recyclerView = null
        super.onDestroyView()
    }

    private fun loadedCodes(): List<String> =
        pagingAdapter.snapshot()
            .filterIsInstance<MarketTrendDetailAdapter.Item.CollectionRow>()
            .map { it.item.code }

    /** Opens the tapped stock, with the loaded rows to page through. */
    override fun onItemClick(item: CollectionItem) {
        val codes = loadedCodes()
        startActivity(
            DetailActivity.createListIntent(requireContext(), viewModel.label, codes, codes.indexOf(item.code))
        )
    }

    /** The row switches its own figures; the list keeps its data. */
    override fun onItemSwitch(item: CollectionItem) = Unit

    companion object {
        private fun rowTypeOf(contract: MarketTrendDetailContract): StockViewHolderType = when (contract) {
            MarketTrendDetailContract.KOREA_TOP_TRADING_PURCHASE -> StockViewHolderType.KOREA_STOCK_PURCHASE
            MarketTrendDetailContract.KOREA_INDEX -> StockViewHolderType.KOREA_INDEX
            MarketTrendDetailContract.KOREA_FOREIGN_NET_BIDS, MarketTrendDetailContract.KOREA_FOREIGN_NET_ASKS,
            MarketTrendDetailContract.KOREA_ORGANIZATION_NET_BIDS, MarketTrendDetailContract.KOREA_ORGANIZATION_NET_ASKS ->
                StockViewHolderType.KOREA_STOCK_INVESTOR
            MarketTrendDetailContract.KOREA_RISE, MarketTrendDetailContract.KOREA_FALL -> StockViewHolderType.KOREA_STOCK_RISE_FALL
            MarketTrendDetailContract.GLOBAL_TRADE_PURCHASE -> StockViewHolderType.WORLD_STOCK_PURCHASE
            MarketTrendDetailContract.GLOBAL_RISE, MarketTrendDetailContract.GLOBAL_FALL,
            MarketTrendDetailContract.GLOBAL_TRADE_VOLUME -> StockViewHolderType.WORLD_STOCK
            else -> StockViewHolderType.KOREA_STOCK
        }

        /** Today's rows of the interval lists read like the plain stock rows. */
        private fun todayRowTypeOf(contract: MarketTrendDetailContract): StockViewHolderType? = when (contract) {
            MarketTrendDetailContract.KOREA_RISE, MarketTrendDetailContract.KOREA_FALL -> StockViewHolderType.KOREA_STOCK
            else -> null
        }

        private fun create(vararg args: Pair<String, Any?>): MarketTrendListFragment =
            MarketTrendListFragment().apply { arguments = bundleOf(*args) }

        /** A domestic market's list ([key] the market) under [title]. */
        @JvmStatic
        fun newInstance(title: String, key: String, contract: MarketTrendDetailContract): MarketTrendListFragment =
            create(
                MarketTrendDetailFragmentViewModel.labelKey() to title,
                MarketTrendDetailFragmentViewModel.marketKey() to key,
                "contract" to contract.ordinal,
            )

        /** The index list of a market, filtered by price direction. */
        @JvmStatic
        fun newTrendInstance(title: String, key: String, contract: MarketTrendDetailContract, trendType: TrendType?): MarketTrendListFragment =
            create(
                MarketTrendDetailFragmentViewModel.labelKey() to title,
                MarketTrendDetailFragmentViewModel.marketKey() to key,
                "contract" to contract.ordinal,
                "trend" to (trendType ?: TrendType.UPPER_LIMIT).ordinal,
            )

        /** A market's rise or fall list over [intervalType] (today when none is given). */
        @JvmStatic
        fun newIntervalInstance(title: String, key: String, contract: MarketTrendDetailContract, intervalType: IntervalType?): MarketTrendListFragment =
            create(
                MarketTrendDetailFragmentViewModel.labelKey() to title,
                MarketTrendDetailFragmentViewModel.marketKey() to key,
                "contract" to contract.ordinal,
                "interval" to (intervalType ?: IntervalType.TODAY).ordinal,
            )

        /** A foreign country's list under [title]. */
        @JvmStatic
        fun newGlobalInstance(title: String, country: String, contract: MarketTrendDetailContract): MarketTrendListFragment =
            create(
                MarketTrendDetailFragmentViewModel.labelKey() to title,
                "country" to country,
                "contract" to contract.ordinal,
            )
    }
}
