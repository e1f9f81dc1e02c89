package realtime

import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment

/**
 * A realtime list of indices: the subclass collects its list flows in [collectFlows] (run once the
 * views are set up) and keeps the realtime subscriptions on the listed codes through
 * [realTimeManager].
 */
abstract class RealTimeIndexFragment<VB : ViewDataBinding> : BaseRealTimeBindingFragment<VB>() {

    /** The subscriptions of this list. */
    inner class RealTimeManager {
        /** Subscribes exactly [codes]: codes that left the list are dropped. */
        fun updateCodes(codes: List<String>) {
            replaceSubscriptions(codes)
        }
    }

    protected val realTimeManager = RealTimeManager()

    abstract fun collectFlows()

    override fun observeViewModel() {
        collectFlows()
    }
}
