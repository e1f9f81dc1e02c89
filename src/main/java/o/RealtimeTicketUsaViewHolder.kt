/*
 * Provides the list row for a realtime ticker. The companion inflates
 * list_item_usa_realtime_ticket through the base holder and wraps the resulting binding. bind lets
 * the base class bind the TickerViewModel row model, then also sets the holder's own
 * RealtimeTicketViewModel on the binding.
 */
package o

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.R

class RealtimeTicketUsaViewHolder(
    binding: ListItemUsaRealtimeTicketBinding,
    val viewModel: RealtimeTicketViewModel
) :
    BaseBindingViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 8
        fun inflate(parent: ViewGroup, viewModel: RealtimeTicketViewModel) =
            (BaseBindingViewHolder.inflate(
                parent,
                R.layout.list_item_usa_realtime_ticket
            ) as ListItemUsaRealtimeTicketBinding).let { binding -> RealtimeTicketUsaViewHolder(binding, viewModel) }
    }

    override fun bind(model: ViewModel) {
        // The cast throws ClassCastException if any other ViewModel subtype is passed in.
        val tickerViewModel = model as TickerViewModel
        super.bind(tickerViewModel)
        // 37 is the generated data binding id of the view model variable
        (binding as ListItemUsaRealtimeTicketBinding).setVariable(37, viewModel)
    }
}
