/*
 * Binds the USA realtime ticket header layout, pairing the header model passed to bind with a
 * ticket view model fixed at construction.
 */
package realtime

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.R
import o.DataBindingViewHolder

class UsaRealtimeTicketViewHolder(
    binding: ListHeaderUsaRealtimeTicketBinding,
    val viewModel: TicketViewModel,
) : DataBindingViewHolder<ListHeaderUsaRealtimeTicketBinding>(binding) {
    override fun bind(model: ViewModel) {
        val viewModel = model as TicketHeaderViewModel
        super.bind(viewModel)
        // The holder's own viewModel property, not the cast local of the same name, is set on
        // binding variable 37 after super.bind.
        binding.setVariable(37, this.viewModel)
    }

    companion object {
        fun inflate(
            parent: ViewGroup,
            viewModel: TicketViewModel
        ): UsaRealtimeTicketViewHolder {
            return UsaRealtimeTicketViewHolder(
                DataBindingViewHolder.inflate(parent, R.layout.list_header_usa_realtime_ticket),
                viewModel
            )
        }
    }
}
