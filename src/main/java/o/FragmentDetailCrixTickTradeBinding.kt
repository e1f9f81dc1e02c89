package o

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeViewModel

/**
 * Binding of fragment_detail_crix_tick_trade: the tick list, the price header (tapping it switches
 * the price display) and the view model whose column labels the headers show.
 */
class FragmentDetailCrixTickTradeBinding(
    component: DataBindingComponent?,
    root: View,
) : ViewDataBinding(component, root, 0) {

    val tickList: RecyclerView = root.findViewById(R.id.recycler_view)
    val reloadButton: TextView = root.findViewById(R.id.price)
    val timeHeader: TextView? = root.findViewById(R.id.time)

    var viewModel: DetailCrixTickTradeViewModel? = null
        set(value) {
            field = value
            executeBindings()
        }

    override fun invalidateAll() = executeBindings()

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variable !is DetailCrixTickTradeViewModel) return false
        viewModel = variable
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /** Shows the view model's current column labels in the headers. */
    override fun executeBindings() {
        val model = viewModel ?: return
        model.priceLabel.value?.let { reloadButton.text = it }
    }
}
