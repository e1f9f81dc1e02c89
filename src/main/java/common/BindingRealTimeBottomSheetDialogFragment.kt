package common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

/**
 * A realtime bottom sheet with the hooks the calculator sheets use: click listeners and view model
 * observers are set up once the view is created, touching outside dismisses the sheet only when
 * [isTouchOutsideEnabled], and short stock and forex ticks arrive as onRecentStockData /
 * onForexData. Its Hilt base (app.BaseCalculatorBottomSheetFragment) injects the average-down
 * calculator sheet when it is attached.
 */
abstract class BindingRealTimeBottomSheetDialogFragment<VB : ViewDataBinding> :
    app.BaseCalculatorBottomSheetFragment<VB>() {

    /** The sheet's quote subscription under the name the sheets use. */
    val realTimeSubscriber: RealTimeSubscriber
        get() = realtime

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(isTouchOutsideEnabled())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
    }

    /** Whether a touch outside the sheet dismisses it. */
    open fun isTouchOutsideEnabled(): Boolean = true

    open fun setupClickListeners() {}

    open fun observeViewModel() {}

    open fun onRecentStockData(data: ShortRecentStockData) {}

    open fun onForexData(data: ShortForexData) {}

    override fun onShortRecentStockData(data: ShortRecentStockData) = onRecentStockData(data)

    override fun onShortForexData(data: ShortForexData) = onForexData(data)
}
