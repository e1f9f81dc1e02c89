/*
 * Shows live quotes for the stock chosen in the hosting activity, which must implement StockHost.
 * onCreateView inflates the layout, seeds a one-item list with the host's current stock and
 * subscribes to host callbacks. refresh shows loading progress, re-initializes the quote view for
 * the current stock, applies the host's latest cached quote and then requests Korean market
 * status. onStockSelected swaps the single item, and onRealtime forwards pushes for the shown code
 * only. onCreateView must run before the other methods, because they use binding and stockItem.
 */
package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.RecentStockData

/**
 * 국내 종목 > 실시간
 */
class RealtimeQuoteFragment : BaseFragment(), StockHost.Listener {

    /**
     * Lateinit: using it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: StockDetailBinding
    private var host: StockHost? = null
    /**
     * Stock being shown. refresh and onRealtime dereference it with !!, so onCreateView or
     * onStockSelected must set it first.
     */
    private var stockItem: StockItem? = null

    override fun onPageShown() {
        setUserVisible(true)
        setupList()
        bindHost()
        updateLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            ModuleR.layout.stock_detail,
            container,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        // A null activity gives a null host. An activity that does not implement StockHost throws
        // ClassCastException.
        host = activity as StockHost?
        stockItem = host?.currentItem()?.let {
            // The list always holds exactly one entry, the current stock, bound for the
            // regular-hours board.
            itemList()?.clear()
            itemList()?.add(it)
            bindingData(itemList() as List<StockItem>?, GBoard.REGULAR_HOURS)
            it
        }
        // From here the host can call onStockSelected and onRealtime on this fragment.
        host!!.registerListener(this)
        return binding.root
    }

    override fun onPageHidden() {
        super.onPageHidden()
    }

    override fun refresh() {
        super.refresh()
        val state = ProgressState.LOADING
        state.setEnabled(true)
        ProgressManager.resetProgressManager(state)
        binding.realtimeView.setDataType(0)
        // 뷰와 종목을 배열로 넘겨 초기화한다
        RealtimeQuoteView.initializeWith(arrayOf(binding.realtimeView, stockItem!!), 1501844150, -1501844145, System.identityHashCode(binding.realtimeView))
        // Shows the host's last quote at once instead of waiting for the next onRealtime; this is
        // skipped when the host has none yet.
        if (host != null && host!!.latestData() != null) {
            binding.realtimeView.setRealtime(host!!.latestData()!!)
        }
        ProgressManager.resetProgressManager(ProgressState.LOADED)
        MarketStatusRepository.getInstance().refresh(ExchangeCountry.KOREA, null)
    }

    override fun onStockSelected(item: StockItem, listType: String, state: Any?) {
        stockItem = item
        itemList()?.clear()
        itemList()?.add(item)
        bindingData(itemList() as List<StockItem>?, GBoard.REGULAR_HOURS)
        // When shouldRefresh is false, only the list data changes, and the quote view keeps its
        // old stock until refresh runs.
        if (shouldRefresh) {
            binding.realtimeView.setDataType(0)
            RealtimeQuoteView.initializeWith(arrayOf(binding.realtimeView, item), 1501844150, -1501844145, System.identityHashCode(binding.realtimeView))
            if (host != null && host!!.latestData() != null) {
                binding.realtimeView.setRealtime(host!!.latestData()!!)
            }
        }
    }

    override fun onRealtime(realtime: RecentStockData) {
        // Drops pushes once the activity is finishing, and pushes for other stocks: if the
        // selected code differs from realtime.getCode(), nothing is drawn.
        if (host == null || host!!.isFinishing || stockItem!!.code != realtime.getCode()) {
            return
        }
        binding?.realtimeView?.setRealtime(realtime)
    }
}
