/*
 * Holds the binding for one plus-friend row and opens that row's detail screen. The row's root
 * view gets a click listener built with this holder, and openDetail starts the detail activity for
 * the holder's current item using its serviceId.
 */
package app

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import o.PlusFriendItemBinding

class PlusFriendItemViewHolder(internal val binding: PlusFriendItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set from outside the holder when a row is bound, and null until then.
     */
    internal var item: PlusFriendItem? = null

    init {
        binding.root.setOnClickListener(PlusFriendItemClickListener(this))
    }

    companion object {
        @JvmStatic
        internal fun openDetail(holder: PlusFriendItemViewHolder) {
            // With no item bound, the call does nothing; otherwise serviceId is read from the
            // current item.
            holder.item?.run {
                holder.itemView.context.startActivity(
                    PlusFriendDetailActivity.createHomeIntent(
                        holder.itemView.context,
                        serviceId
                    )
                )
            }
        }
    }
}
