package o

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import common.RealTimeSubscriber

/**
 * Base of the stock detail pages: the realtime binding fragment with the detail hooks. Observers
 * are set up once the view is created, the start hook runs when the realtime subscription starts,
 * and full stock and index ticks arrive as onStockUpdated / onIndexUpdated.
 */
abstract class BaseDetailBindingFragment<VB : ViewDataBinding> : BaseRealTimeBindingFragment<VB>() {

    /** The page's quote subscription under the name the detail pages use. */
    val realTimeSubscriber: RealTimeSubscriber
        get() = realtime

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /** Registers the page's observers; called once per created view. */
    open fun setupObservers() {}

    /** Scrolls the page back to its top. */
    override fun scrollToTop() {}

    /** Called each time the realtime subscription starts (resumed and visible). */
    open fun onRealTimeStart() {}

    override fun markSubscribed() {
        super.markSubscribed()
        onRealTimeStart()
    }

    open fun onStockUpdated(data: RecentStockData) {}

    open fun onIndexUpdated(data: IndexData) {}

    override fun onRecentStockData(data: RecentStockData) = onStockUpdated(data)

    override fun onIndexData(data: IndexData) = onIndexUpdated(data)
}
