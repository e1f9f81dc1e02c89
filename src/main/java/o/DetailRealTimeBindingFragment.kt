package o

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import common.DetailSymbol
import common.observe
import common.symbolData

/** What a detail page is told about: the asset the detail screen shows. */
typealias RealTimeEvent = DetailSymbol

/** Lines between list rows, of one colour. */
typealias ColorLineDecoration = common.LineItemDecoration

/** The names event tracking gives the detail screen's assets. */
object RealTimeNames {
    @JvmStatic
    fun nameOf(event: RealTimeEvent): String = event.assetType.code
}

/**
 * A detail page with realtime data that follows the detail screen's asset: each asset the screen
 * shows arrives as [onRealTimeEvent] (isFirstTime for the page's first), [onViewCreated] runs once
 * the binding exists, and [onSelected] when the page is brought back to its top.
 */
abstract class DetailRealTimeBindingFragment<VB : ViewDataBinding> : BaseDetailBindingFragment<VB>() {

    private val detailViewModel: DetailViewModel by activityViewModels()

    private var hadEvent = false

    override fun onViewCreated() {}

    open fun onSelected() {}

    open fun onRealTimeEvent(event: RealTimeEvent, isFirstTime: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        viewLifecycleOwner.observe(detailViewModel.symbolData) { symbol ->
            val isFirstTime = !hadEvent
            hadEvent = true
            onRealTimeEvent(symbol, isFirstTime)
        }
    }

    override fun scrollToTop() {
        super.scrollToTop()
        onSelected()
    }
}
