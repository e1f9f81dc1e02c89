/*
 * Holds one bound row of the SMS firm list and passes taps on the row to the listener.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.league.SmsFirmItem
import o.ListItemSmsFirmBinding as SmsFirmItemBinding
import o.SmsFirmListener as SmsFirmClickListener

class SmsFirmViewHolder(
    val binding: SmsFirmItemBinding,
    private val callback: SmsFirmClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click handler reads this at tap time, so rebinding needs no new listener. While it is
     * null, taps do nothing.
     */
    var item: SmsFirmItem? = null

    init {
        binding.root.setOnClickListener {
            item?.let { callback.onSmsFirmItem(it) }
        }
    }
}
