/*
 * Shows one StockItem's image and title, and reports a tap on the row to the Listener with the
 * item most recently bound. A tap before any bind does nothing because currentLimit is still null.
 */
package o

import android.view.View
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import app.ImageTransition
import common.StockItem

class VhLimitStockSelector(
    root: View,
    private val listener: Listener
) : BaseViewHolder<LimitStockSelectorBinding>(root) {

    interface Listener {
        fun onSelected(limit: StockItem)
    }

    private var currentLimit: StockItem? = null

    init {
        binding?.root?.setOnClickListener { notifyListener() }
    }

    private fun notifyListener() {
        currentLimit?.let { limit ->
            listener.onSelected(limit)
        }
    }

    fun bindLimit(limit: StockItem) {
        // The item is stored before drawing, so a tap always reports the latest bound item even
        // when binding is null.
        this.currentLimit = limit

        binding?.let { binding ->
            (Glide.with(itemView.context) as ImageRequests)
                .load(limit.imageUrl)
                .placeholder(R.drawable.default_placeholder_circle_s)
                .error(R.drawable.default_placeholder_circle_s)
                .transition((TransitionPresets.shared ?: TransitionPresets().prepare().build().also { TransitionPresets.shared = it }) as ImageTransition)
                .into(binding.image)

            binding.title.text = limit.name
        }
    }

}
