/*
 * Adapts a list of banners to a RecyclerView that looks endless: the item count is inflated to a
 * large multiple of the banner count, and each position is folded back onto a real banner with a
 * modulo. New data replaces the list wholesale and triggers a full rebind.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.banner.BannerItem
import common.BannerViewHolder

class BannerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read at bind time; changing it directly without a notify call leaves the
     * RecyclerView showing stale positions.
     */
    val items = mutableListOf<BannerItem>()

    /** Replaces the banners shown. */
    fun submitList(list: List<BannerItem>) {
        // Clearing before adding keeps no banners from the previous list, so the result is exactly
        // the new list.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    // Reports a very large count so the banners can be scrolled endlessly
    override fun getItemCount(): Int {
        // With zero or one banner the real count is returned, so an empty list binds nothing and a
        // single banner does not repeat.
        val realCount = items.size
        if (realCount <= 1) {
            return realCount
        }
        // Rounds Int.MAX_VALUE down to a multiple of the banner count so the last virtual position
        // lands on the last banner; with 3 banners, 2147483647 % 3 is 1, giving 2147483646.
        return Int.MAX_VALUE - (Int.MAX_VALUE % realCount)
    }

    /**
     * Position modulo size maps a virtual index to a real banner, e.g. position 7 with 3 banners
     * binds banners[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).bind(items[position % items.size])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every position uses the same layout and viewType is ignored; attachToRoot is false
        // because the RecyclerView attaches the view itself.
        val inflater = LayoutInflater.from(parent.context)
        val itemView =
            inflater.inflate(R.layout.viewholder_import_holdingstock_benefit, parent, false)
        return BannerViewHolder(itemView)
    }
}
