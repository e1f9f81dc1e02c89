/*
 * Wraps a profit header row, wiring the adapter listener into the binding and tinting its progress
 * spinner with the g50 color.
 */
package o

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

internal class ProfitViewHolder(
    val binding: ProfitHeaderBinding,
    listener: ProfitListAdapter.Listener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set when binding; while it is null, clicks on the action view do nothing.
     */
    var item: ProfitListItem.Header? = null

    init {
        binding.setListener(listener)
        binding.progressBar.indeterminateDrawable
            .setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.g50),
                PorterDuff.Mode.SRC_IN
            )
        binding.actionView.setOnClickListener {
            item?.let(listener::onItemClick)
        }
    }
}
