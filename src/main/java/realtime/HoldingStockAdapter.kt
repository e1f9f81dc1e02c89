/*
 * Lists holding-stock entries with a logo, name and last synchronization date, and passes clicks
 * to the callback held by each view holder. Logo URLs live in a separate list that is read by the
 * same position as the submitted items, so it has to be kept in step with the submitted list.
 * DiffUtil identifies an entry by its securities firm key and redraws it when the entity differs
 * by equals.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import o.DateFormatter as DateUtil

class HoldingStockAdapter(
    private val onItemClick: (HoldingStockEntity) -> Unit
) : ListAdapter<HoldingStockEntity, RecyclerView.ViewHolder>(HoldingStockDiffCallback()) {

    /**
     * Read by adapter position; when null, every row shows the default logo drawable.
     */
    @JvmField
    var logoUrls: List<String>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as HoldingStockViewHolder).binding
        val holdingStock = getItem(position)
        // A non-null list shorter than the item list throws at this position, so it needs at least
        // one URL per item.
        val logoUrl = logoUrls?.get(position)

        holder.item = holdingStock

        binding.run {
            (Glide.with(logoImageView.context) as ImageRequests)
                .load(logoUrl)
                .placeholder(R.drawable.logo_default_security)
                .error(R.drawable.logo_default_security).applyTransform()
                .into(logoImageView)

            titleTextView.text = holdingStock.listName
            // The sync timestamp is parsed to a date, formatted as two-digit year, month and day
            // separated by dots, and inserted into the update-time string.
            updateDateTextView.text = updateDateTextView.context
                .getString(
                    R.string.certification_bottom_sheet_connect_update_time,
                    DateUtil.format(
                        DateUtil.toDate(holdingStock.synchronizedAt),
                        "yy.MM.dd"
                    )
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HoldingStockViewHolder(
            binding = HoldingStockItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            clickListener = onItemClick
        )
    }

    class HoldingStockDiffCallback : DiffUtil.ItemCallback<HoldingStockEntity>() {

        override fun areItemsTheSame(
            oldItem: HoldingStockEntity,
            newItem: HoldingStockEntity
        ): Boolean {
            // Entries with the same firm key are treated as the same row even if other fields
            // change.
            return oldItem.securityFirmKey == newItem.securityFirmKey
        }

        override fun areContentsTheSame(
            oldItem: HoldingStockEntity,
            newItem: HoldingStockEntity
        ): Boolean {
            return oldItem == newItem
        }

    }
}
