/*
 * Row view holder that passes its currently bound entity to a callback when the row container is
 * tapped.
 */
package o

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity

class HoldingStockViewHolder(
    val binding: HoldingStockBinding,
    private val onClick: (HoldingStockEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be set on each bind before any click, or reading it throws.
     */
    lateinit var entity: HoldingStockEntity

    init {
        binding.container.setOnClickListener {
            onClick(entity)
        }
    }

}
